package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import app.valtalio.knit.badge.Entry$$serializer;
import app.valtalio.knit.data.backup.BackupEntry$$serializer;
import app.valtalio.knit.mesh.protocol.BlobHasContent;
import app.valtalio.knit.mesh.protocol.BlobHaveContent;
import app.valtalio.knit.ui.call.CallActivity;

import java.util.UUID;
import kotlin.Unit;

/**
 * Each kind maps to one fixed value or freshly built object. Unlisted kinds, and many listed ones,
 * return the unit marker.
 */
public final class ConfigSupplier implements Clock {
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
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return unit;
            case 2:
                SharedDefaultsCompanion sharedCompanion = SharedDefaults.Companion;
                return EmptyValue.INSTANCE;
            case 3:
                // Every call produces a new random UUID; nothing is cached between calls.
                return UUID.randomUUID();
            case 4:
                return UUID.randomUUID();
            case 8:
                return new ListWrapperSerializer(Entry$$serializer.INSTANCE);
            case 9:
                return new SolidBrush(ContextUtils.colorOf(1308617531));
            case 10:
                BackportedFixQuirkCompanion quirkCompanion = BackportedFixQuirk.a;
                return new QuirkSettings();
            case 11:
                return new ListWrapperSerializer(BackupEntry$$serializer.INSTANCE);
            case 12:
                return Ranges.stateOf(false);
            case 13:
                return Ranges.stateOf("");
            case 14:
                // Kind 14 yields null, so callers must handle a null result.
                return null;
            case 15:
                return BlobHasContent.itemsSerializer();
            case 16:
                return BlobHaveContent.hashesSerializer();
            case 17:
                CallActivityCompanion callCompanion = CallActivity.Companion;
                // Resolved from the root scope of the global container on every call rather than
                // held.
                return (WebRtcAudioManager) ((ServiceLocator3) GlobalKoin.requireKoin().scopes.root).get(Debug.classOf(WebRtcAudioManager.class), null, null);
            case 18:
                return Ranges.stateOf(false);
            case 19:
                return Ranges.stateOf(true);
            case 20:
                return new ListWrapperSerializer(ItemSerializer.INSTANCE);
            case 27:
                return new DefaultState();
            default:
                return unit;
        }
    }
}
