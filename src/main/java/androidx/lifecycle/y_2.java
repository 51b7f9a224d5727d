package androidx.lifecycle;

import observers.ValueObserver;

/**
 * Variant of z_2 whose e() is always true, whatever the owner's state; it adds nothing else.
 */
public final class y_2 extends z_2 {
    @Override
    public final boolean e() {
        return true;
    }

    public y_2(A_2 owner, ValueObserver observer) {
        super(owner, observer);
    }
}
