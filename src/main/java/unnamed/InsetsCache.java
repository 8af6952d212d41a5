/*
 * Caches inset rectangles and override insets per inset type, one slot for each single type bit
 * from 1 to 512, found through InsetsTypes.indexOf. The constructor fills minRects and maxRects
 * from the snapshot at once. setInsets records overrides by type mask, and applyInsets later
 * passes them to the abstract setters that subclasses implement.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsCache {
    /**
     * Created on the first setInsets call; while it is null, applyInsets does nothing.
     */
    public InsetsCompat[] insets;
    public final InsetsSnapshot builder;
    /**
     * Ten entries, one per type bit, filled during construction.
     */
    public final Rect[][] maxRects = new Rect[10][];
    public final Rect[][] minRects = new Rect[10][];

    public InsetsCache(InsetsSnapshot snapshot) {
        super();
        this.builder = snapshot;
        // cacheRects can be overridden, and it runs here before any subclass fields are
        // initialized.
        cacheRects(snapshot);
    }

    public InsetsCache() {
        this(new InsetsSnapshot((InsetsSnapshot) null));
    }

    public abstract InsetsSnapshot createBuilder();

    public void cacheRects(InsetsSnapshot snapshot) {
        // One slot per type bit, from 1 up to 512.
        for (int i = 1; i <= 512; i <<= 1) {
            List rects = snapshot.impl.getRectForType(i);
            int index = InsetsTypes.indexOf(i);
            // getRectForType results go to minRects and getInsets results to maxRects.
            final Rect[] rectArray = (Rect[]) rects.toArray(new Rect[rects.size()]);
            this.minRects[index] = rectArray;
            // Type 8 gets min rectangles only, so its maxRects slot stays null.
            if (i == 8) continue;
            List insets = snapshot.impl.getInsets(i);
            final Rect[] rectArray2 = (Rect[]) insets.toArray(new Rect[insets.size()]);
            this.maxRects[index] = rectArray2;
        }
    }

    /**
     * Every bit set in typeMask stores the same insets object, so mask 0x11 fills the slots for
     * types 1 and 16; later calls overwrite earlier ones per type.
     */
    public void setInsets(int typeMask, InsetsCompat insets) {
        if (this.insets == null) {
            this.insets = new InsetsCompat[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) == 0) continue;
            this.insets[InsetsTypes.indexOf(i)] = insets;
        }
    }

    public final void applyInsets() {
        InsetsCompat insets2;
        InsetsCompat insets3;
        InsetsCompat[] current = this.insets;
        if (current == null) {
            return;
        }
        // Slots 0 and 1 pair with the fallbacks for types 1 and 2 below.
        InsetsCompat insetsCompat = current[0];
        InsetsCompat insetsCompat2 = current[1];
        InsetsSnapshot snapshot = this.builder;
        // Missing entries fall back to the snapshot's own values.
        InsetsCompat second = insetsCompat2 == null ? snapshot.impl.getMandatoryInsets(2) : insetsCompat2;
        // The system insets are always set to the union of the two, even when neither slot holds
        // an override.
        this.setSystemInsets(InsetsCompat.union(insetsCompat == null ? snapshot.impl.getMandatoryInsets(1) : insetsCompat, second));
        // Types 16, 32 and 64 are forwarded only when an override exists; setImeInsets is not
        // called here.
        InsetsCompat insetsCompat5 = this.insets[InsetsTypes.indexOf(16)];
        if (insetsCompat5 != null) {
            this.setBottomInsets(insetsCompat5);
        }
        if ((insets3 = this.insets[InsetsTypes.indexOf(32)]) != null) {
            this.setMandatoryInsets(insets3);
        }
        if ((insets2 = this.insets[InsetsTypes.indexOf(64)]) != null) {
            this.setTappableInsets(insets2);
        }
    }

    public abstract void setTappableInsets(InsetsCompat insets);

    public abstract void setSystemInsets(InsetsCompat insets);

    public abstract void setMandatoryInsets(InsetsCompat insets);

    public abstract void setImeInsets(InsetsCompat insets);

    public abstract void setBottomInsets(InsetsCompat insets);
}
