/*
 * Runnable that moves the splash screen onward: kind 0 calls SplashActivity.navigateToWelcome, and
 * any other kind calls the method of the same name on SplashPermissionHandler.
 */
package app.cyridex.com;

public final class SplashTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashTask(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashActivity.navigateToWelcome(this.activity);
                return;
            default:
                SplashPermissionHandler.navigateToWelcome(this.activity);
                return;
        }
    }
}
