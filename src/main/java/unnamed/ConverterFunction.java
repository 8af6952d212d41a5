package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * One class for many small callbacks; kind picks the behaviour, and an unknown kind falls to the
 * default branch.
 */
public final class ConverterFunction implements Callback3 {
    public final byte kind;

    public ConverterFunction(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Callback3
    public final Object apply(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 0:
                ((Listener3) obj).getClass();
                ChatAnalytics.track((Listener3) obj);
                return Unit.INSTANCE;
            case 1:
                ((String) obj).getClass();
                // Empty string maps to 0L, any other string to 250L.
                return ((String) obj).length() == 0 ? 0L : 250L;
            case 2: {
                ((Pair2) obj).getClass();
                // Locale.ROOT keeps lowercasing independent of the device locale, so keys sort and
                // compare the same everywhere.
                String lowerCase = ((PeerLabel) ((Pair2) obj).first).name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 3: {
                ((ConversationTitle) obj).getClass();
                String normalized = MeshControls.normalize(((ConversationTitle) obj).text);
                // Pairs the original title with its normalized text so later steps can filter on
                // one and still return the other.
                return new Pair2((ConversationTitle) obj, normalized);
            }
            case 4: {
                ((Pair2) obj).getClass();
                String lowerCase = ((ConversationTitle) ((Pair2) obj).first).text.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 5: {
                ((Pair2) obj).getClass();
                ConversationTitle conversationTitle = (ConversationTitle) ((Pair2) obj).first;
                String id = conversationTitle.id;
                String text = conversationTitle.text;
                String discriminator = conversationTitle.discriminator;
                String avatarHash = conversationTitle.avatarHash;
                ConversationKind conversationKind = conversationTitle.kind;
                List faces = conversationTitle.faces;
                // Copies every field of the title into a ChatId and drops the normalized half of
                // the pair.
                return new ChatId(id, text, discriminator, avatarHash, conversationKind, faces);
            }
            case 6: {
                ((PeerLabel) obj).getClass();
                String normalized = MeshControls.normalize(((PeerLabel) obj).name);
                return new Pair2((PeerLabel) obj, normalized);
            }
            case 7:
                ((Listener3) obj).getClass();
                ChatAnalytics.track((Listener3) obj);
                return Unit.INSTANCE;
            case 8:
                ChatAnalytics.trackWithCode((Listener3) obj, 3);
                return Unit.INSTANCE;
            case 9: {
                PropertyRef[] properties = ChatAnalytics.properties;
                ((Listener3) obj).onEvent(MessageConstants.eventKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10:
                return ((ValueHolder) obj).value;
            case 11:
                return new PagedSource(((Long) obj).longValue());
            case 12: {
                // Expects the saved list order: entries, start offset, start id, start direction,
                // end offset, end id, end direction, crossed.
                List<Object> values = (List) obj;
                NavigationStateHolder navigationStateHolder = new NavigationStateHolder();
                Object first = values.get(0);
                first.getClass();
                List<Object> entries = (List) first;
                Key2 saver = Disposable.saver;
                saver.getClass();
                ArrayList arrayList = new ArrayList(entries.size());
                for (Object entry : entries) {
                    // Entries that restore to null are skipped, so the result can be shorter than
                    // the saved list.
                    Disposable disposable = (Disposable) ((Callback3) saver.restorer).apply(entry);
                    if (disposable != null) {
                        arrayList.add(disposable);
                    }
                }
                navigationStateHolder.stateOwner.setValue(arrayList);
                Object second = values.get(1);
                // A non-Integer at index 1 means no selection was saved; indexes 2 to 7 are then
                // never read.
                if (!(second instanceof Integer)) {
                    second = null;
                }
                Integer startOffset = (Integer) second;
                if (startOffset != null) {
                    Object startIdValue = values.get(2);
                    startIdValue.getClass();
                    Long startId = (Long) startIdValue;
                    Object startDirectionValue = values.get(3);
                    startDirectionValue.getClass();
                    String startDirectionName = (String) startDirectionValue;
                    Object endOffsetValue = values.get(4);
                    endOffsetValue.getClass();
                    Integer endOffset = (Integer) endOffsetValue;
                    Object endIdValue = values.get(5);
                    endIdValue.getClass();
                    Long endId = (Long) endIdValue;
                    Object endDirectionValue = values.get(6);
                    endDirectionValue.getClass();
                    String endDirectionName = (String) endDirectionValue;
                    Object crossedValue = values.get(7);
                    crossedValue.getClass();
                    boolean crossed = ((Boolean) crossedValue).booleanValue();
                    // valueOf throws if the saved name no longer matches a LayoutDirection
                    // constant.
                    LayoutDirection startDirection = LayoutDirection.valueOf(startDirectionName);
                    LayoutDirection endDirection = LayoutDirection.valueOf(endDirectionName);
                    SelectionEdge start = new SelectionEdge(startDirection, startOffset.intValue(), startId.longValue());
                    SelectionEdge end = new SelectionEdge(endDirection, endOffset.intValue(), endId.longValue());
                    navigationStateHolder.stateHolder.setValue(new SelectionRange(start, end, crossed));
                }
                return navigationStateHolder;
            }
            case 13:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                ((UpdateSignal) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((KeyedValue) obj).getClass();
                return ((KeyedValue) obj).value;
            case 17: {
                BuilderOptions options = (BuilderOptions) obj;
                options.getClass();
                options.primary = true;
                options.secondary = true;
                options.tertiary = true;
                return Unit.INSTANCE;
            }
            case 18: {
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.getClass();
                flagHolder.flag = true;
                return Unit.INSTANCE;
            }
            case 19:
                ((String) obj).getClass();
                return (String) obj;
            case 20:
                ((ActionTarget) obj).performPrimary();
                return Unit.INSTANCE;
            case 21:
                ((ActionTarget) obj).performSecondary();
                return Unit.INSTANCE;
            case 22: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                String text = selectionContext.text.value;
                long selection = selectionContext.selection;
                int base = RangeConstants.base;
                // the cursor position is stored in the low 32 bits
                int cursor = (int) (selection & 0xffffffffL);
                int offset;
                // At position 0 nothing precedes the cursor, so offset stays -1 and no deletion is
                // produced.
                if (cursor > 0) {
                    Log2 boundaries = Logger2.instance();
                    if (boundaries == null) {
                        if (cursor > 0) {
                            offset = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offset = -1;
                        }
                    } else {
                        // Asks the boundary helper for the boundary before cursor - 1; a negative
                        // answer falls back to stepping back one code point, so a surrogate pair
                        // is removed whole.
                        offset = boundaries.precedingBoundary(text, cursor - 1);
                        if (offset < 0) {
                            if (cursor > 0) {
                                offset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offset = -1;
                            }
                        }
                    }
                } else {
                    offset = -1;
                }
                if (offset != -1) {
                    // Deletes backward from the cursor to the boundary; for cursor 5 and boundary
                    // 3 the length is 2.
                    int length = (int) (selectionContext.selection & 0xffffffffL) - offset;
                    result = new SurroundingDeletion(length, 0);
                }
                // Stays null when no boundary was found.
                return result;
            }
            case 23: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                String text = selectionContext.text.value;
                long selection = selectionContext.selection;
                int base = RangeConstants.base;
                // -1 means no following boundary, and the result stays null.
                int next = Logger2.followingBoundary((int) (selection & 0xffffffffL), text);
                if (next != -1) {
                    int length = next - (int) (selectionContext.selection & 0xffffffffL);
                    result = new SurroundingDeletion(0, length);
                }
                return result;
            }
            case 24: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                Number target = selectionContext.previousWordOffset();
                if (target != null) {
                    int intValue = target.intValue();
                    long selection = selectionContext.selection;
                    int base = RangeConstants.base;
                    // Backward length is cursor minus target; for cursor 10 and word start 4 it
                    // deletes 6 characters.
                    result = new SurroundingDeletion((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 25: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                Number target = selectionContext.nextWordOffset();
                if (target != null) {
                    int intValue = target.intValue();
                    long selection = selectionContext.selection;
                    int base = RangeConstants.base;
                    // Forward length is target minus cursor, so a target before the cursor would
                    // give a negative length.
                    result = new SurroundingDeletion(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 26: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                Number target = selectionContext.previousLineOffset();
                if (target != null) {
                    int intValue = target.intValue();
                    long selection = selectionContext.selection;
                    int base = RangeConstants.base;
                    result = new SurroundingDeletion((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 27: {
                TextSelectionContext selectionContext = (TextSelectionContext) obj;
                Number target = selectionContext.nextLineOffset();
                if (target != null) {
                    int intValue = target.intValue();
                    long selection = selectionContext.selection;
                    int base = RangeConstants.base;
                    result = new SurroundingDeletion(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 28:
                ((StyleEntry) obj).getClass();
                // True only when the entry's value differs from the unspecified default.
                return Boolean.valueOf(!Objects2.equal(((StyleEntry) obj).value, StyleDefaults.unspecified));
            default: {
                List values = (List) obj;
                Object saver = OrientationState.saver;
                Object vertical = values.get(1);
                vertical.getClass();
                // Index 1 holds the orientation as a Boolean, true meaning vertical; index 0 holds
                // the amount as a Float.
                Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object amount = values.get(0);
                amount.getClass();
                float floatValue = ((Float) amount).floatValue();
                return new OrientationState(orientation, floatValue);
            }
        }
    }
}
