/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind byte given at construction.
 * invoke switches on that byte and returns a label, a formatted string, a field of the argument or
 * a flag, or runs a side effect and returns Unit. Each instance serves one kind. Kinds 0 to 28
 * have their own branches, and any other byte treats the argument as a Character.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;

public final class DescriptorFormatter implements Callback3 {
    public final byte kind;

    public DescriptorFormatter(final byte kind) {
        this.kind = kind;
    }

    public DescriptorFormatter(final ResultHolder resultHolder) {
        // The ResultHolder is not kept; this constructor always gives kind 26, which returns true
        // for any FocusScopeItem.
        this.kind = (byte) 26;
    }

    @Override
    public final Object invoke(final Object p0) {
        final byte kind = this.kind;
        // Only the default branch reads this, and it stays false unless the character is a dash.
        boolean defaultValue = false;
        final Unit a = UnitValue.INSTANCE;
        // Each case casts the argument to the type it expects, so a wrong type throws
        // ClassCastException; the bare getClass calls throw NullPointerException on null.
        switch (kind) {
            case 0:
                ((MatchNode) p0).getClass();
                return "[group]";
            case 1:
                ((MatchNode) p0).getClass();
                return "[node]";
            case 2:
                ((MatchNode) p0).getClass();
                return "[hex]";
            case 3:
                ((MatchNode) p0).getClass();
                return "[b64]";
            case 4:
                ((MatchNode) p0).getClass();
                return "[text]";
            case 5:
                ((String) p0).getClass();
                // Returns a Boolean that is true for any string other than four dashes.
                return !"----".equals(p0);
            case 6:
                // Expects a Byte; for example, 10 gives "0a" and -1 gives "ff", because %x prints
                // a byte as its unsigned value.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{(byte) p0}, 1));
            case 7:
                if (p0 instanceof Object[]) {
                    // Each element is formatted by a fresh kind-7 formatter, so nested arrays
                    // recurse into this same branch.
                    return ByteArrayUtils.joinToString((Object[]) p0, "[", "]", new DescriptorFormatter((byte) 7), 25);
                }
                // Non-arrays, null included, go through String.valueOf, so null gives "null".
                return String.valueOf(p0);
            case 8:
                ((Listener3) p0).getClass();
                return a;
            case 9: {
                final NodeInfo node = (NodeInfo) p0;
                node.getClass();
                return node.nodeId;
            }
            case 10: {
                final NodeInfo node = (NodeInfo) p0;
                node.getClass();
                return node.nodeId;
            }
            case 11: {
                final Entry entry = (Entry) p0;
                entry.getClass();
                return entry.value;
            }
            case 12: {
                final NodeInfo node = (NodeInfo) p0;
                node.getClass();
                return node.nodeId;
            }
            case 13:
                ((String) p0).getClass();
                return new EntryRegistry();
            case 14: {
                final ItemFilter filter = (ItemFilter) p0;
                // Returns true without reading the filter, so a null argument also passes.
                return Boolean.TRUE;
            }
            case 15: {
                final Pair2 pair = (Pair2) p0;
                pair.getClass();
                return (ResultValue) pair.second;
            }
            case 16:
                ((Listener3) p0).getClass();
                ChatAnalytics.reset((Listener3) p0);
                return a;
            case 17: {
                final Throwable e = (Throwable) p0;
                LogFallback.log(3, "CXCP");
                return a;
            }
            case 18: {
                final Throwable e = (Throwable) p0;
                LogFallback.log(3, "CXCP");
                return a;
            }
            case 19: {
                final PlacementContext scope = (PlacementContext) p0;
                return a;
            }
            case 20: {
                final PlacementContext scope = (PlacementContext) p0;
                return a;
            }
            case 21:
                ((Listener3) p0).getClass();
                ChatAnalytics.mark((Listener3) p0, "chatlist_hint");
                return a;
            case 22:
                ((Listener3) p0).getClass();
                ChatAnalytics.reset((Listener3) p0);
                return a;
            case 23:
                ((Listener3) p0).getClass();
                ChatAnalytics.mark((Listener3) p0, "chatlist_hint_add_contact");
                return a;
            case 24:
                ((Listener3) p0).getClass();
                ChatAnalytics.mark((Listener3) p0, "chatlist_hint_nearby");
                return a;
            case 25:
                ((BooleanPair) p0).getClass();
                ((BooleanPair) p0).selected = true;
                return a;
            case 26:
                ((FocusScopeItem) p0).getClass();
                return Boolean.TRUE;
            case 27:
                ChatAnalytics.select((Listener3) p0, 0);
                return a;
            case 28: {
                final PlacementContext scope = (PlacementContext) p0;
                return a;
            }
            default:
                // Reached for bytes above 28 and negative bytes; the argument must be a Character,
                // and the result is true only for '-'.
                if (((Character) p0).charValue() == '-') {
                    defaultValue = true;
                }
                return defaultValue;
        }
    }
}
