// The rest of ComposeLambda2 (ComposeLambda2.java): the constructors of kinds 2 (ContentBuilder.build's content) and 1
// (a profile's message button, over ChannelState and FlagValues, declared nowhere), and their branches of invoke, which
// no built file of this version creates; out of the build (not-built.txt) until a file creates them.
package unnamed;

public final class ComposeLambda2 implements BinaryFunction {
    /**
     * Kind 2: every argument is handed on unchanged to ContentBuilder.build.
     */
    public ComposeLambda2(ContentSlot contentSlot, ComposableLambda selectableText,
            RadialGradient radialGradient, Density density, boolean z, ComposableLambda contentPanel, int i) {
        this.kind = (byte) 2;
        this.first = contentSlot;
        this.second = selectableText;
        this.clock1 = radialGradient;
        this.fourth = density;
        this.flag = z;
        this.clock2 = contentPanel;
    }
    /**
     * Kind 1: profile message button, plus actions only when flag is false.
     */
    public ComposeLambda2(ClickAction clickAction, ChannelState channelState, boolean z, Clock clock, Clock clock2, MessageSender composeStateHolder) {
        this.kind = (byte) 1;
        this.first = clickAction;
        this.second = channelState;
        this.flag = z;
        this.fourth = clock;
        this.clock2 = clock2;
        this.clock1 = composeStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case (byte) 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ClickAction clickAction = (ClickAction) this.first;
                    ChannelState channelState = (ChannelState) this.second;
                    Clock clock3 = (Clock) this.fourth;
                    Clock clock4 = (Clock) this.clock2;
                    MessageSender composeStateHolder = (MessageSender) this.clock1;
                    // Non-short-circuit | so both change checks always run; each records its
                    // argument in the slot table, and skipping one would shift later slots.
                    boolean changed = composer2.changed(clickAction) | composer2.changedInstance(channelState);
                    Object O2 = composer2.rememberedValue();
                    // Rebuild the click handler only when an input changed or nothing is
                    // remembered yet; otherwise the same instance is reused across recompositions.
                    if (changed || O2 == ComposerEmpty.EMPTY) {
                        O2 = new WriteAction(clickAction, channelState, (byte) 28);
                        composer2.updateRememberedValue(O2);
                    }
                    TextKt.textButton((Clock) O2, EffectUtils.testTag(Alignment.INSTANCE, "profile_details_message"), false, null, null, null, null, null, Coroutines.DefaultLabel, composer2, 805306416, 508);
                    // Both branches start a group with distinct keys and share the end(false)
                    // after the if; the true branch emits nothing inside it.
                    if (this.flag) {
                        composer2.startReplaceGroup(1902851747);
                    } else {
                        composer2.startReplaceGroup(754117208);
                        FlagValues.showActions(channelState, clock3, clock4, composeStateHolder, composer2, 0);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default:
                // obj2 is not read; a mask derived from a fixed constant is passed instead.
                ContentBuilder.build((ContentSlot) this.first, (ComposableLambda) this.second, (RadialGradient) this.clock1, (Density) this.fourth, this.flag, (ComposableLambda) this.clock2, (Composer) obj, ChangedFlags.updateChangedFlags(100663345));
                return UnitMarker.INSTANCE;
        }
    }
}
