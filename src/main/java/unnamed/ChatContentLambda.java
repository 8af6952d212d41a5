/*
 * Renders the chat input area for a chat state, choosing by the radio state between the full
 * message list and a single footer message. In the usable states it picks an optional hint string
 * and computes a height cap from the width class and from any reply, media or staged location
 * shown. It then derives two typing flags and passes them, with every stored callback and value,
 * to ChatAttachmentViews.FilterableReplyList. All fields are final and set once in the
 * constructor, so each invocation reads the same callbacks and the same state object.
 */
package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatContentLambda implements Function2 {
    public final boolean showAttachments;
    public final boolean isEditing;
    public final Clock2 timeSource;
    public final Clock2 timeSource2;
    public final ChatState state;
    public final ReplyRef replyRef;
    public final IngestedMedia media;
    public final NodeInfoHolder nodeInfo;
    public final StagedMedia stagedMedia;
    public final Callback3 onSend;
    public final Clock2 onAttachClick;
    public final Clock2 onCameraClick;
    public final Clock2 onCancelReply;
    public final StagedLocation textStyle;
    public final Clock2 onClearMedia;
    public final Clock2 onKeyPrompt;
    public final Clock2 onNodePrompt;
    public final Clock2 onRetry;
    public final Callback3 onTextChange;
    public final Clock2 onScrollToBottom;
    public final Callback3 onReplySelect;
    public final Callback3 onMessageLongPress;
    public final ChatTheme theme;
    public final UiSettings settings;
    public final Callback3 onReaction;
    public final Clock2 onDismissError;
    public final Clock2 onRequestFocus;
    public final Function2 headerContent;
    public final Function2 footerContent;

    /**
     * The parameter order differs from the field order; timeSource2, headerContent and
     * footerContent come last and are passed in that same order to FilterableReplyList.
     */
    public ChatContentLambda(ChatState state, ReplyRef replyRef, IngestedMedia media, NodeInfoHolder nodeInfo, boolean isEditing, StagedMedia stagedMedia, Clock2 timeSource, Callback3 onSend, Clock2 onAttachClick, Clock2 onCameraClick, Clock2 onCancelReply, StagedLocation textStyle, Clock2 onClearMedia, Clock2 onKeyPrompt, Clock2 onNodePrompt, Clock2 onRetry, Callback3 onTextChange, Clock2 onScrollToBottom, Callback3 onReplySelect, Callback3 onMessageLongPress, boolean showAttachments, ChatTheme theme, UiSettings settings, Callback3 onReaction, Clock2 onDismissError, Clock2 onRequestFocus, Clock2 timeSource2, Function2 headerContent, Function2 footerContent) {
        this.state = state;
        this.replyRef = replyRef;
        this.media = media;
        this.nodeInfo = nodeInfo;
        this.isEditing = isEditing;
        this.stagedMedia = stagedMedia;
        this.timeSource = timeSource;
        this.onSend = onSend;
        this.onAttachClick = onAttachClick;
        this.onCameraClick = onCameraClick;
        this.onCancelReply = onCancelReply;
        this.textStyle = textStyle;
        this.onClearMedia = onClearMedia;
        this.onKeyPrompt = onKeyPrompt;
        this.onNodePrompt = onNodePrompt;
        this.onRetry = onRetry;
        this.onTextChange = onTextChange;
        this.onScrollToBottom = onScrollToBottom;
        this.onReplySelect = onReplySelect;
        this.onMessageLongPress = onMessageLongPress;
        this.showAttachments = showAttachments;
        this.theme = theme;
        this.settings = settings;
        this.onReaction = onReaction;
        this.onDismissError = onDismissError;
        this.onRequestFocus = onRequestFocus;
        this.timeSource2 = timeSource2;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when composer.O returns true for the lowest bit of intValue and for
        // whether its two low bits differ from 2; otherwise only composer.R is called.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            ChatState chatState = this.state;
            RadioState radioState = chatState.u;
            boolean inputLocked = chatState.x;
            boolean hintVisible = chatState.w;
            // Ordinals 0 and 2 show the full chat view, 1 and 3 show a footer with a fixed
            // message, and any other ordinal throws what GroupErrors.e builds.
            switch (radioState.ordinal()) {
                case 0:
                case 2:
                    composer.X(2039120866);
                    List entries = chatState.e;
                    String keyRequired = chatState.d;
                    boolean isJunk = chatState.v;
                    boolean nodeRequired = chatState.f;
                    final String hint;
                    // When the hint is hidden, hint stays null and no string resource is read.
                    if (!hintVisible) {
                        composer.X(2040850170);
                        composer.p(false);
                        hint = null;
                    } else {
                        int groupKey;
                        int hintRes;
                        // The hint is chosen in priority order: radio down first, then
                        // chatState.z, else the keyed hint; each choice passes its own group key
                        // to StringFormat.m.
                        if (chatState.u == RadioState.RadioDown) {
                            groupKey = 2041212529;
                            hintRes = R.string.chat_mesh_radio_down;
                        } else if (chatState.z) {
                            groupKey = 2041395863;
                            hintRes = R.string.chat_mesh_hint;
                        } else {
                            groupKey = 2041547825;
                            hintRes = R.string.chat_mesh_hint_keyed;
                        }
                        hint = StringFormat.m(composer, groupKey, hintRes, composer, false);
                    }
                    SpecWidth specWidth = chatState.t;
                    ReplyRef ref = this.replyRef;
                    // hasReply and hasMedia are 0 or 1 and only feed the height arithmetic below.
                    int hasReply = ref != null ? 1 : 0;
                    IngestedMedia media = this.media;
                    int hasMedia = media != null ? 1 : 0;
                    specWidth.getClass();
                    // Height limit by width class, reduced when a reply or media preview is shown
                    Integer maxHeight;
                    // Ordinal 0 gives no cap (null); ordinals 1 and 2 start from 400 and 320,
                    // subtract 260 for a reply and 170 for media, and clamp at 0. For example,
                    // ordinal 1 with only a reply gives 400 - 260 = 140, while ordinal 2 with both
                    // gives 320 - 430, clamped to 0.
                    switch (specWidth.ordinal()) {
                        case 0:
                            maxHeight = null;
                            break;
                        case 1: {
                            int height = 400 - (hasReply != 0 ? 260 : 0) - (hasMedia != 0 ? 170 : 0);
                            maxHeight = height < 0 ? 0 : height;
                            break;
                        }
                        case 2: {
                            int height = 320 - (hasReply != 0 ? 260 : 0) - (hasMedia != 0 ? 170 : 0);
                            maxHeight = height < 0 ? 0 : height;
                            break;
                        }
                        // Any other ordinal calls ProtoSerialization.i and returns null instead of
                        // Unit.
                        default:
                            ProtoSerialization.i();
                            return null;
                    }
                    StagedLocation textStyle = this.textStyle;
                    Integer num = maxHeight;
                    // A non-null cap loses a further 40 when a staged location is present, again
                    // clamped at 0, so 140 becomes 100; a null cap stays null.
                    if (maxHeight != null) {
                        int intValue2 = maxHeight.intValue();
                        if (textStyle != null) {
                            intValue2 -= 40;
                            if (intValue2 < 0) {
                                intValue2 = 0;
                            }
                        }
                        num = Integer.valueOf(intValue2);
                    }
                    Integer num2 = chatState.y;
                    // canType needs the hint hidden and input unlocked; canTypeWithoutNode
                    // additionally needs chatState.f false, the same value passed as nodeRequired.
                    boolean canType = !hintVisible && !inputLocked;
                    boolean canTypeWithoutNode = (chatState.f || hintVisible || inputLocked) ? false : true;
                    int i3 = ReplyRef.$stable;
                    // The first trailing integer holds IngestedMedia.STABLE_VERSION shifted left
                    // by 6 bits and ReplyRef.$stable shifted left by 15; four zeros follow it.
                    ChatAttachmentViews.FilterableReplyList(this.nodeInfo, this.isEditing, media, this.stagedMedia, entries, ref, keyRequired, this.timeSource, this.onSend, this.onAttachClick, this.onCameraClick, isJunk, this.onCancelReply, nodeRequired, textStyle, this.onClearMedia, this.onKeyPrompt, this.onNodePrompt, this.onRetry, this.onTextChange, this.onScrollToBottom, this.onReplySelect, this.onMessageLongPress, this.showAttachments, num, num2, hint, canType, canTypeWithoutNode, this.theme, this.settings, this.onReaction, this.onDismissError, this.onRequestFocus, this.timeSource2, this.headerContent, this.footerContent, composer, (IngestedMedia.STABLE_VERSION << 6) | (i3 << 15), 0, 0, 0, 0);
                    composer.p(false);
                    break;
                // Ordinals 1 and 3 skip the list and show only MeshFooter with the no-radio or
                // unusable-channel string.
                case 1:
                    composer.X(2038640707);
                    ChatComposablesKt.MeshFooter(StringResources.G(R.string.chat_mesh_no_radio, composer), null, composer, 0, 2);
                    composer.p(false);
                    break;
                case 3:
                    composer.X(2038790747);
                    ChatComposablesKt.MeshFooter(StringResources.G(R.string.chat_mesh_channel_unusable, composer), null, composer, 0, 2);
                    composer.p(false);
                    break;
                default:
                    throw GroupErrors.e(composer, -349876861, false);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
