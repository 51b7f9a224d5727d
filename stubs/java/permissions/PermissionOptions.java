// Stand-in for a permissions library's options: the titles of its Info and Warning dialogs.
package permissions;

public final class PermissionOptions {
    public String infoTitle;
    public String warningTitle;
}
