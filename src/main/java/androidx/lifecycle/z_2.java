package androidx.lifecycle;

import observers.ValueObserver;

/**
 * Tracks one observer's active flag and keeps the owner's active count in step with it.
 */
public abstract class z_2 {
    public boolean i;
    public final A_2 k;
    public int j = -1;
    public final ValueObserver h;

    public abstract boolean e();

    public z_2(A_2 owner, ValueObserver observer) {
        this.k = owner;
        this.h = observer;
    }

    /**
     * Repeated calls with the same value do nothing, so the count moves by exactly one per real
     * change: 0 -> 1 on activate, 1 -> 0 on deactivate.
     */
    public final void c(boolean active) {
        if (active == this.i) {
            return;
        }
        this.i = active;
        A_2 owner = this.k;
        int delta = active ? 1 : -1;
        int previousCount = owner.c;
        owner.c = delta + previousCount;
        // owner.d stops a nested call from re-entering this loop; it is cleared on both the normal
        // and the throwing exit.
        if (!owner.d) {
            owner.d = true;
            // Re-read the active count until it stops changing.
            while (true) {
                int currentCount;
                try {
                    currentCount = owner.c;
                } catch (Throwable error) {
                    owner.d = false;
                    throw error;
                }
                if (previousCount == currentCount) {
                    owner.d = false;
                    break;
                }
                previousCount = currentCount;
            }
        }
        // Only activation passes this observer to the owner; deactivation only lowers the count.
        if (this.i) {
            owner.c(this);
        }
    }

    public void d() {
    }
}
