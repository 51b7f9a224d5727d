// Stand-in for AndroidX's LiveData: holds one value with a version and hands it to each observer
// wrapper (z_2) that becomes active and has not seen that version yet.
package androidx.lifecycle;

public class A_2 {
    /** How many observers are active. */
    public int c;
    /** Set while z_2.c settles the count. */
    public boolean d;
    private final Object value;
    /** The value's version; a new wrapper's j (-1) is behind it. */
    private final int version = 0;

    public A_2(Object value) {
        this.value = value;
    }

    public final void c(z_2 wrapper) {
        if (!wrapper.i) {
            return;
        }
        if (!wrapper.e()) {
            wrapper.c(false);
            return;
        }
        if (wrapper.j >= version) {
            return;
        }
        wrapper.j = version;
        wrapper.h.onChanged(value);
    }
}
