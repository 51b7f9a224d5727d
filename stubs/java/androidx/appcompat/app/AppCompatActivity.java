// Stand-in for AndroidX's AppCompatActivity: activity results for registered launchers, Back
// through an OnBackPressedDispatcher, and permission answers for a pending Permissions request.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;
import java.util.function.ObjIntConsumer;

public class AppCompatActivity extends Activity {
    /** What each registered launcher does with its answer, by request code. */
    private final ArrayList<ObjIntConsumer<Intent>> resultHandlers = new ArrayList<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    public Permissions permissionRequest;

    /** Needs no Context, so it works from a constructor; the launcher's index is its request code. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // No state check here; AndroidX throws IllegalStateException when registering after the
        // activity has started.
        ActivityResultLauncher<I> launcher = new ActivityResultLauncher<>(this, resultHandlers.size(), contract);
        resultHandlers.add((data, resultCode) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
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
        if (requestCode >= 0 && requestCode < resultHandlers.size()) {
            resultHandlers.get(requestCode).accept(data, resultCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode and permissions are ignored; any pending request gets the grant results.
        Permissions request = permissionRequest;
        permissionRequest = null;
        if (request != null) {
            request.onResult(grantResults);
        }
    }
}
