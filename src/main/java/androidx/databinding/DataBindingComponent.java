package androidx.databinding;

/**
 * Component interface that the data binding build generates for the app. The app declares no
 * binding adapters with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
