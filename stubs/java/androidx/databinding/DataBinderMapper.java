// Stand-in for databinding-runtime's DataBinderMapper (the runtime is not served).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Shim of databinding-runtime's DataBinderMapper (the generated DataBinderMapperImpl classes extend it). */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);
    public abstract int getLayoutId(String tag);
    public abstract String convertBrIdToString(int id);
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
