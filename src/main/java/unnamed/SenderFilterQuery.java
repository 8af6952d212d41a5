package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend lambda class serving eleven unrelated bodies, selected by tag; first, second and
 * value hold each body's captured arguments. Tag 10 (the voice recorder's pipe drain, which
 * VoiceRecorderHandler starts) stands here; tags 0 to 9, which no built file creates, stand in
 * SenderFilterQuery.2.java.
 */
public final class SenderFilterQuery extends SuspendLambda implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public Object value;

    public SenderFilterQuery(Object arg1, Object arg2, Continuation completion, byte b) {
        super(2, completion);
        this.tag = b;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SenderFilterQuery) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        SenderFilterQuery query = new SenderFilterQuery((ParcelFileDescriptor) this.first, (ByteArrayOutputStream) this.second, completion, (byte) 10);
        query.value = receiver;
        return query;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            c66.throwOnFailure(result);
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.first;
            ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.second;
            Object drainResult;
            try {
                ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                try {
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = input.read(chunk);
                        // Stop at end of stream or once the 4 MiB cap would be exceeded.
                        if (read < 0 || byteArrayOutputStream.size() + read > 4194304) {
                            break;
                        }
                        byteArrayOutputStream.write(chunk, 0, read);
                    }
                } catch (Throwable t) {
                    CloseableHelpers.closeFinally(input, t);
                    throw t;
                }
                // Closing the stream also closes the descriptor.
                input.close();
                drainResult = Unit.INSTANCE;
            } catch (Throwable t) {
                drainResult = new Failure(t);
            }
            Throwable failure = Results.exceptionOrNull(drainResult);
            if (failure != null) {
                // Only the exception's class name is logged, not its message; failures are
                // swallowed after logging.
                Log.w("VoiceRecorder", "voice pipe drain ended: ".concat(failure.getClass().getSimpleName()));
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as IOException from getCanonicalPath) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
