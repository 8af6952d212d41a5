package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One class serves many small callbacks. kind picks the branch in invoke, and obj must have the
 * type that branch casts to, or a ClassCastException follows.
 */
public final class CharRuleValidator implements ClickAction {
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Nodes.setState((Node) obj, 0);
                return unit;
            case 1:
                Nodes.setState((Node) obj, 1);
                return unit;
            case 2:
                Nodes.setState((Node) obj, 1);
                return unit;
            case 3:
                ReadStep readStep = (ReadStep) obj;
                // The index is shown one-based, so a step at index 0 prints as "read 1" followed
                // by its bytes in hex.
                return "read " + (readStep.index + 1) + " " + Coroutines.toHexString((byte[]) readStep.value, IdentityKeyStore.HEX_FORMAT);
            case 4:
                return unit;
            case 5:
                FloatHolder floatHolder = (FloatHolder) obj;
                // Locale.ROOT keeps the decimal separator a dot whatever the device locale. With
                // three places, 1.5 prints as 1.500.
                return String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{floatHolder.getValue()}, 1));
            case 6:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 7:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 8:
                char charValue = ((Character) obj).charValue();
                if (charValue == 'T' || charValue == 't') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 9:
                if (((Character) obj).charValue() == ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                if (((Character) obj).charValue() == ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                char charValue2 = ((Character) obj).charValue();
                // ':' is the character right after '9', so only the ASCII digits 0 to 9 pass.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            case 12:
                ((Boolean) obj).booleanValue();
                return unit;
            case 13:
                ((String) obj).getClass();
                return unit;
            case 14:
                ((String) obj).getClass();
                return unit;
            case 15:
                return Boolean.valueOf(ria.I((String) obj, "wss://", false));
            case 16:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return unit;
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                EntryValue value = (EntryValue) entry.getValue();
                StringBuilder builder = new StringBuilder();
                dia.a(builder, key);
                return builder.append(':').append(value).toString();
            case 18:
                return ((Throwable) obj).getCause();
            case 19: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                // Branches 19 to 24 differ only in the route. Keep the other three options in step
                // when changing one of them.
                navOptions.setRoute("requests");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 20: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                navOptions.setRoute("share");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 21: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                navOptions.setRoute("addContact");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 22: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                navOptions.setRoute("profileDetails/{nodeId}");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 23: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                navOptions.setRoute("onboarding");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 24: {
                RouteBuilder navOptions = (RouteBuilder) obj;
                navOptions.setRoute("contacts");
                navOptions.setDestinationId(-1);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return unit;
            }
            case 25:
                // The text is quoted, so regex metacharacters in it match literally: "a.b" matches
                // only a.b.
                return Pattern.quote((String) obj);
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                // Any kind above 28 lands here, so an unlisted kind must be given a
                // ThirdPartyNotice.
                ThirdPartyNotice thirdPartyNotice = (ThirdPartyNotice) obj;
                thirdPartyNotice.getClass();
                return thirdPartyNotice.value;
        }
    }

    public CharRuleValidator(byte b) {
        this.kind = b;
    }
}
