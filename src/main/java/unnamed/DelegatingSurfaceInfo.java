/*
 * Base class that implements TextNode by forwarding each call unchanged to a wrapped TextNode.
 * Most forwarders are final. hasFlashUnit, sensorRotation, sensorRotationFor, isSupported,
 * implementationType and implementationInfo are left open, so a subclass can replace just those
 * answers while the rest keep reporting the delegate's data.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public abstract class DelegatingSurfaceInfo implements TextNode {

    /**
     * Target of every forwarded call; it is set once in the constructor and never replaced.
     */
    public final TextNode delegate;

    public DelegatingSurfaceInfo(TextNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object implementation() {
        return this.delegate.implementation();
    }

    @Override
    public final QuirkSet quirks() {
        return this.delegate.quirks();
    }

    @Override
    public final List supportedResolutions(int i) {
        return this.delegate.supportedResolutions(i);
    }

    @Override
    public final Set supportedFrameRateRanges() {
        return this.delegate.supportedFrameRateRanges();
    }

    @Override
    public final Set supportedDynamicRanges() {
        return this.delegate.supportedDynamicRanges();
    }

    @Override
    public boolean hasFlashUnit() {
        return this.delegate.hasFlashUnit();
    }

    /**
     * Registrations and removals go straight to the delegate; this wrapper keeps no listener or
     * callback list of its own.
     */
    @Override
    public final void removeCallback(CodedVisitor callback) {
        this.delegate.removeCallback(callback);
    }

    @Override
    public final void addListener(TaggedHolder listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public final Observable zoomState() {
        return this.delegate.zoomState();
    }

    @Override
    public int sensorRotation() {
        return this.delegate.sensorRotation();
    }

    @Override
    public boolean isSupported() {
        return this.delegate.isSupported();
    }

    @Override
    public String implementationType() {
        return this.delegate.implementationType();
    }

    @Override
    public final void addCallback(Executors2 executor, CameraCallback callback) {
        this.delegate.addCallback(executor, callback);
    }

    /**
     * Returns the delegate's own implementationInfo, not this wrapper, unless a subclass overrides
     * it.
     */
    @Override
    public TextNode implementationInfo() {
        return this.delegate.implementationInfo();
    }

    @Override
    public final Rect sensorRect() {
        return this.delegate.sensorRect();
    }

    @Override
    public final int lensFacing() {
        return this.delegate.lensFacing();
    }

    @Override
    public final String cameraId() {
        return this.delegate.cameraId();
    }

    @Override
    public int sensorRotationFor(int i) {
        return this.delegate.sensorRotationFor(i);
    }
}
