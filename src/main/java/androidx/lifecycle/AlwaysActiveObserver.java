/*
 * Keeps an observer counted as active for its owner, so LiveData.dispatchingValue never switches
 * it off once it has been activated.
 */
package androidx.lifecycle;

/**
 * ObserverWrapper whose shouldBeActive() is always true, whatever the owner's state; it adds nothing else.
 */
public final class AlwaysActiveObserver extends ObserverWrapper {
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

    public AlwaysActiveObserver(LiveData owner, Observer<Object> observer) {
        super(owner, observer);
    }
}
