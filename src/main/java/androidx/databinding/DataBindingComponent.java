package androidx.databinding;

/**
 * The component that the data-binding compiler generates for each app. The binding adapters of
 * this app are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
