package androidx.databinding;

/**
 * The component interface that the Android build's data-binding step writes for the app; no
 * binding adapter here needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
