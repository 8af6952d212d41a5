package unnamed;

// kotlinx.coroutines' empty array of continuations to resume (a released shared-flow slot resumes none).
public final class ContinuationArrays {
    public static final kotlin.coroutines.Continuation[] EMPTY = new kotlin.coroutines.Continuation[0];
}
