// Stand-in for AndroidX's Observer: receives the value that an A_2 holds.
package observers;

public interface ValueObserver {
    void onChanged(Object value);
}
