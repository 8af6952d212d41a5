package unnamed;

import app.valtalio.knit.R;

/**
 * The add-relay dialog's text slot (RelayUtils.addRelayDialog): the relay address field over the dialog's input, with
 * the duplicate notice under it while the typed address is one already added (canSubmit false over non-blank text).
 */
public final class DisabledStateLambda implements BinaryFunction {
    public final MutableState2 input;
    public final boolean canSubmit;

    public DisabledStateLambda(MutableState2 input, boolean canSubmit) {
        this.input = input;
        this.canSubmit = canSubmit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = (String) this.input.getValue();
            kotlin.jvm.functions.Function1 onValueChange = value -> {
                this.input.setValue(value);
                return UnitMarker.INSTANCE;
            };
            tx1.d(text, onValueChange, Adapter.testTag(ModifierCompanion.INSTANCE, "relay_add_input"), false, null, null,
                    new ResourceTextContent(R.string.relays_add_label, (byte) 0), null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 0, 0, 0);
            // Blank text needs no notice; non-blank text that can't be submitted is an address already added.
            int notice = this.canSubmit || text.trim().isEmpty() ? R.string.relays_add_hint : R.string.relays_add_duplicate;
            PanelBuilder.text(StringResources.stringResource(notice, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
