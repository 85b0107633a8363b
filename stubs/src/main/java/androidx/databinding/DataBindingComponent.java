package androidx.databinding;

/**
 * Stand-in for the interface the data binding compiler generates into each app: the app has no
 * binding adapters of its own, so it declares nothing. ViewDataBinding's constructor names it.
 */
public interface DataBindingComponent {
}
