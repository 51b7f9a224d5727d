// Stand-in for AndroidX's StartActivityForResult contract (kind 2): the input Intent is started as
// it is and the answer becomes a ResultData.
package androidx.fragment.app;

import android.content.Intent;

import activityresult.ResultData;

public final class H_2 {
    /** Kind 2 is the only one used. */
    public H_2(int kind) {
    }

    public Intent createIntent(Intent input) {
        return input;
    }

    public ResultData parseResult(int resultCode, Intent data) {
        return new ResultData(resultCode, data);
    }
}
