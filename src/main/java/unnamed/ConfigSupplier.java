package unnamed;

import app.valtalio.knit.ui.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Each kind maps to one fixed value or freshly built object; other kinds return the unit marker. Only kind 17 (the
 * call screen's audio manager) is created in this version: the other kinds' bodies (R8-merged suppliers of
 * serializers, states, UUIDs and a camera quirk) are removed.
 */
public final class ConfigSupplier implements fe4 {
    public final byte kind;

    public ConfigSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * The activity argument is not stored; it only selects kind 17.
     */
    public ConfigSupplier(CallActivity activity) {
        this.kind = 17;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        switch (kind) {
            case 17:
                CallIntents callCompanion = CallActivity.Companion;
                // Resolved from the root scope of the global container on every call rather than
                // held.
                return (WebRtcAudioManager) GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(WebRtcAudioManager.class), null, null);
            default:
                return unit;
        }
    }
}
