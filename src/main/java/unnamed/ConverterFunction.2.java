package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The kinds of ConverterFunction that no file of this version creates (0-10, 13-15, 19-28), and 11, which only
 * PagedSource (left out) creates. Created are 12 (NavigationStateHolder), 16 (LazyItemsContent), 17
 * (DefaultSettings), 18 (NameUtils). A piece: not compiled; its cases join ConverterFunction.java when a file of this
 * version creates them.
 */
public final class ConverterFunction implements Callback3 {
    // The cases below, moved unchanged from the kind switches of the class, in their order.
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

            case 13:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;

            case 14:
                ((UpdateSignal) obj).getClass();
                return Unit.INSTANCE;

            case 15:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;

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

            case 11:
                return new PagedSource(((Long) obj).longValue());
}
