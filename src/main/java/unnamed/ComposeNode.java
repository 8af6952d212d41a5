/*
 * A Function2 that, when called with a Composer, re-runs DialogComposable.AddContactContent with
 * the arguments captured at construction. invoke casts the first argument and ignores the second.
 * It derives two fresh flag words each call and passes charFlag through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNode implements Function2 {
    public final ContactState owner;
    public final String name;
    public final String key;
    public final MessageSender spec;
    public final Clock2 first;
    public final Clock2 second;
    public final Clock2 third;
    public final Clock2 fourth;
    public final Callback3 fifth;
    public final Clock2 sixth;
    public final Clock2 seventh;
    public final Callback3 eighth;
    public final Callback3 ninth;
    public final RelayInvite tenth;
    public final Clock2 eleventh;
    public final Clock2 twelfth;
    public final int flags;
    public final short shortFlags;
    /**
     * Keeps the full int, because the public short field drops the high 16 bits and invoke needs
     * the whole value.
     */
    private final int fullShortFlags;
    public final char charFlag;

    public ComposeNode(ContactState owner, String name, String key, MessageSender spec,
                       Clock2 first, Clock2 second, Clock2 third, Clock2 fourth,
                       Callback3 fifth, Clock2 sixth, Clock2 seventh,
                       Callback3 eighth, Callback3 ninth, RelayInvite tenth,
                       Clock2 eleventh, Clock2 twelfth, int flags, int shortFlags, int charFlag) {
        this.owner = owner;
        this.name = name;
        this.key = key;
        this.spec = spec;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.flags = flags;
        this.shortFlags = (short) shortFlags;
        this.fullShortFlags = shortFlags;
        // The narrowing to char keeps only the low 16 bits of the passed int.
        this.charFlag = (char) charFlag;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Composer composer = (Composer) input;
        Unit unit = Unit.INSTANCE;

        // Bit 0 is always set on the first word before updateChangedFlags, while the second word
        // passes through as given; for example, flags 0x10 goes in as 0x11.
        int changedFlags = ComposeUtilsKt.updateChangedFlags(flags | 1);
        int changedShort = ComposeUtilsKt.updateChangedFlags(fullShortFlags);
        DialogComposable.AddContactContent(owner, name, key, spec, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, composer, changedFlags, changedShort, charFlag);

        // Always returns Unit; the call's outcome is not passed back.
        return unit;
    }
}
