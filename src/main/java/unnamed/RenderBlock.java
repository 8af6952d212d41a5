/*
 * Two-argument callback taking a composer and an Integer of flags, which draws RenderContent in
 * one of two ways chosen by the kind byte. The constructor used sets the kind. Kind 0 wraps a
 * ComposeBlock in a composable lambda for FlowBuilder.renderBlock and may skip drawing. Kind 1
 * always passes straight to FlowBuilder.renderDefault. Both return the Unit read from p87.a.
 */
package unnamed;

import kotlin.Unit;

public final class RenderBlock implements ai2 {
    public final byte kind;
    public final RenderContent select;
    public final RenderScope scope;
    public final g21 alignment;

    public RenderBlock(RenderContent renderContent, RenderScope renderScope, g21 alignment) {
        this.kind = (byte) 0;
        this.select = renderContent;
        this.scope = renderScope;
        this.alignment = alignment;
    }

    /**
     * Selects kind 1; its parameter order differs from the kind 0 constructor, and the trailing
     * int only keeps the two signatures apart.
     */
    public RenderBlock(RenderScope renderScope, RenderContent renderContent, g21 alignment, int unused) {
        this.kind = (byte) 1;
        this.scope = renderScope;
        this.select = renderContent;
        this.alignment = alignment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = p87.a;
        g21 align = this.alignment;
        RenderContent composableMethod = this.select;
        RenderScope renderScope = this.scope;
        fj2 composer = (fj2) obj;
        Integer secondsToFrame = (Integer) obj2;
        switch (b) {
            case 0:
                Integer num = secondsToFrame;
                // With flags 3 the call receives 1 and true; with flags 2 it receives 0 and false.
                // A false answer goes to composer.R() and renderBlock is not called.
                if (composer.O(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    FlowBuilder.renderBlock(composableMethod, BaseNode.composableLambda(65670941, new ComposeBlock(renderScope, align, (byte) 9), composer), composer, 48);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                // A null Integer still throws NullPointerException here, although kind 1 passes no
                // flag value on.
                secondsToFrame.getClass();
                FlowBuilder.renderDefault(renderScope, composableMethod, align, composer, ComposeUtilsKt.expandBits(385));
                return unit;
        }
    }
}
