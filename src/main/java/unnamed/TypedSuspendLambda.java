/*
 * One suspend-lambda class serves four bodies chosen by tag. invoke builds a fresh instance with
 * the same tag, stores the first two arguments in first and second, and resumes it with Unit.
 * resume checks the incoming result and computes the value from those fields. Tag 0 compares two
 * reasons, tag 1 collects hash and key pairs of link-preview messages, tag 2 builds a LoraThread,
 * and any other tag pairs a thread with its selected packs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class TypedSuspendLambda extends SuspendLambda2 implements Callback {
    // selects which of the merged lambda bodies this instance runs
    public final byte tag;
    public Object first;
    public Object second;

    public TypedSuspendLambda(int arity, Continuation completion, byte arg) {
        super(arity, completion);
        this.tag = arg;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (tag) {
            case 0: {
                RadioOffReason reason = (RadioOffReason) obj1;
                RadioOffReason reason2 = (RadioOffReason) obj2;
                Continuation2 completion = (Continuation2) obj3;
                // A new instance per call holds these arguments, so this instance can be invoked
                // again without its fields being overwritten.
                TypedSuspendLambda task = new TypedSuspendLambda(3, completion, (byte) 0);
                task.first = reason;
                task.second = reason2;
                return task.resume(UnitValue.INSTANCE);
            }
            case 1: {
                ConversationThread thread = (ConversationThread) obj1;
                LinkPreviewIndex previewIndex = (LinkPreviewIndex) obj2;
                Continuation2 completion = (Continuation2) obj3;
                TypedSuspendLambda task = new TypedSuspendLambda(3, completion, (byte) 1);
                task.first = thread;
                task.second = previewIndex;
                return task.resume(UnitValue.INSTANCE);
            }
            case 2: {
                NetworkDetails networkDetails = (NetworkDetails) obj1;
                Audience audience = (Audience) obj2;
                Continuation2 completion = (Continuation2) obj3;
                TypedSuspendLambda task = new TypedSuspendLambda(3, completion, (byte) 2);
                task.first = networkDetails;
                task.second = audience;
                return task.resume(UnitValue.INSTANCE);
            }
            // Any tag other than 0, 1 or 2 lands here, and the new instance is created with tag 3
            // so that resume takes its default branch too.
            default: {
                ConversationThread thread = (ConversationThread) obj1;
                List selectedPacks = (List) obj2;
                Continuation2 completion = (Continuation2) obj3;
                TypedSuspendLambda task = new TypedSuspendLambda(3, completion, (byte) 3);
                task.first = thread;
                task.second = selectedPacks;
                return task.resume(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object resume(Object arg) {
        switch (tag) {
            case 0: {
                RadioOffReason reason = (RadioOffReason) first;
                RadioOffReason reason2 = (RadioOffReason) second;
                RuntimeSupport.checkResult(arg);
                // Yields the first reason unless it is the same object as the second, in which
                // case the result is null; a null first reason stays null. For example, (A, B)
                // gives A, while (A, A) gives null.
                if (reason != null) {
                    if (reason == reason2) reason = null;
                }
                return reason;
            }
            case 1: {
                ConversationThread thread = (ConversationThread) first;
                LinkPreviewIndex previewIndex = (LinkPreviewIndex) second;
                RuntimeSupport.checkResult(arg);
                List pairs = new ArrayList();

                // keep link-preview records whose hash is known to the preview index
                for (Object element : thread.messages) {
                    MessageRecord record = (MessageRecord) element;
                    // The MIME type must match exactly. A message with any other type, a null
                    // hash, or a hash absent from the preview index is dropped, and the kept
                    // messages stay in thread order.
                    if (Objects2.areEqual(record.attachmentMime, "application/vnd.knit.link-preview")) {
                        String hash = record.attachmentHash;
                        if (hash != null && previewIndex.previews.containsKey(hash)) {
                            pairs.add(element);
                        }
                    }
                }

                List hashKeyPairs = new ArrayList(CollectionSizesKt.sizeOrDefault(pairs, 10));
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    MessageRecord record = (MessageRecord) pairs.get(i);
                    String string = record.attachmentHash;
                    // The hash was already non-null when the record was kept, so this null check
                    // does not fire here.
                    string.getClass();
                    String attachmentKey = record.attachmentKey;
                    // Each pair holds the hash first and the attachment key second; the key is
                    // passed through without a null check.
                    hashKeyPairs.add(new Pair2(string, attachmentKey));
                }
                return hashKeyPairs;
            }
            case 2: {
                NetworkDetails a = (NetworkDetails) first;
                Audience b = (Audience) second;
                RuntimeSupport.checkResult(arg);
                // Wraps the network details and audience in a LoraThread with no further checks.
                return new LoraThread(a, b);
            }
            default: {
                ConversationThread thread = (ConversationThread) first;
                List selectedPacks = (List) second;
                RuntimeSupport.checkResult(arg);
                // Returns the thread and its selected packs together as one pair.
                return new Pair2(thread, selectedPacks);
            }
        }
    }
}
