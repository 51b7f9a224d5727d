/*
 * Forwards each click, together with the clicked view, to the static
 * WelcomeActivity.onLetsGoClicked for the activity it was built with.
 */
package listeners;

import android.view.View;

import app.cyridex.com.WelcomeActivity;

/**
 * Click listener that hands a click on to its target; kind 3, the only one given (by
 * WelcomeActivity), is the "Let's go" button, so the kind is not kept.
 */
public final class ClickHandler implements View.OnClickListener {
    public final WelcomeActivity target;

    public ClickHandler(int kind, WelcomeActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity.onLetsGoClicked(this.target, view);
    }
}
