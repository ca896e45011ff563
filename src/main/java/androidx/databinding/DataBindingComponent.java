package androidx.databinding;

/**
 * The app's binding component type, passed to every binding and mapper. The app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
