/*
 * Continuation for ChatViewModel.resolveLanguages, holding slots for a store, a resolver and four
 * strings besides the resumed value; on resume it sets the top bit of resumeFlags and calls
 * resolveLanguages again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupContinuation2 extends ContinuationBase {
    public VoiceAudioHelper store;

    public TranslationManager resolver;

    public String label;

    public String lookupName;

    public String lookupKey;

    public String tag;

    public Object result;

    public int resumeFlags;

    public final ChatViewModel owner;

    public LookupContinuation2(ChatViewModel chatViewModel, Continuation continuation) {
        super(continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= 0x80000000;
        return this.owner.resolveLanguages(null, null, this);
    }
}
