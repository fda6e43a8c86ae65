// Stand-in for databinding-runtime's BaseObservable (the runtime is not served; Observable comes from databinding-common).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** Shim of databinding-runtime's BaseObservable (Observable itself comes from databinding-common, a jar). */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) mCallbacks = new ArrayList<>();
        mCallbacks.add(callback);
    }
    @Override public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }
    public void notifyChange() { notifyPropertyChanged(0); }
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> cbs;
        synchronized (this) { if (mCallbacks == null) return; cbs = new ArrayList<>(mCallbacks); }
        for (OnPropertyChangedCallback cb : cbs) cb.onPropertyChanged(this, fieldId);
    }
}
