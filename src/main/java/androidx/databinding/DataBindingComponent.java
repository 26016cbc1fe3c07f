package androidx.databinding;

/**
 * The binding component the data-binding generator writes for an app. This app's bindings use
 * only static binding adapters, so the component holds no instance adapters.
 */
public interface DataBindingComponent {
}
