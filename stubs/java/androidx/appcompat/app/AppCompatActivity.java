// Stand-in for AndroidX's AppCompatActivity: activity results for registered launchers, Back
// through an OnBackPressedDispatcher, and permission answers for a pending PermissionRequest.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.H_2;

import java.util.ArrayList;

import activityresult.ResultCallback;
import activityresult.ResultLauncher;

import permissionrequest.PermissionRequest;

public class AppCompatActivity extends Activity {
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    public PermissionRequest permissionRequest;

    /** Needs no Context, so it works from a constructor; the launcher's index is its request code. */
    public final ResultLauncher registerForActivityResult(H_2 contract, ResultCallback callback) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            ResultLauncher launcher = launchers.get(requestCode);
            launcher.callback.onResult(launcher.contract.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest request = permissionRequest;
        permissionRequest = null;
        if (request != null) {
            request.onResult(grantResults);
        }
    }
}
