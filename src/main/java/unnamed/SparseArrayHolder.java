/*
 * Keeps an int-keyed SparseArray together with a selectedIndex that starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray entries = new SparseArray<>();
    public int selectedIndex = -1;
}
