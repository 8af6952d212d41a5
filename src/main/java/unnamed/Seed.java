/*
 * Provides thirty zero-argument value factories, chosen by the flags byte. They give random
 * numbers and ids, fixed defaults such as TRUE, null, a test tag or a color scheme, and new
 * buffers and closeables. One builds a main-thread UI dispatcher context, and a set of branches
 * throw for a missing composition local named by string. Branches that call a constructor or
 * random source build a new value on every invoke.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.FrameId;

import java.util.UUID;

public final class Seed implements Clock2 {
    public final byte flags;

    public Seed(byte b) {
        this.flags = b;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                RandomCompanion defaultRandom = PlatformRandom.Default;
                // Adds 65536 to a draw bounded by 2147418112. If nextInt(n) yields 0 to n−1, the
                // result runs from 65536 to 2147483647, Integer.MAX_VALUE, so the sum never
                // overflows.
                return Integer.valueOf(PlatformRandom.SOURCE.getRandom().nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // Each throwing branch ends in throw null, so it cannot fall through even if the
                // helper returns; throwing null itself raises NullPointerException.
                AndroidLocals.throwMissingLocal("LocalConfiguration");
                throw null;
            case 3:
                AndroidLocals.throwMissingLocal("LocalContext");
                throw null;
            case 4:
                AndroidLocals.throwMissingLocal("LocalImageVectorCache");
                throw null;
            case 5:
                AndroidLocals.throwMissingLocal("LocalResourceIdCache");
                throw null;
            case 6:
                AndroidLocals.throwMissingLocal("LocalView");
                throw null;
            case 7:
                return VoidValue.INSTANCE;
            case 8:
                return "DEFAULT_TEST_TAG";
            case 9:
                Object companion = UiDispatcher.Companion;
                Choreographer choreographer;
                // Choreographer.getInstance returns the calling thread's instance. Off the main
                // thread, ChoreographerProvider is run on a main-looper context instead, and the
                // caller blocks until it returns.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherImpl mainDispatcher = DispatcherRegistry.main;
                    choreographer = (Choreographer) BlockingCalls.runBlocking(MainLooperContext.INSTANCE, new ChoreographerProvider());
                }
                // An async Handler's messages are not held back by synchronization barriers; the
                // returned context joins the dispatcher with its frame clock.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                UiDispatcher uiDispatcher = new UiDispatcher(choreographer, handler);
                return ContextOps.plus(uiDispatcher, uiDispatcher.frameClock);
            case 10:
                StyleSet styles = StyleDefaults.DEFAULT;
                return TextInputMode.DEFAULT;
            case 11:
                StyleSet styles2 = StyleDefaults.DEFAULT;
                return InputModeDefaults.DEFAULT;
            case 12:
                return null;
            case 13:
                return FrameId.INSTANCE.new_();
            case 14:
                return ChatContent.mentionListSerializer();
            case 15:
                // Every color argument is 0L; only the two final ints, -1 and 65535, are set.
                return ColorSchemeFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                        65535);
            case 16:
                return Boolean.TRUE;
            case 17:
                return new NodeBuffer(2);
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                LocalKeys.throwMissingLocal("LocalViewConfiguration");
                throw null;
            case 21:
                LocalKeys.throwMissingLocal("LocalWindowInfo");
                throw null;
            case 22:
                return new NoOpCloseable();
            case 23:
                return null;
            case 24:
                return Boolean.TRUE;
            case 25:
                LocalKeys.throwMissingLocal("LocalAutofillTree");
                throw null;
            case 26:
                LocalKeys.throwMissingLocal("LocalAutofillManager");
                throw null;
            case 27:
                LocalKeys.throwMissingLocal("LocalClipboardManager");
                throw null;
            case 28:
                LocalKeys.throwMissingLocal("LocalClipboard");
                throw null;
            default:
                LocalKeys.throwMissingLocal("LocalFontFamilyResolver");
                throw null;
        }
    }
}
