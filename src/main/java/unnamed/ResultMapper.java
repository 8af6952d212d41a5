package unnamed;

import kotlinx.serialization.KSerializer;

import android.util.Log;

import java.util.concurrent.CancellationException;

/**
 * A single-argument function whose behavior is chosen by the variant byte, with one shared
 * instance per variant. Variants 0, 1, 2 and 8 only cast their input and return UnitMarker or
 * null. The other variants test a type, project a DisplayValue field, parse a ticket key from
 * JSON, or log a surface error.
 */
public final class ResultMapper implements Logger2 {

    public final byte variant;

    public static final ResultMapper IGNORE_PLACE_SCOPE = new ResultMapper((byte) 0);

    public static final ResultMapper IGNORE_LANGUAGE_CODE = new ResultMapper((byte) 1);

    public static final ResultMapper IGNORE_VALUES = new ResultMapper((byte) 2);

    public static final ResultMapper IS_MESH_WIRE = new ResultMapper((byte) 3);

    public static final ResultMapper PRIMARY_DISPLAY_VALUE = new ResultMapper((byte) 4);

    public static final ResultMapper SECONDARY_DISPLAY_VALUE = new ResultMapper((byte) 5);

    public static final ResultMapper PARSE_TICKET_KEY = new ResultMapper((byte) 6);

    public static final ResultMapper LOG_SURFACE_ERROR = new ResultMapper((byte) 7);

    public static final ResultMapper IGNORE_REQUEST = new ResultMapper((byte) 8);

    public ResultMapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 0: {
                // The unused cast still throws ClassCastException if the input has the wrong type.
                PlaceScope scope = (PlaceScope) input;
                return UnitMarker.INSTANCE;
            }
            case 1: {
                LanguageCode languageCode = (LanguageCode) input;
                return UnitMarker.INSTANCE;
            }
            case 2: {
                // Reading the field also throws a NullPointerException on null input.
                float[] values = ((Provisioned2) input).values;
                return UnitMarker.INSTANCE;
            }
            case 3:
                return Boolean.valueOf(input instanceof MeshWire);
            case 4: {
                DisplayValue displayValue = (DisplayValue) input;
                return displayValue.primary.value;
            }
            case 5: {
                DisplayValue displayValue = (DisplayValue) input;
                return displayValue.secondary;
            }
            case 6: {
                String json = (String) input;
                TicketKeyStore.getInstance();
                TicketPayload payload;
                try {
                    JsonCodec codec = TicketKeyStore.json;
                    payload = (TicketPayload) codec.decode((KSerializer) TicketPayload.Companion.serializer(), json);
                } catch (Throwable th) {
                    // Any failure in decoding, including malformed JSON, yields null instead of an
                    // exception.
                    payload = null;
                }
                return payload != null ? new TicketKey(payload.id, payload.key, payload.meta) : null;
            }
            case 7: {
                Throwable error = (Throwable) input;
                // Priority 6 is Log.ERROR. Null errors and coroutine cancellations are not logged,
                // because cancellation is normal shutdown rather than a failure.
                if (error != null && !(error instanceof CancellationException) && LogGate.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", error);
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                Request request = (Request) input;
                // Unlike the other discarding variants, this one returns null rather than
                // UnitMarker.
                return null;
            }
        }
    }
}
