// Stand-in for AndroidX's Observer: receives the value that a LiveData holds.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
