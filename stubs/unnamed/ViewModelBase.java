package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in: AndroidX's ViewModel under the second name the build gave it (beside yqb), as the view models extend it
 * and ContextRunner2.viewModelScope takes them.
 */
public abstract class ViewModelBase extends ViewModel {
}
