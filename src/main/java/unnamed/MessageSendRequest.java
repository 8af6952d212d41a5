/*
 * Stored call to ChatAttachmentViews.FilterableReplyList. The constructor keeps every content
 * argument and five int masks. invoke replays the call with the supplied Composer: the first three
 * masks go through expandBits, with bit 0 forced on the first, and the last two are passed
 * unchanged. It returns Unit.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageSendRequest implements Function2 {
    public final NodeInfoHolder client;
    public final boolean isGroup;
    public final IngestedMedia sender;
    public final Recipient recipient;
    public final List attachments;
    public final ReplyRef replyRef;
    public final String text;
    public final Clock2 clock;
    public final Callback3 onSent;
    public final Clock2 sentAt;
    public final Clock2 receivedAt;
    public final boolean retryable;
    public final Clock2 retryDelay;
    public final boolean encrypted;
    public final StagedLocation style;
    public final Clock2 deadlineA;
    public final Clock2 deadlineB;
    public final Clock2 deadlineC;
    public final Clock2 deadlineD;
    public final Callback3 onFailed;
    public final Clock2 timeout;
    public final Callback3 onDelivered;
    public final Callback3 onRead;
    public final boolean flagged;
    public final Integer maxLength;
    public final Integer minLength;
    public final String tag;
    public final boolean silent;
    public final boolean urgent;
    public final PolicyOptions policy;
    public final UiSettings settings;
    public final Callback3 onProgress;
    public final Clock2 providerA;
    public final Clock2 providerB;
    public final Clock2 providerC;
    public final Function2 actionA;
    public final Function2 actionB;
    /**
     * flagsA, flagsB and modeA are expanded in invoke; flagsC and modeB reach the call exactly as
     * stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int modeA;
    public final int flagsC;
    public final byte modeB;

    /**
     * Parameter intA is stored as modeA and intB as modeB, so constructor argument order, not
     * field names, decides which mask lands where.
     */
    public MessageSendRequest(NodeInfoHolder client, boolean isGroup,  IngestedMedia sender,  Recipient recipient,  List attachments, ReplyRef replyRef,  String text, Clock2 clock, Callback3 onSent,
            Clock2 sentAt, Clock2 receivedAt,  boolean retryable, Clock2 retryDelay,  boolean encrypted,  StagedLocation style, Clock2 deadlineA, Clock2 deadlineB,
            Clock2 deadlineC, Clock2 deadlineD,  Callback3 onFailed, Clock2 timeout, Callback3 onDelivered, Callback3 onRead,  boolean flagged, Integer maxLength, Integer minLength,
            String tag, boolean silent, boolean urgent, PolicyOptions policy, UiSettings settings, Callback3 onProgress, Clock2 providerA,
            Clock2 providerB, Clock2 providerC,  Function2 actionA,  Function2 actionB, int flagsA, int flagsB, int intA, int flagsC, int intB) {
        this.client = client;
        this.isGroup = isGroup;
        this.sender = sender;
        this.recipient = recipient;
        this.attachments = attachments;
        this.replyRef = replyRef;
        this.text = text;
        this.clock = clock;
        this.onSent = onSent;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
        this.retryable = retryable;
        this.retryDelay = retryDelay;
        this.encrypted = encrypted;
        this.style = style;
        this.deadlineA = deadlineA;
        this.deadlineB = deadlineB;
        this.deadlineC = deadlineC;
        this.deadlineD = deadlineD;
        this.onFailed = onFailed;
        this.timeout = timeout;
        this.onDelivered = onDelivered;
        this.onRead = onRead;
        this.flagged = flagged;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.tag = tag;
        this.silent = silent;
        this.urgent = urgent;
        this.policy = policy;
        this.settings = settings;
        this.onProgress = onProgress;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.actionA = actionA;
        this.actionB = actionB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        // intB is narrowed to byte; it holds only the last six parameters' default bits.
        this.modeA = intA;
        this.flagsC = flagsC;
        this.modeB = (byte) intB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a recorded flagsA of 0 becomes 1 before expansion, so the first expanded mask
        // always starts from a set bit 0.
        int expandedA = ComposeUtilsKt.expandBits((this.flagsA | 1));
        int expandedB = ComposeUtilsKt.expandBits(this.flagsB);
        int expandedC = ComposeUtilsKt.expandBits(this.modeA);
        // Arguments must match FilterableReplyList's parameters one for one, with the composer
        // after the last content argument and before the masks. A new field has to be added to the
        // constructor, this call and the field list together.
        ChatAttachmentViews.FilterableReplyList(this.client, this.isGroup, this.sender, this.recipient, this.attachments, this.replyRef,
                this.text, this.clock, this.onSent, this.sentAt, this.receivedAt,
                this.retryable, this.retryDelay, this.encrypted, this.style,
                this.deadlineA, this.deadlineB, this.deadlineC, this.deadlineD,
                this.onFailed, this.timeout, this.onDelivered, this.onRead,
                this.flagged, this.maxLength, this.minLength, this.tag,
                this.silent, this.urgent, this.policy, this.settings,
                this.onProgress, this.providerA, this.providerB, this.providerC,
                this.actionA, this.actionB, composer, expandedA, expandedB, expandedC, this.flagsC, this.modeB);
        return Unit.INSTANCE;
    }
}
