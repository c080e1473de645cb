package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: it declares no binding adapters with
 * instance methods, so the component is empty.
 */
public interface DataBindingComponent {
}
