package unnamed;

import app.valtalio.knit.data.settings.BluetoothDownloadLimit;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// The kinds of ActionDispatcher4 that no file of this version creates (0, 1: a conversation token and query; 2: a
// paintable's draw; 7, 8 and 10: address, transfer and relay lookups; 11: a SwitchHandler's switch, declared nowhere;
// 19: a call settings' state edit over a holder of another version, whose uiState is a MutableStateFlow and which
// has refreshRequests, as this version's SessionStateHolder has not; 27, 28 and
// the old default: no-op toggles), and kind 9, which only the listed piece PublishLinkTask.2.java creates and whose
// body names the listed BlobStreamer, so it cannot build yet. Kinds 3, 12 to 18 (the call settings' switches) and 20 to 26 stand in
// ActionDispatcher4.java; 4 to 6, the backup screen's stageRestore, writeBackup and
// pickRestore, are StatefulViewModel's methods, which UriFunctionReference calls.
/**
 * Single-argument callback whose behaviour is picked by kind; each case casts X and the argument
 * to its own types, so a kind paired with the wrong receiver throws ClassCastException.
 */
public final class ActionDispatcher4 extends hf4 implements he4 {
    public final byte kind;

    public ActionDispatcher4(mo paintable) {
        // Fixed to kind 2, the only case that takes an mo receiver.
        super(1, paintable, mo.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        kind = 2;
    }

    public ActionDispatcher4(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        kind = b;
    }

    public ActionDispatcher4(ConcurrentHashMap concurrentHashMap, byte kind) {
        // Cases 8 and 9 use this map; both return null when nothing is stored under the id, as
        // ConcurrentHashMap.get does.
        super(1, concurrentHashMap, ConcurrentHashMap.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    public ActionDispatcher4(Object obj, byte kind) {
        // Kind 7 names AddressCache.keyFor, kind 10 names TimestampedSelector.best, and every
        // other kind names CipherPair.signRaw, so only kinds 3, 7 and 10 match what b runs for
        // them.
        super(1, obj, kind == 7 ? AddressCache.class : kind == 10 ? TimestampedSelector.class : CipherPair.class, kind == 7 ? "keyFor" : kind == 10 ? "best" : "signRaw", kind == 7 ? "keyFor(Ljava/lang/String;)Ljava/lang/String;" : kind == 10 ? "best(Ljava/util/List;)Ljava/lang/String;" : "signRaw([B)[B", 0);
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        switch (kind) {
            case 0:
                String candidateToken = (String) arg;
                // Fails fast with NullPointerException on a null token before any state is read.
                candidateToken.getClass();
                ConversationViewModel conversationViewModel = (ConversationViewModel) X;
                TokenHandler tokenHandler = conversationViewModel.tokenHandler;
                // Without a token handler the input is dropped and no event is sent.
                if (tokenHandler != null) {
                    // An invalid token only raises InvalidTokenEvent; no task is started for it.
                    if (!TokenFormat.isValid(candidateToken)) {
                        conversationViewModel.events.i(InvalidTokenEvent.INSTANCE);
                    } else {
                        mb7.x(rga.Q(conversationViewModel), null, null, new ConversationTokenTask(conversationViewModel, tokenHandler, candidateToken, null, (byte) 0), 3);
                    }
                }
                return zhb.a;
            case 1:
                String conversationToken = (String) arg;
                conversationToken.getClass();
                ((ConversationViewModel) X).setQuery(conversationToken);
                return zhb.a;
            case 2:
                xh1 canvas = (xh1) arg;
                ((mo) X).d(canvas);
                return zhb.a;
            case 7:
                String str = (String) arg;
                str.getClass();
                return ((AddressCache) X).keyFor(str);
            case 8:
                String transferId = (String) arg;
                transferId.getClass();
                return (BlobStreamer) ((ConcurrentHashMap) X).get(transferId);
            case 9:
                String transferId2 = (String) arg;
                transferId2.getClass();
                return (BlobStreamer) ((ConcurrentHashMap) X).get(transferId2);
            case 10:
                List list = (List) arg;
                list.getClass();
                TimestampedSelector selector = (TimestampedSelector) X;
                ArrayList ranked;
                // Ranking holds the selector's monitor so it cannot interleave with other code
                // synchronized on it; the pick from the result runs after the lock is released.
                synchronized (selector) {
                    ranked = selector.rank(o42.Q1(o42.U1(list)));
                }
                return (String) o42.h1(ranked);
            case 11:
                // Unboxing throws NullPointerException if arg is null; the same holds for every
                // Boolean case below.
                boolean enabled = (Boolean) arg;
                ((SwitchHandler) X).setEnabled(enabled);
                return zhb.a;
            case 19:
                he4 transform = (he4) arg;
                transform.getClass();
                SessionStateHolder stateHolder = (SessionStateHolder) X;
                MutableStateFlow uiState = stateHolder.uiState;
                Object current;
                // retry until the transformed state is stored atomically
                do {
                    current = uiState.getValue();
                } while (!uiState.k(current, transform.b(current)));
                // Signalled once, after the compare-and-set has succeeded; transform may run
                // several times under contention, so it has to be free of side effects.
                stateHolder.refreshRequests.l(null);
                return zhb.a;
            // Cases 27, 28 and the default only unbox the argument and null-check the target; any
            // kind not listed above ends up here.
            case 27:
                ((Boolean) arg).booleanValue();
                ((NoOpToggleTarget) X).getClass();
                return zhb.a;
            case 28:
                ((Boolean) arg).booleanValue();
                ((NoOpToggleTarget) X).getClass();
                return zhb.a;
            default:
                ((Boolean) arg).booleanValue();
                ((NoOpToggleTarget) X).getClass();
                return zhb.a;
        }
    }
}
