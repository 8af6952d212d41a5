package unnamed;

import app.valtalio.knit.R;

/**
 * The relay detail screen's room card (RelayComposeHelpers.relayRoomSection, inside LoraSurfaceLayout's surface): one
 * row a room of the relay with its Leave button, which hands the room to onUploadProfile (the screen's pending value,
 * whose dialog confirms the leave), then the Join button, which runs handler (the screen's add dialog). Declared
 * nowhere in the first commit; written from its creation and the screen's states (guess: the rooms show by their
 * text, as the relay gives no room type in this version; onKick and onCopyRoomId are held for the restart).
 */
public final class RoomSectionContent implements PairFactoryFunction {
    public final RelayItem relay;
    public final ClickAction onKick;
    public final ClickAction onCopyRoomId;
    public final ClickAction onUploadProfile;
    public final Clock handler;

    public RoomSectionContent(RelayItem relay, ClickAction onKick, ClickAction onCopyRoomId, ClickAction onUploadProfile,
            Clock handler) {
        this.relay = relay;
        this.onKick = onKick;
        this.onCopyRoomId = onCopyRoomId;
        this.onUploadProfile = onUploadProfile;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (Object room : this.relay.rooms) {
                String name = String.valueOf(room);
                PanelBuilder.text(name, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070);
                ClickAction onLeave = this.onUploadProfile;
                Clock leave = new Clock() {
                    @Override
                    public Object invoke() {
                        return onLeave.invoke(name);
                    }
                };
                Buttons.textButton(leave, Adapter.testTag(BaseModifier.INSTANCE, "relay_commons_leave_" + name), false, null, null,
                        null, TranslationBannerLambda.label(R.string.relays_commons_leave), composer, 0x30000000, 508);
            }
            Buttons.textButton(this.handler, Adapter.testTag(BaseModifier.INSTANCE, "relay_commons_join"), false, null, null, null,
                    TranslationBannerLambda.label(R.string.relays_commons_join), composer, 0x30000000, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
