package app.cyridex.com;

import activityresult.ResultCallback;
import activityresult.ResultData;

import navigation.ItemSelectedListener;

/**
 * One object fills two roles for MainActivity: bottom navigation listener and file chooser result
 * callback. onResult casts its argument to ResultData.
 */
public final class FileChooserCallback implements ItemSelectedListener, ResultCallback {
    public final MainActivity activity;

    public FileChooserCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem menuItem) {
        return MainActivity.onNavigationItemSelected(this.activity, menuItem);
    }

    @Override
    public final void onResult(Object obj) {
        MainActivity.onFileChooserResult(this.activity, (ResultData) obj);
    }
}
