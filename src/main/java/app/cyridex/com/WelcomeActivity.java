/*
 * Shows the welcome layout. Through onLetsGoClicked it opens MainActivity and finishes itself, so
 * Back from the main screen does not come back here.
 */
package app.cyridex.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeActivity extends AppCompatActivity {
    public static void onLetsGoClicked(WelcomeActivity welcomeActivity, View view) {
        onCreate$lambda$1(welcomeActivity, view);
    }

    private static final void onCreate$lambda$1(WelcomeActivity welcomeActivity, View view) {
        Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
        welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
        welcomeActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_welcome);
        // The lets_go view must exist in activity_welcome; otherwise findViewById returns null and
        // setting the listener throws.
        findViewById(R.id.lets_go).setOnClickListener(new listeners.ClickHandler(3, this));
    }
}
