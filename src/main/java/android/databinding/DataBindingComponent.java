package android.databinding;

/**
 * The component the data binding library hands to every binding. The app's binding adapters
 * (AnslyzeUiHelper) are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
