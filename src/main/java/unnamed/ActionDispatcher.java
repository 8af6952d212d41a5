/*
 * Single-method callback whose behaviour is picked by the kind byte set at construction. Each kind
 * casts the stored payload and the invoke argument to the types that branch expects and performs
 * one small action, such as running a database task, drawing a drawable, clamping a scroll offset,
 * opening a camera graph or building a path string. Kinds 0 to 17 have their own branches, and any
 * other value falls to the default branch. A payload or argument of the wrong type for its kind
 * fails with ClassCastException. Most branches return UnitMarker.INSTANCE; the rest return the
 * value they compute.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.sqlite.SQLiteConnection;

import java.io.File;

public final class ActionDispatcher implements Logger2 {
    public final byte kind;
    public final Object payload;

    public ActionDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Connector connector = (Connector) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kind 0 wraps the connector and the incoming connection in a SuspendAction and
                // passes it to ChannelUtils.runTask; nothing from that task is returned to the
                // caller.
                ChannelUtils.runTask(new SuspendAction(connector, connection, null, (byte) 23));
                return UnitMarker.INSTANCE;
            case 1:
                Object data = this.payload;
                // Prints "(this)" when the argument is the payload object itself, instead of
                // calling its toString; any other value, null included, goes through
                // String.valueOf.
                return obj == data ? "(this)" : String.valueOf(obj);
            case 2:
                LookupSource lookupSource = (LookupSource) this.payload;
                String key = (String) obj;
                return lookupSource.getDictionary().lookup(key);
            case 3:
                TouchPointerHandler handler = (TouchPointerHandler) this.payload;
                HistogramEntry entry = (HistogramEntry) obj;
                // The entry is applied only when the handler accepts its key; rejected entries are
                // left untouched.
                if (handler.accepts(entry.key)) {
                    entry.apply();
                }
                return UnitMarker.INSTANCE;
            case 4:
                LayerOutline circPath = (LayerOutline) this.payload;
                LayerScope layer = (LayerScope) obj;
                // Elevation scales with screen density: at density 2.0 the shadow elevation is
                // 6.0.
                layer.setShadowElevation(layer.density.getDensity() * 3.0f);
                layer.setShape(circPath.shape);
                layer.setClip(circPath.clip);
                layer.setAmbientShadowColor(circPath.ambientColor);
                layer.setSpotShadowColor(circPath.spotColor);
                return UnitMarker.INSTANCE;
            case 5:
                FadeTarget fadeTarget = (FadeTarget) this.payload;
                return ObjectChecks.areEqual(((FadeAnimationItem) obj).key, fadeTarget);
            case 6:
                Drawable drawable = (Drawable) this.payload;
                DrawingScope drawScope = (DrawingScope) obj;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // getSize packs the width in the high 32 bits and the height in the low 32 bits as
                // float bit patterns. A 100.7 by 50.2 size gives bounds 0, 0, 100, 50 because the
                // int casts truncate.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                drawable.draw(CanvasUtils.toNativeCanvas(canvas));
                return UnitMarker.INSTANCE;
            case 7:
                PendingRequest request = (PendingRequest) this.payload;
                ((Logger2) obj).invoke(request);
                return UnitMarker.INSTANCE;
            case 8:
                FadeState fade = (FadeState) this.payload;
                ((LayerScope) obj).setAlpha(((Number) fade.alpha.getValue()).floatValue());
                return UnitMarker.INSTANCE;
            case 9:
                ScrollAnchorState pair = (ScrollAnchorState) this.payload;
                // Kind 9 takes a scroll delta and returns how much of it was consumed. With offset
                // 8 and limit 10, a delta of 5 would reach 13, so only 2 is applied and 2 is
                // returned. A delta of -12 from 8 is cut to -8, which leaves the offset at 0.
                float fl = (Float) obj;
                MutableFloat aValue = pair.offset;
                float aNewValue = aValue.getFloatValue() + fl;
                MutableFloat bValue = pair.limit;
                // keeps the offset within 0..limit
                if (aNewValue > bValue.getFloatValue()) {
                    fl = bValue.getFloatValue() - aValue.getFloatValue();
                } else if (aNewValue < 0.0f) {
                    fl = -aValue.getFloatValue();
                }
                aValue.setFloatValue(aValue.getFloatValue() + fl);
                return fl;
            case 10:
                TaskOwner owner = (TaskOwner) this.payload;
                // Clearing pendingJob only drops the owner's reference; nothing here cancels the
                // job.
                owner.pendingJob = null;
                return UnitMarker.INSTANCE;
            case 11:
                // Kind 11 ignores its argument and always answers true.
                return Boolean.TRUE;
            case 12:
                TranslationInstaller installer = (TranslationInstaller) this.payload;
                File file = (File) obj;
                installer.pendingFiles.remove(file);
                return UnitMarker.INSTANCE;
            case 13:
                File directory = (File) this.payload;
                String fileName = ((SttFile) obj).name;
                // Resolves the item's name against the payload directory without touching the
                // disk, so a name "a.bin" yields the path directory/a.bin.
                return new File(directory, fileName);
            case 14:
                GraphLauncher launcher = (GraphLauncher) this.payload;
                GraphConfig config = (GraphConfig) obj;
                GraphRegistry registry = launcher.registry;
                GraphHandle graph;
                // The closed check, the id increment and the open call all run under the registry
                // lock, so they form one step with respect to other code holding that lock.
                synchronized (registry.lock) {
                    if (registry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdCounter counter = GraphId.COUNTER;
                    // The shared counter is incremented atomically before its value is used, so
                    // successive graphs get increasing suffixes.
                    String graphName = "CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter);
                    graph = registry.open(config, new GraphId(graphName));
                }
                return graph;
            case 15:
                MutableFloat offsetState = (MutableFloat) this.payload;
                Node node = (Node) obj;
                // The float offset is truncated to a whole long before conversion, so 3.9 becomes
                // 3.
                NodeOps.applyOffset(node, ChatVideoKt.toOffset((long) offsetState.getFloatValue()));
                return UnitMarker.INSTANCE;
            case 16:
                Emitter emitter = (BufferedEmitter) this.payload;
                byte[] bytes = (byte[]) obj;
                emitter.write(bytes);
                return UnitMarker.INSTANCE;
            case 17:
                StatusProvider provider = (StatusProvider) this.payload;
                ItemState item = (ItemState) obj;
                // Only items whose status equals EmptyStatus.INSTANCE are rebuilt, through
                // ItemState.copy with the provider's current value. Any other item is returned
                // unchanged.
                if (ObjectChecks.areEqual(item.status, EmptyStatus.INSTANCE)) {
                    return ItemState.copy(item, null, provider.current(), 0L, 0L, 0, 0L, null, 1015);
                }
                return item;
            default:
                PathPrefix prefix = (PathPrefix) this.payload;
                WhatsNewItem whatsNew = (WhatsNewItem) obj;
                String base = prefix.value;
                int id = whatsNew.id;
                // The default branch joins the prefix and the item id with a slash, so prefix
                // "news" and id 7 give "news/7".
                return new StringBuilder(base).append("/").append(id).toString();
        }
    }
}
