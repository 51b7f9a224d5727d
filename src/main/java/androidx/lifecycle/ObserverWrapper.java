/*
 * Pairs one Observer with its LiveData owner and keeps the owner's activeCount in step with the
 * wrapper's active flag. Activation also asks the owner to dispatch its value to this wrapper, and
 * that dispatch can deactivate the wrapper again.
 */
package androidx.lifecycle;

/**
 * Tracks one observer's active flag and keeps the owner's active count in step with it.
 */
public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData owner;
    /**
     * Starts behind the owner's version, so the first dispatch after activation delivers. After
     * that it equals the version, and later activations deliver nothing.
     */
    public int lastVersion = -1;
    public final Observer<Object> observer;

    public abstract boolean shouldBeActive();

    public ObserverWrapper(LiveData owner, Observer<Object> observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Repeated calls with the same value do nothing, so the count moves by exactly one per real
     * change: 0 -> 1 on activate, 1 -> 0 on deactivate.
     */
    public final void activeStateChanged(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        int delta = active ? 1 : -1;
        int previousCount = owner.activeCount;
        owner.activeCount = delta + previousCount;
        // owner.changingActiveState stops a nested call from re-entering this loop; it is cleared on both the normal
        // and the throwing exit.
        if (!owner.changingActiveState) {
            owner.changingActiveState = true;
            // Re-read the active count until it stops changing.
            while (true) {
                int currentCount;
                try {
                    currentCount = owner.activeCount;
                } catch (Throwable error) {
                    owner.changingActiveState = false;
                    throw error;
                }
                // The first pass compares the count before the change with the count after it, say
                // 0 and 1, and keeps 1. The second pass finds 1 equal to 1 and clears the flag, so
                // the loop ends after two reads.
                if (previousCount == currentCount) {
                    owner.changingActiveState = false;
                    break;
                }
                previousCount = currentCount;
            }
        }
        // Only activation passes this observer to the owner; deactivation only lowers the count.
        if (this.active) {
            // If shouldBeActive() is false, the owner answers with activeStateChanged(false), so
            // the flag and the count fall back before this returns.
            owner.dispatchingValue(this);
        }
    }

    public void detachObserver() {
    }
}
