package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

/**
 * One-argument function whose behaviour is picked by {@code kind}, so that
 * a single class serves many call sites.
 */
public final class SlotValueExtractor implements Callback3 {

    /**
     * Selects the branch in apply; any value outside 0 to 28 falls to the default branch, which
     * expects a Long.
     */
    public final byte kind;

    public SlotValueExtractor(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts prog to the type its call site passes, so a wrong argument type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object prog) {
        // getClass() calls only reject a null argument
        switch (kind) {
            case 0: {
                BoardOption board = (BoardOption) prog;
                board.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean x = (Boolean) prog;
                x.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean x = (Boolean) prog;
                x.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                SeekLink s = (SeekLink) prog;
                s.getClass();
                return s.value;
            }
            case 5: {
                String s = (String) prog;
                s.getClass();
                return new AtomicLong();
            }
            case 6: {
                String s = (String) prog;
                s.getClass();
                return new AtomicLong();
            }
            case 7: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                String name = (String) prog;
                name.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                String id = (String) prog;
                id.getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                String value = (String) prog;
                value.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                BufferRequest req = (BufferRequest) prog;
                req.getClass();
                return req.delivered;
            }
            case 13: {
                Counter c = (Counter) prog;
                c.getClass();
                return Texts.concat("delivered_", c.count);
            }
            case 14: {
                Counter c = (Counter) prog;
                c.getClass();
                return Texts.concat("waiting_", c.count);
            }
            case 15: {
                NamedItem item = (NamedItem) prog;
                item.getClass();
                return item.name;
            }
            case 16: {
                // This branch only casts; it never dereferences, so a null Frame passes and the
                // result is always true.
                @SuppressWarnings("unused")
                Frame termState = (Frame) prog;
                return true;
            }
            case 17:
                PropertyHelpers.applyTo((PropertyReceiver) prog);
                return Unit.INSTANCE;
            case 18: {
                PropertyReceiver receiver = (PropertyReceiver) prog;
                // The array is read here but never used in this branch.
                PropertyRef[] refs = PropertyHelpers.delegatedProperties;
                receiver.set(PropertyKeys.FLAG, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                Interval interval = (Interval) prog;
                // Renders a half-open interval, e.g. start 2 and end 5 give "[2, 5)".
                return TextJoiner.join("[", interval.start, ", ", interval.end, ")");
            }
            case 20:
                return ((Labeled) prog).label;
            case 21: {
                Map.Entry entry = (Map.Entry) prog;
                entry.getClass();
                Object val = entry.getValue();
                String rendered;
                // Byte arrays are joined element by element, with 56 passed to
                // ByteArrayUtils.joinToString; any other value, including null, goes through
                // String.valueOf.
                rendered = (val instanceof byte[])
                        ? ByteArrayUtils.joinToString(
                                (byte[]) val, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                // Each entry becomes one indented line, e.g. "  size = 3"; the key must be a
                // NameKey or the cast fails.
                return "  " + ((NameKey) entry.getKey()).key + " = " + rendered;
            }
            case 22: {
                SourceItem item = (SourceItem) prog;
                item.getClass();
                return new ConvertedItem(SourceItems.convert(item));
            }
            case 23: {
                Node node = (Node) prog;
                node.getClass();
                return node.entry.key;
            }
            case 24: {
                State proc = (State) prog;
                proc.getClass();
                // Mutates the passed State and returns Unit, so the result carries no data.
                proc.value = true;
                return Unit.INSTANCE;
            }
            case 25: {
                Node node = (Node) prog;
                node.getClass();
                GroupNode group = node.group;
                // The group is returned only when this node's key is the group's active key,
                // compared with ==, so equal but distinct key objects do not match.
                return group != null && group.children.activeKey == node.entry.key ? group : null;
            }
            case 26: {
                Node node = (Node) prog;
                node.getClass();
                // Same check as branch 25, kept as its own kind for a separate call site.
                GroupNode group = node.group;
                return group != null && group.children.activeKey == node.entry.key ? group : null;
            }
            case 27: {
                Node node = (Node) prog;
                node.getClass();
                Node found = null;
                // Only a GroupNode has children to look up; any other node yields null.
                if (node instanceof GroupNode) {
                    NodeTable children = ((GroupNode) node).children;
                    found = children.lookup(children.activeKey);
                }
                return found;
            }
            case 28: {
                State proc = (State) prog;
                proc.getClass();
                proc.ready = true;
                return Unit.INSTANCE;
            }
            default: {
                Long delay = (Long) prog;
                delay.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
