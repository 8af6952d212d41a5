package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

/**
 * One class serves many small callbacks. kind picks the branch in invoke, and obj must have the
 * type that branch casts to, or a ClassCastException follows. Kinds 0 to 2 (a node's state), which no file of this
 * version creates, wait in the piece CharRuleValidator.2.java.
 */
public final class CharRuleValidator implements ClickAction {
    /**
     * Branch selector, stored unchecked by the constructor and read only by invoke.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        // Shared result flag for the character tests. A branch sets it at most once, then returns
        // it boxed.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                IndexedValue readStep = (IndexedValue) obj;
                // The index is shifted by one, so the step at index 0 reads as "read 1 ...". The
                // value must be a byte array, and it is rendered with IdentityKeyStore.HEX_FORMAT.
                return "read " + (readStep.getIndex() + 1) + " " + Coroutines.toHexString((byte[]) readStep.getValue(), IdentityKeyStore.HEX_FORMAT);
            case 4:
                return unit;
            case 5:
                FloatHolder floatHolder = (FloatHolder) obj;
                // Locale.ROOT keeps the decimal point a dot whatever the device locale, so a value
                // of 1.23456 prints as "1.235". Arrays.copyOf only wraps the single value as the
                // varargs array.
                return String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{floatHolder.value}, 1));
            case 6:
                // Kinds 6 and 7 run the same test: true only for the '-' character.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 7:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 8:
                char charValue = ((Character) obj).charValue();
                // Accepts either case, so 'T' and 't' both give true and any other character gives
                // false.
                if (charValue == 'T' || charValue == 't') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 9:
                // Kinds 9 and 10 both test for a colon.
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
                // ':' comes right after '9' in ASCII, so the half-open range accepts exactly '0'
                // through '9'.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            // Kinds 12 to 14 only touch the argument as its expected type, so a null argument
            // throws. Otherwise they return Unit.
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
            // Sets ignoreUnknownKeys on the caller's JsonBuilder, so a Json built with this lambda
            // accepts input carrying extra fields.
            case 16:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return unit;
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key is written into the builder first, through dia.a, and the element
                // follows after a colon. The result is text of the form key:value for one JSON
                // object member.
                dia.a(builder, key);
                return builder.append(':').append(value).toString();
            case 18:
                // Gives null when the throwable carries no cause.
                return ((Throwable) obj).getCause();
            case 19: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                // Branches 19 to 24 differ only in the route they pop up to: popUpTo(route) {
                // inclusive = true }, the options a navigate call takes.
                navOptions.popUpTo("requests", popUpTo -> {
                    // With inclusive set, the named destination itself is popped as well, not only
                    // the entries above it.
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 20: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.popUpTo("share", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 21: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.popUpTo("addContact", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 22: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.popUpTo("profileDetails/{nodeId}", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 23: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.popUpTo("onboarding", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 24: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.popUpTo("contacts", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 25:
                // Quoting makes regex metacharacters literal; for example "a.b" then matches only
                // a real dot, never any character.
                return Pattern.quote((String) obj);
            // Kinds 4 and 26 to 28 ignore their argument entirely and return Unit.
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                // Every kind without its own case lands here, and the argument must then be a
                // ThirdPartyNotice. A null argument throws at the getClass call.
                ThirdPartyNotice thirdPartyNotice = (ThirdPartyNotice) obj;
                thirdPartyNotice.getClass();
                return thirdPartyNotice.key;
        }
    }

    public CharRuleValidator(byte b) {
        this.kind = b;
    }
}
