/*
 * When a Builder owner is recreated, reattaches each view model from its built result to the
 * owner's registry and lifecycle, then asks the registry to schedule recreation if there were any.
 * Any other owner fails with an internal error.
 */
package unnamed;

import java.util.Collection;

public final class ViewModelRecreationObserver implements OnRecreationListener {

    @Override
    public final void onRecreated(HostViewModelStoreOwner hostViewModelStoreOwner) {
        if (hostViewModelStoreOwner instanceof Builder) {
            BuiltResult build = ((Builder) hostViewModelStoreOwner).build();
            HostActivity viewModelStore = hostViewModelStoreOwner.getRegistry();
            // Keys are copied to a set before the loop, and keys whose value is null are skipped.
            for (Object key : IterableCopies.toSet((Iterable) build.viewModels.keySet())) {
                HostViewModel hostViewModel = (HostViewModel) build.viewModels.get(key);
                if (hostViewModel != null) {
                    ViewModelRestorer.attach(hostViewModel, viewModelStore, hostViewModelStoreOwner.getLifecycle());
                }
            }
            if (!((Collection) IterableCopies.toSet((Iterable) build.viewModels.keySet())).isEmpty()) {
                viewModelStore.scheduleRecreation();
            }
            return;
        }
        Preconditions2.fail(hostViewModelStoreOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
