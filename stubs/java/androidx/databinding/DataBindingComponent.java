// Stand-in for databinding-runtime's DataBindingComponent (the runtime is not served).
package androidx.databinding;

/** Shim of databinding-runtime (not served by the registry): marker for binding-adapter components. */
public interface DataBindingComponent {}
