/*
 * Insets implementation that adds gesture, mandatory gesture and tappable-element insets on top of
 * the base class. Each is read from the platform WindowInsets on first request and kept in a field
 * for later calls.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImplWithGestures extends InsetsImplBase {
    public InsetsValue cachedGestureInsets;
    public InsetsValue cachedMandatoryGestureInsets;
    public InsetsValue cachedTappableInsets;

    /**
     * Building from another instance does not take over its cached values; all three caches start
     * empty and are fetched again from platformInsets on first use.
     */
    public InsetsImplWithGestures(final WindowInsetsWrapper windowInsetsCompat, final InsetsImplWithGestures windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.cachedGestureInsets = null;
        this.cachedMandatoryGestureInsets = null;
        this.cachedTappableInsets = null;
    }

    public InsetsImplWithGestures(final WindowInsetsWrapper windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.cachedGestureInsets = null;
        this.cachedMandatoryGestureInsets = null;
        this.cachedTappableInsets = null;
    }

    @Override
    public WindowInsetsWrapper insetBy(final int left, final int top, final int right, final int bottom) {
        // The platform computes the inset and the result is wrapped as a new object; none of this
        // instance's cached values are handed to it.
        return WindowInsetsWrapper.wrap(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        // Null means not fetched yet. Once the converted value is stored, later calls return that
        // same object without querying the platform again. The other two getters work the same
        // way.
        if (this.cachedMandatoryGestureInsets == null) {
            this.cachedMandatoryGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.cachedMandatoryGestureInsets;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.cachedGestureInsets == null) {
            this.cachedGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.cachedGestureInsets;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.cachedTappableInsets == null) {
            this.cachedTappableInsets = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.cachedTappableInsets;
    }
}
