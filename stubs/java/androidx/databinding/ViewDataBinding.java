// Stand-in for databinding-runtime's ViewDataBinding (the runtime is not served): what the committed binding classes call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The subset generated binding classes call: constructor, mapBindings with IncludedLayouts, setRootTag,
 * inflateInternal, bind, requestRebind, executePendingBindings, executeBindingsOn, setContainedBinding,
 * setLifecycleOwner. Re-binding is synchronous on executePendingBindings(); requestRebind() posts it to the
 * root view, or hands it to the containing binding for an included layout's binding.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * Bindings are kept in this weak map keyed by root view, not in the view's R.id.dataBinding
     * tag as in the library, so the view's own tags hold no binding.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        // localFieldCount is ignored and no field observers are kept, so changes to observed
        // fields do not call onFieldChange from here; the library also throws when created on a
        // thread without a Looper, which this stub does not.
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    @Override public View getRoot() { return mRoot; }

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }
    public void setLifecycleOwner(LifecycleOwner owner) { mLifecycleOwner = owner; }

    public abstract boolean setVariable(int variableId, Object value);
    public abstract boolean hasPendingBindings();
    public abstract void invalidateAll();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    /**
     * Unlike the library, which hands an included layout's pass to its containing binding, this
     * runs the binding's own executeBindings even when it has a containing binding.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try { executeBindings(); } finally { mIsExecutingPendingBindings = false; mPendingRebind = false; }
    }

    /** Runs an included layout's bindings as part of this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.mIsExecutingPendingBindings) { other.requestRebind(); return; }
        if (!other.hasPendingBindings()) return;
        other.mIsExecutingPendingBindings = true;
        try { other.executeBindings(); } finally { other.mIsExecutingPendingBindings = false; }
    }

    /** Marks an included layout's binding as part of this one: its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        if (mPendingRebind) return;
        mPendingRebind = true;
        // The library skips the rebind while a set lifecycle owner is not yet started and
        // schedules it on a frame callback or UI handler; this stub ignores the owner and posts to
        // the root view.
        mRoot.post(this::executePendingBindings);
    }

    public void unbind() { BINDINGS.remove(mRoot); }

    protected void setRootTag(View view) { BINDINGS.put(view, this); }
    protected void setRootTag(View[] views) { for (View v : views) BINDINGS.put(v, this); }
    static ViewDataBinding getBinding(View v) { return v == null ? null : BINDINGS.get(v); }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(c, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent c, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(c, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static int tagIndex(String tag, int from) {
        int n = 0;
        for (int i = from; i < tag.length(); i++) {
            char ch = tag.charAt(i);
            if (ch < '0' || ch > '9') return -1;
            n = n * 10 + (ch - '0');
        }
        return from < tag.length() ? n : -1;
    }

    private static void mapBindings(DataBindingComponent c, View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = tagIndex(tag, "binding_".length());
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() > 0) {
            int i = viewsWithIds.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0; // the same layout included twice: each match starts after the last one
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (index >= 0 && includes != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                String[] names = includes.layouts[index];
                if (childTag.startsWith("layout/") && names != null) {
                    String name = childTag.substring("layout/".length(), childTag.lastIndexOf('_'));
                    for (int j = minInclude; j < names.length; j++) {
                        if (names[j].equals(name)) {
                            minInclude = j + 1;
                            int at = includes.indexes[index][j];
                            // Only this one child is bound; the library gathers the following
                            // siblings from the same merge-rooted include and binds them together
                            // as one View[].
                            if (bindings[at] == null) bindings[at] = DataBindingUtil.bind(c, child, includes.layoutIds[index][j]);
                            included = true;
                            break;
                        }
                    }
                }
            }
            if (!included) mapBindings(c, child, bindings, includes, viewsWithIds, false);
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
