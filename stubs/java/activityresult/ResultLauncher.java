// Stand-in for AndroidX's ActivityResultLauncher: starts an activity for a result under its own
// request code; AppCompatActivity hands the answer to its callback.
package activityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.H_2;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final H_2 contract;
    public final ResultCallback callback;

    public ResultLauncher(Activity activity, int requestCode, H_2 contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
