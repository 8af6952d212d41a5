package unnamed;

import app.valtalio.knit.mesh.protocol.BodyStyle;
import app.valtalio.knit.mesh.protocol.StyleSpan;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.enums.EnumEntries;

/**
 * One Logger2 whose behaviour is chosen by kind. first and second are the captured values and are
 * cast per case, so pairing a kind with values of the wrong types fails with ClassCastException
 * inside accept. The kinds files of this version create stay (11, the chat input's formatting menu, which
 * ChatInputBar adds; 26, PaddingNode's placement, the default now); the others wait in the piece ProxyCallback.2.java.
 */
public final class ProxyCallback implements Logger2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProxyCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.kind) {
            case 11: {
                ConversationStore conv = (ConversationStore) this.first;
                FormattingLabels labels = (FormattingLabels) this.second;
                SpanSink spanSink = (SpanSink) obj;
                Unit result = UnitMarker.INSTANCE;
                spanSink.getClass();
                if (!RangeLong.isCollapsed(conv.selection().range)) {
                    spanSink.reset();
                    EnumEntries styles = BodyStyle.getEntries();
                    styles.getClass();
                    Iterator iterator = styles.iterator();
                    while (iterator.hasNext()) {
                        BodyStyle next = (BodyStyle) iterator.next();
                        StyleKey key2 = new StyleKey(next);
                        String label = "";
                        switch (next) {
                            case BOLD:
                                label = labels.bold;
                                break;
                            case ITALIC:
                                label = labels.italic;
                                break;
                            case STRIKETHROUGH:
                                label = labels.strikethrough;
                                break;
                            case MONOSPACE:
                                label = labels.monospace;
                                break;
                            default:
                                // An unrecognised style returns null, and entries already applied
                                // stay in the sink.
                                Logger3.logUnknown();
                                return null;
                        }
                        SpanApplier.apply(spanSink, key2, label, new ActionFunction(conv, next, (byte) 15));
                    }
                    long sel = conv.selection().range;
                    if (!RangeLong.isCollapsed(sel)) {
                        List spans = EffectUtils.spansOf(conv);
                        if (spans != null && !spans.isEmpty()) {
                            // A span overlaps when its start is before the selection end and the
                            // selection start is before its end. For example, span 2..5 and
                            // selection 5..8 do not overlap. Only the first overlap adds the plain
                            // entry.
                            Iterator it4 = spans.iterator();
                            StyleSpan next4;
                            // find the first span that overlaps the selection
                            do {
                                if (!it4.hasNext()) {
                                    return result;
                                }
                                next4 = (StyleSpan) it4.next();
                            } while (next4.getStart() >= RangeLong.end(sel) || RangeLong.start(sel) >= next4.getEnd());
                            SpanApplier.apply(spanSink, PlainStyle.INSTANCE, labels.clear, new SpanClearer(conv, (byte) 22));
                        }
                    }
                }

                return result;
            }
            // Kind 26, the default now: a padding node places its measured child.
            default: {
                PaddingNode paddy = (PaddingNode) this.first;
                Measurable measurable26 = (Measurable) this.second;
                PlaceScope scope26 = (PlaceScope) obj;
                boolean clip = paddy.clip;
                float paddingStart = paddy.paddingStart;
                // clip chooses placeRelative. Otherwise a plain place at z 0 is used. Both use the
                // same start and top padding in pixels.
                if (clip) {
                    PlaceScope.placeRelative(scope26, measurable26, scope26.toPx(paddingStart), scope26.toPx(paddy.paddingTop));
                } else {
                    scope26.place(measurable26, scope26.toPx(paddingStart), scope26.toPx(paddy.paddingTop), 0.0F);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
