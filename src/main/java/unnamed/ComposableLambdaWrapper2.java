/*
 * Packs captured arguments for one of three render calls into a two-argument function that a
 * composer invokes. A kind byte fixed at construction picks the target: the list constructor
 * always stores 2, and the other constructor takes kind from its caller. On each invoke the stored
 * fields are cast back to the types their constructor took. The render call then receives them
 * together with the composer and a changed mask rebuilt from changedBits.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

final public class ComposableLambdaWrapper2 implements BinaryFunction {
    public final Density options;

    public final Object secondArg;

    public final LambdaFunction fourthArg;

    public final Object firstArg;

    public final Object thirdArg;

    /**
     * Changed mask as stored. Every invoke branch ORs in bit 0x0001 before passing it through
     * ChangedFlags.updateChangedFlags, so a stored 0x0006 is sent in as 0x0007.
     */
    public final int changedBits;

    /**
     * Keeps only the low eight bits of the constructor's int as a signed byte, so an argument of
     * 0x1FF is stored as -1.
     */
    public final byte flags;

    public final boolean enabled;

    /**
     * Picks the invoke branch: 0 renders the alternate content and 1 the content. Any other value,
     * including the 2 set by the list constructor, renders the list.
     */
    public final byte kind;

    /**
     * List form: thirdArg and fourthArg hold Logger2 values, and secondArg is passed through
     * uncast to renderList.
     */
    public ComposableLambdaWrapper2(List firstArg, Object secondArg, Logger2 thirdArg, Density options, boolean enabled, Logger2 fourthArg, int changedBits, int flags) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.options = options;
        this.enabled = enabled;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.flags = (byte) flags;
    }

    /**
     * Content form for kinds 0 and 1, whose branches cast the fields back to Clock, Animation,
     * CornerRadii and ComposableLambda2.
     */
    public ComposableLambdaWrapper2(Clock firstArg, Density options, boolean enabled, Animation secondArg, CornerRadii thirdArg, ComposableLambda2 fourthArg, int changedBits, int flags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.options = options;
        this.enabled = enabled;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.flags = (byte) flags;
    }

    /**
     * Both arguments are cast without checks, so the caller must pass a Composer and a boxed
     * Integer. Inside each branch the Integer's value is replaced by the mask rebuilt from
     * changedBits.
     */
    @Override
    public final Object invoke(Object compositionRef, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return invokeContentAlt((Composer) compositionRef, ((Integer) changedFlags).intValue());
            case 1:
                return invokeContent((Composer) compositionRef, ((Integer) changedFlags).intValue());
            default:
                return invokeList((Composer) compositionRef, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Hands the content-form fields, the composer, the rebuilt mask and flags to
     * ChannelFactory.renderContentAlt.
     */
    private Unit invokeContentAlt(Composer composer, int changed) {
        Clock clock = (Clock) this.firstArg;
        Animation animation = (Animation) this.secondArg;
        CornerRadii radii = (CornerRadii) this.thirdArg;
        ComposableLambda2 composableLambda = (ComposableLambda2) this.fourthArg;
        changed = ChangedFlags.updateChangedFlags(this.changedBits | 0x0001);
        ChannelFactory.renderContentAlt(
                clock,
                this.options,
                this.enabled,
                animation,
                radii,
                composableLambda,
                composer,
                changed,
                flags
        );

        return UnitMarker.INSTANCE;
    }

    /**
     * Same argument handling as invokeContentAlt, but the target is ChannelFactory.renderContent.
     */
    private Unit invokeContent(Composer composer, int changed) {
        Clock clock = (Clock) this.firstArg;
        Animation animation = (Animation) this.secondArg;
        CornerRadii radii = (CornerRadii) this.thirdArg;
        ComposableLambda2 composableLambda = (ComposableLambda2) this.fourthArg;
        changed = ChangedFlags.updateChangedFlags(this.changedBits | 0x0001);
        ChannelFactory.renderContent(
                clock,
                this.options,
                this.enabled,
                animation,
                radii,
                composableLambda,
                composer,
                changed,
                flags
        );

        return UnitMarker.INSTANCE;
    }

    /**
     * Passes the list, the uncast secondArg and both Logger2 values to ListComposables.renderList,
     * in the order that method takes them.
     */
    private Unit invokeList(Composer composer, int changed) {
        List list = (List) this.firstArg;
        Logger2 logger = (Logger2) this.thirdArg;
        Logger2 logger2 = (Logger2) this.fourthArg;
        changed = ChangedFlags.updateChangedFlags(this.changedBits | 0x0001);

        ListComposables.renderList(
                list,
                this.secondArg,
                logger,
                this.options,
                this.enabled,
                logger2,
                composer,
                changed,
                flags
        );

        return UnitMarker.INSTANCE;
    }


}
