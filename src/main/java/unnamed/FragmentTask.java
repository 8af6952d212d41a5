/*
 * Runs one of four actions on a FragmentHost each time execute is called, picked by the kind byte
 * fixed at construction. Kind 0 saves the host's content view hierarchy state and returns it, 1
 * refreshes the host, 2 passes the content view to updateCallback, and every other value, negative
 * bytes included, passes it to releaseCallback; those three return Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class FragmentTask implements fe4 {
    public final byte kind;
    public final FragmentHost host;

    public FragmentTask(FragmentHost fragmentHost, byte b) {
        this.kind = b;
        this.host = fragmentHost;
    }

    @Override
    public final Object execute() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        FragmentHost fragmentHost = this.host;
        switch (b) {
            case 0:
                // A new array is made on every call, so each saved state is separate from earlier
                // ones.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                fragmentHost.contentView.saveHierarchyState(sparseArray);
                return sparseArray;
            case 1:
                FragmentHost.refresh(fragmentHost);
                return unit;
            case 2:
                View view = fragmentHost.contentView;
                fragmentHost.updateCallback.invoke(view);
                return unit;
            default:
                View view2 = fragmentHost.contentView;
                fragmentHost.releaseCallback.invoke(view2);
                return unit;
        }
    }
}
