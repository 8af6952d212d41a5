/*
 * Adapts the platform WindowInsetsAnimation callback to an InsetsCallback. Each platform animation
 * is wrapped once in an InsetsAnimationHelper, and the wrapper is cached in animationStates so
 * onPrepare, onStart, onProgress and onEnd all hand the callback the same object. The cache entry
 * is dropped at onEnd. onProgress refreshes a reusable list of wrappers whose fractions mirror the
 * platform, then passes the insets and a read-only view of that list to the callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    /**
     * A read-only view created once over animations, so it reflects whatever the current frame
     * placed in the list.
     */
    public List unmodifiableAnimations;
    public ArrayList animations;
    /**
     * Keyed by the platform animation. An entry lives from its first wrap until onEnd.
     */
    public final HashMap animationStates = new HashMap<>();
    public final InsetsCallback callback;

    public InsetsAnimationCallbackWrapper(InsetsCallback insetsCallback) {
        // The callback's dispatch mode is forwarded to the platform superclass.
        super(insetsCallback.dispatchMode);
        this.callback = insetsCallback;
    }

    public final InsetsAnimationHelper wrapAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationStates;
        InsetsAnimationHelper insetsAnimationHelper = (InsetsAnimationHelper) hashMap.get(windowInsetsAnimation);
        if (insetsAnimationHelper != null) {
            return insetsAnimationHelper;
        }
        InsetsAnimationHelper insetsAnimationHelper2 = new InsetsAnimationHelper(0, null, 0L);
        // A new helper gets an InsetsAnimationCompat around the platform animation as its impl
        // before being cached.
        insetsAnimationHelper2.impl = new InsetsAnimationCompat(windowInsetsAnimation);
        hashMap.put(windowInsetsAnimation, insetsAnimationHelper2);
        return insetsAnimationHelper2;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(wrapAnimation(windowInsetsAnimation));
        // Removal comes after the callback, so onEnd still receives the cached wrapper rather than
        // a fresh one.
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(wrapAnimation(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        ArrayList arrayList = this.animations;
        if (arrayList == null) {
            // The list is allocated lazily on the first progress frame, sized to that frame's
            // count. Later frames clear and refill it, so the read-only view stays valid.
            this.animations = new ArrayList<>(list.size());
            this.unmodifiableAnimations = Collections.unmodifiableList(this.animations);
        } else {
            arrayList.clear();
        }
        // The list is walked from the end, so the wrappers come out reversed. For example,
        // platform [a, b] becomes [b', a'].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            InsetsAnimationHelper wrapAnimation = wrapAnimation(windowInsetsAnimation);
            // The platform fraction is copied into the wrapper each frame before the callback
            // reads it.
            wrapAnimation.impl.setFraction(windowInsetsAnimation.getFraction());
            this.animations.add(wrapAnimation);
        }
        return this.callback.onProgress(InsetsCompat.toInsetsCompat(windowInsets, null), this.unmodifiableAnimations).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationHelper wrapAnimation = wrapAnimation(windowInsetsAnimation);
        BoundsCompat boundsCompat = new BoundsCompat(bounds);
        BoundsCompat result = this.callback.onStart(wrapAnimation, boundsCompat);
        // A null result from the callback throws here, before the bounds are converted.
        result.getClass();
        InsetsApi30.checkApi();
        // The compat lower and upper bounds are converted back to platform Insets to build the
        // returned Bounds.
        return InsetsApi30.createBounds(((InsetsValue) result.lowerBound).toPlatformInsets(), ((InsetsValue) result.upperBound).toPlatformInsets());
    }
}
