package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in: AndroidX's ViewModel under the name the obfuscated build gave it, as the view models extend it; their
 * d() is ViewModel's onCleared, which the real class calls when the view model's store is cleared.
 */
public abstract class yqb extends ViewModel {
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
