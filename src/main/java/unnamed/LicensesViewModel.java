/*
 * Holds an enabled flag, a message source, a palette and an input style, and drives two animations
 * plus one child layer. The constructor creates a width animation and attaches a CameraSession
 * child built over this object. startCollecting launches an effect job and, while elementFlex is
 * still null, creates a color animation from the palette resolved against enabled and paused.
 * collectItems clears paused and collects the source's events into a fresh list.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.Job;

public final class LicensesViewModel extends ChildHolderNode implements LicensesHost {
    public boolean paused;
    public Job effectJob;
    public Animatable elementFlex;
    public boolean enabled;
    public MessageBuffer source;
    public float highlightWidth;
    public float baseWidth;
    public Palette palette;
    public InputHandler style;
    public final Animatable animState;
    public final CameraSession mainLayer;

    public LicensesViewModel(boolean enabled, MessageBuffer source, Palette palette, InputHandler style) {
        this.enabled = enabled;
        this.source = source;
        // These match the literals chosen below: 2.0 when paused and enabled, 1.0 otherwise.
        highlightWidth = 2.0f;
        baseWidth = 1.0f;
        this.palette = palette;
        this.style = style;
        // paused is still false here, so the starting width is 1.0
        float f = !paused || !enabled ? 1.0f : 2.0f;
        Dimension dimension = new Dimension(f);
        TargetProtocol converter = Converters.dimensionConverter;
        animState = new Animatable(dimension, converter, null, 12);
        CacheBuilder cacheBuilder = new CacheBuilder(this, (byte) 25);
        CacheScope cacheScope = new CacheScope();
        CameraSession cameraSession = new CameraSession(cacheScope, cacheBuilder);
        // mainLayer and the registered child are the same CameraSession instance.
        addChild(cameraSession);
        mainLayer = cameraSession;
    }

    @Override
    public final boolean allowsSwipeDismiss() {
        return false;
    }

    @Override
    public final void startCollecting() {
        // Only this job handle is kept; launchCollectors keeps neither of its two jobs.
        this.effectJob = gf4.B0(getCoroutineScope(), null, null, new ResourceGate(this, null, (byte) 2), 3);
        // The null check means repeated calls keep the existing color animation instead of
        // rebuilding it.
        if (this.elementFlex == null) {
            Palette palette = this.palette;
            // Without an explicit palette, one is built from the current color scheme and type scale
            long resolve = (palette == null ? ChoreographerCompat.create((ColorScheme) wz6.w(this, ColorSchemeKey.key), (TypeScale) wz6.w(this, TypeScaleKey.key)) : palette).resolve(this.enabled, false, this.paused);
            ColoredSpan coloredSpan = new ColoredSpan(resolve);
            ColorProfile colorProfile = ColoredSpan.toTimeline(resolve);
            ColorVectorMapper toVector = ColorVectorMapper.instance;
            VectorConverter vectorConverter = new VectorConverter(colorProfile, (byte) 2);
            TargetProtocol targetProtocol = new TargetProtocol(toVector, vectorConverter);
            this.elementFlex = new Animatable(coloredSpan, targetProtocol, null, 12);
        }
    }

    public final void launchCollectors() {
        // Starts two coroutines in the node's scope, built from ResourceGate tags 0 and 1.
        gf4.B0(getCoroutineScope(), null, null, new ResourceGate(this, null, (byte) 0), 3);
        gf4.B0(getCoroutineScope(), null, null, new ResourceGate(this, null, (byte) 1), 3);
    }

    /**
     * The result of collect is not passed back; the method returns the suspended marker.
     */
    public final Object collectItems(SuspendLambda2 suspendLambda2) {
        this.paused = false;
        ArrayList arrayList = new ArrayList<>();
        ToolbarTab toolbarTab = new ToolbarTab(arrayList, this, (byte) 8);
        this.source.events.collect(toolbarTab, suspendLambda2);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
