/*
 * Implements k0c by forwarding each of its four measurements, with the same arguments, to the k0c
 * that lazyDelegate.getValue() yields. That object is built with vr8.p from the initializer and is
 * requested only when a method is called.
 */
package unnamed;

public final class LazyDelegate implements k0c {
    public final g38 lazyDelegate;

    public LazyDelegate(whb initializer) {
        this.lazyDelegate = vr8.p(initializer);
    }

    @Override
    public final int a(o03 density) {
        return ((k0c) this.lazyDelegate.getValue()).a(density);
    }

    @Override
    public final int b(o03 density, yp5 layoutDirection) {
        return ((k0c) this.lazyDelegate.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(o03 density) {
        return ((k0c) this.lazyDelegate.getValue()).c(density);
    }

    @Override
    public final int d(o03 density, yp5 layoutDirection) {
        return ((k0c) this.lazyDelegate.getValue()).d(density, layoutDirection);
    }
}
