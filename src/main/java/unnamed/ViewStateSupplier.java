package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class ViewStateSupplier implements fe4 {
    public final byte kind;
    public final ViewHost owner;

    public ViewStateSupplier(ViewHost androidViewHolder, byte kind) {
        this.kind = kind;
        owner = androidViewHolder;
    }

    /**
     * Kind 0 returns a new SparseArray filled with the view hierarchy's saved state. The other
     * kinds run a side effect and return Unit.INSTANCE, and kind 3 and any unknown value use
     * hoverTracker.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SparseArray<Parcelable> container = new SparseArray<>();
                owner.view.saveHierarchyState(container);
                return container;
            }
            case 1:
                ViewHost.update(owner);
                return unit;
            case 2: {
                View view = owner.view;
                owner.focusTracker.invoke(view);
                return unit;
            }
            default: {
                View view = owner.view;
                owner.hoverTracker.invoke(view);
                return unit;
            }
        }
    }
}
