package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The call module's caption switch (DependencyFactory 45 combines the two call settings with it through
 * CallDispatcher): live captions run only while both the transcripts and the live-captions settings are on. It is
 * made in the suspend lambda's form (arity, completion, kind) and suspends nowhere. (A guess: captions are
 * transcripts shown live, so both must be on.)
 */
public final class CaptionFlagsCombiner implements Function3 {
    public final byte kind;

    public CaptionFlagsCombiner(int arity, Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transcripts, Object liveCaptions, Object continuation) {
        return (Boolean) transcripts && (Boolean) liveCaptions;
    }
}
