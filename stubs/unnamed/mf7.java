package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// Compose stand-in: LocalViewModelStoreOwner.current as the code reads it. The owner classes are one chain (mf7,
// ViewModelOwner, hrb), so the one adapter the lookups (ks3.a, LocalOwner.current, z76.a) return is each of them:
// it holds the owner the composition has (the navigation entry composing, else the activity), and its members
// give that owner's view model store.
public class mf7 implements ViewModelStoreOwner {
    public final ViewModelStoreOwner owner;

    public mf7(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /** LocalViewModelStoreOwner.current: null where the composition has no owner. */
    static hrb current() {
        ViewModelStoreOwner owner = NavigationStandIn.viewModelStoreOwner();
        return owner == null ? null : new hrb(owner);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return owner.getViewModelStore();
    }

    @SuppressWarnings("unchecked")
    public <T> T e() { return (T) getViewModelStore(); }
}
