/*
 * Shared defaults: a 320 by 240 Size and a SizeAreaComparator built with false.
 */
package unnamed;

import android.util.Size;

public abstract class Defaults8 {

    public static final Size defaultSize;
    public static final SizeAreaComparator defaultOptions;

    static {
        Size size = new Size(320, 240);
        defaultSize = size;
        defaultOptions = new SizeAreaComparator(false);
    }
}
