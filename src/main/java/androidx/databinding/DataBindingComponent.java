package androidx.databinding;

/**
 * The component type bindings receive. The app declares no BindingAdapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
