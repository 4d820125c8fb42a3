package androidx.databinding;

/**
 * The app's binding adapters are all static (com.obvivik.core.extension), so the component has no
 * getters.
 */
public interface DataBindingComponent {
}
