package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;

public class ObserverTrackingTest {
    @Test
    public void activeWrappersAreCountedAndGetTheValueOnce() {
        A_2 owner = new A_2("tours");
        ArrayList<Object> delivered = new ArrayList<>();
        y_2 wrapper = new y_2(owner, delivered::add);
        wrapper.c(true);
        wrapper.c(true);
        assertEquals(1, owner.c);
        assertEquals(1, delivered.size());
        assertEquals("tours", delivered.get(0));
        wrapper.c(false);
        assertEquals(0, owner.c);
        wrapper.c(true);
        assertEquals(1, owner.c);
        assertEquals(1, delivered.size());

        A_2 other = new A_2("chat");
        z_2 unwilling = new z_2(other, delivered::add) {
            @Override
            public boolean e() {
                return false;
            }
        };
        unwilling.c(true);
        assertFalse(unwilling.i);
        assertEquals(0, other.c);
        assertEquals(1, delivered.size());
    }
}
