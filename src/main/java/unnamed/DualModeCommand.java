/*
 * A two-argument Kotlin function that renders one of two composables, picked by the kind that each
 * constructor sets. Kind 0 calls ChipComposables.DefaultSurface with surface colors and a mapper.
 * Kind 1 calls TableInfoReader.render with a content scope and a slot. Both constructors store
 * their different inputs in the shared payload and options fields, and invoke casts them back
 * according to kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeCommand implements Function2 {

    public final byte kind;
    public final kotlin.Function options;
    public final byte flags;

    public final Object payload;
    public final UiModifier headerRef;

    public DualModeCommand(final ContentScope scope, final UiModifier modifier, final Slot slot, final int flags) {
        this.kind = 1;
        this.payload = scope;
        this.headerRef = modifier;
        this.options = slot;
        // The first constructor stores its own flags argument.
        this.flags = (byte) flags;
    }

    public DualModeCommand(final UiModifier modifier, final SurfaceColors colors, final Mapper2 mapper, final int flags, final int a) {
        this.kind = 0;
        this.headerRef = modifier;
        this.payload = colors;
        this.options = mapper;
        // The stored flags byte comes from a here; the flags parameter is not stored.
        this.flags = (byte) a;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        final byte kind = this.kind;
        final Unit u = Unit.INSTANCE;
        final kotlin.Function options = this.options;
        final Object payload = this.payload;
        // Only kind 0 takes the first branch; the kind 1 set by the first constructor falls to
        // default.
        switch(kind) {
            case 0: {
                final SurfaceColors colors = (SurfaceColors) payload;
                final Mapper2 mapper = (Mapper2) options;
                final ComposerRef composer = (ComposerRef) obj1;
                ((Integer) obj2).getClass();
                // Kind 0 passes expandBits(1) and the stored flags to DefaultSurface as separate
                // arguments.
                final int n = BitUtils.expandBits(1);
                ChipComposables.DefaultSurface(this.headerRef, colors, mapper, composer, n, this.flags);
                return u;
            }
            default: {
                final ContentScope scope = (ContentScope) payload;
                final Slot slot = (Slot) options;
                final ComposerRef composer2 = (ComposerRef) obj1;
                ((Integer) obj2).getClass();
                // Kind 1 sets bit 0 in the stored flags before expanding them: flags 4 gives
                // expandBits(5).
                final int n2 = BitUtils.expandBits(this.flags | 0x1);
                TableInfoReader.render(scope, this.headerRef, slot, composer2, n2);
                return u;
            }
        }
    }
}
