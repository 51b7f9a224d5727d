/*
 * Checks ObserverWrapper against LiveData. Activation is counted once and delivers the held value
 * once, and a wrapper whose shouldBeActive is false is switched back off by the dispatch it
 * triggers.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;

public class ObserverTrackingTest {
    @Test
    public void activeWrappersAreCountedAndGetTheValueOnce() {
        LiveData owner = new LiveData("tours");
        ArrayList<Object> delivered = new ArrayList<>();
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(owner, delivered::add);
        wrapper.activeStateChanged(true);
        // A repeated true returns at once, so the count stays 1 and nothing new is delivered.
        wrapper.activeStateChanged(true);
        assertEquals(1, owner.activeCount);
        assertEquals(1, delivered.size());
        assertEquals("tours", delivered.get(0));
        wrapper.activeStateChanged(false);
        assertEquals(0, owner.activeCount);
        wrapper.activeStateChanged(true);
        assertEquals(1, owner.activeCount);
        // Still one delivery: lastVersion is already 0, the owner's version, so reactivation
        // raises the count but does not deliver again.
        assertEquals(1, delivered.size());

        LiveData other = new LiveData("chat");
        ObserverWrapper unwilling = new ObserverWrapper(other, delivered::add) {
            @Override
            public boolean shouldBeActive() {
                return false;
            }
        };
        unwilling.activeStateChanged(true);
        assertFalse(unwilling.active);
        assertEquals(0, other.activeCount);
        assertEquals(1, delivered.size());
    }
}
