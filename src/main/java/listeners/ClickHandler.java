package listeners;

import android.view.View;

import app.cyridex.com.WelcomeActivity;

/**
 * Click listener that hands a click on to its target; kind 3, the one WelcomeActivity gives, is
 * the "Let's go" button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity.onLetsGoClicked((WelcomeActivity) this.target, view);
    }
}
