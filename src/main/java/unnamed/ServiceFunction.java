package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * The kind selects one lookup or action. The argument is cast to the type that kind expects, so a
 * mismatched argument throws ClassCastException. Kinds 2 to 9 (another version's direct links: envelope and peer-link
 * stream checks, link activity and demand checks), which only SingletonFactory's piece creates, wait in the piece
 * ServiceFunction.2.java.
 */
public final class ServiceFunction implements Logger2 {
    public final byte kind;
    public final Scope container;

    public ServiceFunction(Scope container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean result = true;
        boolean found = false;
        Boolean gain = null;
        switch (this.kind) {
            // Kinds 0 and 10 both report whether the node id is among the mesh's current peers. An
            // empty collection gives false without iterating.
            case 0: {
                String nodeId = (String) arg;
                nodeId.getClass();
                Iterable peers = (Iterable) ((MeshManager) (Closeable2) this.container.get(Debug.classOf(Closeable2.class), null, null)).getStoreContext().getValue();
                if (peers instanceof Collection && ((Collection) peers).isEmpty()) {
                    break;
                }
                Iterator iterator = peers.iterator();
                while (iterator.hasNext()) {
                    if (Equality.isEqual(((PeerInfo) iterator.next()).nodeId, nodeId)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // The clip WalkieClipSaver saves (its metadataProvider); only this device's own clips
                // (isMine) went through the recorder.
                ClipInfo request = (ClipInfo) arg;
                request.getClass();
                SpeechModelManager speechModels = (SpeechModelManager) this.container.get(Debug.classOf(SpeechModelManager.class), null, null);
                // The model and lines entries are always set. Suppressor, source and gain stay
                // null unless the clip is this device's own.
                Pair2 model = new Pair2("model", "solleto-small-streaming-en-2026-08-21");
                String lines = ((ModelCacheManager) this.container.get(Debug.classOf(ModelCacheManager.class), null, null)).mode.name().toLowerCase(Locale.ROOT);
                lines.getClass();
                Pair2 linesPair = new Pair2("lines", lines);
                CallSnapshot callInfo = (CallSnapshot) ((CallController) this.container.get(Debug.classOf(CallController.class), null, null)).callStateFlow.getValue();
                // The call entry is null when no call state is present.
                String callId = callInfo != null ? callInfo.callId : null;
                Pair2 callPair = new Pair2("call", callId);
                String suppressor = request.isMine() ? ((WalkieRecorder) this.container.get(Debug.classOf(WalkieRecorder.class), null, null)).suppressorState : null;
                Pair2 suppressorPair = new Pair2("suppressor", suppressor);
                Integer source = request.isMine() ? ((WalkieRecorder) this.container.get(Debug.classOf(WalkieRecorder.class), null, null)).sourceId : null;
                Pair2 sourcePair = new Pair2("source", source);
                if (request.isMine()) {
                    WalkieRecorder recorder = (WalkieRecorder) this.container.get(Debug.classOf(WalkieRecorder.class), null, null);
                    // gain is TRUE when the recorder is used and null otherwise, never FALSE.
                    gain = Boolean.TRUE;
                }
                return MapBuilders.ofPairs(model, linesPair, callPair, suppressorPair, sourcePair, new Pair2("gain", gain));
            }
            case 10: {
                String nodeId = (String) arg;
                nodeId.getClass();
                Iterable peers = (Iterable) ((MeshManager) (Closeable2) this.container.get(Debug.classOf(Closeable2.class), null, null)).getStoreContext().getValue();
                if (peers instanceof Collection && ((Collection) peers).isEmpty()) {
                    break;
                }
                Iterator iterator = peers.iterator();
                while (iterator.hasNext()) {
                    if (Equality.isEqual(((PeerInfo) iterator.next()).nodeId, nodeId)) {
                        return true;
                    }
                }
                return false;
            }
        }
        // Every case that leaves the switch with break returns false here.
        result = false;
        return result;
    }
}
