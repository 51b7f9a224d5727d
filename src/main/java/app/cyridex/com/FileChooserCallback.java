/*
 * Forwards bottom navigation selections and file chooser results to MainActivity's static
 * handlers, passing the stored activity along. MainActivity makes two instances: one registered
 * for the chooser result in its constructor, and one set as the navigation listener in onCreate.
 */
package app.cyridex.com;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

/**
 * One object fills two roles for MainActivity: bottom navigation listener and file chooser result
 * callback.
 */
public final class FileChooserCallback implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public FileChooserCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem menuItem) {
        return MainActivity.onNavigationItemSelected(this.activity, menuItem);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity.onFileChooserResult(this.activity, result);
    }
}
