/*
 * Composable content lambdas for one chat channel, chosen by the kind byte. Kind 0 renders a block
 * or unblock label from the channel's blocked flag. Kind 1 draws a 10-size icon tinted by the
 * channel's reach, and any other kind renders the display name. Each branch takes the composer and
 * the changed-bits int, and renders only when the composer's changed check returns true. Otherwise
 * it closes the restart group instead. All branches return Unit.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatActionComposable implements Function2 {
    /**
     * Branch selector for invoke, fixed at construction together with the channel state every
     * branch reads.
     */
    public final byte kind;
    public final ChannelState state;

    public  ChatActionComposable(ChannelState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        boolean alwaysFalse = false;
        final ChannelState channelState = state;
        switch (kind) {
            case 0: {
                UiComposer $composer = (UiComposer) first;
                int $changed = (Integer) second;
                // The second argument is true unless the low two bits of $changed equal 2. A false
                // answer skips rendering and closes the restart group.
                if ($composer.changed($changed & 1, ($changed & 3) != 2 ? true : alwaysFalse)) {
                    // Blocked channels offer the unblock phrase and others the block phrase, so
                    // the label always names the opposite of the current state.
                    int phraseRes = channelState.blocked ? R.string.chat_action_unblock : R.string.chat_action_block;
                    // Only the text and composer are supplied; the other arguments are null or
                    // zero, and 262142 is passed through unchanged.
                    TextLabel.render(
                            StringResources.get(phraseRes, $composer), null, 0L, null, 0L, null, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 0, 0, 262142
                    );
                } else {
                    $composer.endRestartGroup();
                }
                break;
            }
            case 1: {
                UiComposer $composer = (UiComposer) first;
                int $changed = (Integer) second;
                if ($composer.changed($changed & 1, ($changed & 3) != 2)) {
                    // Base modifier for the icon: a 10-size box with no background colour. The
                    // tint is applied on top after the colour is chosen.
                    UiModifier modifier = ChannelFlowBuilder.background(Boxes.size(ModifierRoot.INSTANCE, 10.0F), ColorNone.NONE);
                    long reach;
                    // Each reach ordinal picks its colour inside its own replaceable group with a
                    // distinct key, so the composer can tell the branches apart. Ordinal 0 is the
                    // full positive colour, 1 is positive at 0.7 alpha, 2 is positive at 0.45
                    // alpha, and 3 is the theme primary.
                    switch (channelState.reach.ordinal()) {
                        case 0:
                            $composer.startReplaceableGroup(-1498607455);
                            reach = ((KnitSemanticColors) $composer.consume(KnitSemanticColorsKey.KEY)).positive;
                            $composer.endReplaceableGroup(false);
                            break;
                        case 1:
                            $composer.startReplaceableGroup(-1498604327);
                            reach = ColorAlpha.copy(0.7F, ((KnitSemanticColors) $composer.consume(KnitSemanticColorsKey.KEY)).positive);
                            $composer.endReplaceableGroup(false);
                            break;
                        case 2:
                            $composer.startReplaceableGroup(-1498600426);
                            reach = ColorAlpha.copy(0.45F, ((KnitSemanticColors) $composer.consume(KnitSemanticColorsKey.KEY)).positive);
                            $composer.endReplaceableGroup(false);
                            break;
                        case 3:
                            $composer.startReplaceableGroup(-1498597024);
                            reach = ((ThemeColors) $composer.consume(ThemeColorsKey.KEY)).primary;
                            $composer.endReplaceableGroup(false);
                            break;
                        default:
                            // Any other ordinal throws the error from PathHelpers.buildError, so a
                            // new reach value needs its own case here.
                            throw PathHelpers.buildError($composer, -1498610134, false);
                    }
                    IconRenderer.render(Adapter.tint(modifier, reach, ChannelUtils.ICON), $composer, 0);
                } else {
                    $composer.endRestartGroup();
                }
                break;
            }
            default: {
                UiComposer $composer = (UiComposer) first;
                int $changed = (Integer) second;
                if ($composer.changed($changed & 1, ($changed & 3) != 2 ? true : alwaysFalse)) {
                    // Kind 2 and above show the display name. Its numeric arguments differ from
                    // the kind 0 label and are passed through unchanged.
                    String displayName = channelState.displayName;
                    TextLabel.render(
                            displayName, null, 0L, null, 0L, null, null, null,
                            0L, null, 0L, 2, false, 1, 0,
                            null, $composer, 0, 24960, 241662
                    );
                } else {
                    $composer.endRestartGroup();
                }
            }
        }

        return unit;
    }
}
