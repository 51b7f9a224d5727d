// Stand-in for AndroidX's LiveData: holds one value with a version and hands it to each
// ObserverWrapper that becomes active and has not seen that version yet.
package androidx.lifecycle;

public class LiveData {
    /** How many observers are active. */
    public int activeCount;
    /** Set while ObserverWrapper.activeStateChanged settles the count. */
    public boolean changingActiveState;
    /**
     * Fixed here; AndroidX LiveData changes it through setValue or postValue, raising the version.
     */
    private final Object value;
    /** The value's version; a new wrapper's lastVersion (-1) is behind it. */
    private final int version = 0;

    public LiveData(Object value) {
        this.value = value;
    }

    public final void dispatchingValue(ObserverWrapper wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(value);
    }
}
