package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates (one getter per binding-adapter
 * class with instance methods; the app's binding adapters are all static, so it has none). The
 * runtime library refers to it but does not ship it.
 */
public interface DataBindingComponent {
}
