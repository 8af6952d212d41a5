package unnamed;

import ai.solleto.voice.JNI;

import android.bluetooth.BluetoothServerSocket;
import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;

/**
 * One fe4 that runs one of many small tasks, chosen by kind. first, second and third hold the
 * values that task captured, and their types depend on kind. This piece holds the kinds no file of this version
 * creates (0 to 10, 12 to 19, 21, 22, 24, 25, 27; 23 only from DensityDelegate.java, Compose's
 * ruler internals, which stay out beside this version's DensityDelegate.kt); TaskRunner2.java holds the rest.
 */
public final class TaskRunner2 implements fe4 {
    public TaskRunner2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The argument order differs from the fields: coroutineScope goes to first and obj goes to
     * second.
     */
    public TaskRunner2(Object obj, CoroutineScope coroutineScope, Object obj2, byte b) {
        this.kind = b;
        this.second = obj;
        this.first = coroutineScope;
        this.third = obj2;
    }


    /**
     * Always builds kind 21, which runs a nested compose pass against childState with resultSink
     * installed as applier.b.
     */
    public TaskRunner2(cg4 composer2, vm1 resultSink, r6a childState, yc7 params) {
        this.kind = (byte)21;
        this.first = composer2;
        this.second = resultSink;
        this.third = childState;
        // 参数 params 未使用
    }
    /**
     * Any Throwable, checked ones included, is rethrown unwrapped through rethrow, so callers see
     * the original exception type.
     */
    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    mb7.x((CoroutineScope)this.first, null, null, new ConversationTask((ConfigSource)this.second, (ConversationViewModel)this.third, null, (byte)3), 3);
                    return zhb.a;

                case 1:
                    // The launch and the reset of third happen only while the request is still
                    // pending; otherwise nothing changes.
                    if (((RequestRecord)this.second).isPending()) {
                        // 启动协程
                        mb7.x(
                                (CoroutineScope)this.first,
                                null,
                                null,
                                new CoroutineUnpackTask(
                                        (RequestRecord)this.second,
                                        null,
                                        (byte)1
                                ),
                                3
                        );
                        ((mg7)this.third).setValue(Boolean.FALSE);
                    }
                    return zhb.a;
                case 2:
                    ((StringPairReceiver)this.first).receive((String)this.second, (String)this.third);
                    return zhb.a;
                default:
                    switch (this.kind) {
                        case 3: {
                            oy8 holder = (oy8)this.first;
                            BluetoothMeshTransport transport = (BluetoothMeshTransport)this.second;
                            Form form = (Form)this.third;
                            BluetoothServerSocket socket;
                            // The pool is only read and written under its own lock. The key passed
                            // to acquire is random in 0..15.
                            synchronized (transport.socketPool) {
                                ServerSocketPool pool = transport.socketPool;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                socket = (BluetoothServerSocket) pool.acquire(transport.random.nextInt(16), elapsedRealtime);
                            }
                            // holder.s may be left null here; the fallback below reads the pool's
                            // current socket instead.
                            holder.s = socket;
                            if (socket != null) {
                                ConcurrentHashMap acceptJobs = transport.acceptJobs;
                                CoroutineScope scope = transport.scope;
                                cx2 dispatchers = ra3.a;
                                // The accept job is stored under the socket it serves so it can be
                                // found by that socket later.
                                acceptJobs.put(socket, mb7.x(
                                        scope,
                                        aw2.Y,
                                        null,
                                        new TaskContinuation2(
                                                transport,
                                                socket,
                                                null,
                                                (byte)4
                                        ),
                                        2
                                ));
                            } else {
                                // No socket was acquired, so the reason callback is told and no
                                // accept job is started.
                                transport.reasonCallback.b(TagNextReason.PSM_KEPT);
                            }
                            BluetoothServerSocket serverSocket = (BluetoothServerSocket) holder.s;
                            if (serverSocket == null) {
                                synchronized (transport.socketPool) {
                                    serverSocket = (BluetoothServerSocket) transport.socketPool.current;
                                }
                            }

                            // Any themeMode that ria.I does not match against "dark" is forced to
                            // "off" before the config is built.
                            if (!ria.I(transport.themeMode, "dark", false)) {
                                transport.themeMode = "off";
                            }

                            ConnectionConfig config = transport.createConfig();
                            int interval;
                            // Fast mode never goes below 160. The slow interval is fixed at 1600.
                            if (transport.fastMode) {
                                k98 tuning = v32.a;
                                interval = Math.max(ai6.Y(400.0), 160);
                            } else {
                                interval = 1600;
                            }
                            config.setInterval(interval);

                            // Returns null when neither acquire nor the pool's current socket
                            // produced a server socket.
                            return (serverSocket != null)
                                    ? new PsmOffer(transport.linkIdentity(), config, form, serverSocket.getPsm(), 0L, 0L)
                                    : null;
                        }
                        case 4: {
                            BluetoothMeshTransport transport = (BluetoothMeshTransport)this.first;
                            PeerSession session = (PeerSession)this.second;
                            ByteSink sink = (ByteSink)this.third;
                            // Counts the active peers, plus one when this session is not yet
                            // streaming.
                            int i = transport.activePeers().size() + (!session.streaming ? 1 : 0);
                            k98 tuning = v32.a;
                            k98 tuning1 = v32.a;
                            return CryptoComposeUtils.createBufferConfig(sink, i, false, transport.peers.size()).value;
                        }
                        case 5: {
                            BluetoothMeshTransport transport = (BluetoothMeshTransport)this.first;
                            PeerSession session = (PeerSession)this.second;
                            // An identity check, so a form arriving for a session that has since
                            // been replaced under the same peerId is dropped.
                            if (transport.peers.get(session.peerId) == session) {
                                transport.pendingForms.put(session, (Form)this.third);
                            }
                            return zhb.a;
                        }
                        case 6:
                            return BluetoothMeshTransport.connectLink((BluetoothMeshTransport)this.first, (String)this.second, "eof", ((LinkEventListener)this.third).getLink(), 8);
                        case 7:
                            mb7.x((CoroutineScope) ((uf9) ((co5)this.first).c.j0).f(ry8.a(CoroutineScope.class), null, null), null, null, new EventRelay((CallSnapshot) this.second, (CallController)this.third, null, (byte)1), 3);
                            return zhb.a;
                        case 8: {
                            // Notifies the callback first, then clears the open flag. Cases 9 and
                            // 12 do it the other way round.
                            he4 callback = (he4)this.first;
                            ChoiceItem item = (ChoiceItem)this.second;
                            callback.b(item.id);
                            ((mg7)this.third).setValue(Boolean.FALSE);
                            return zhb.a;
                        }
                        case 9: {
                            he4 callback = (he4)this.first;
                            PickedItem item = (PickedItem)this.second;
                            ((mg7)this.third).setValue(null);
                            callback.b(item.id);
                            return zhb.a;
                        }
                        case 10: {
                            he4 callback = (he4)this.first;
                            OptionItem item = (OptionItem)this.second;
                            callback.b(item.id);
                            ((mg7)this.third).setValue(Boolean.FALSE);
                            return zhb.a;
                        }
                        case 12: {
                            he4 callback = (he4)this.first;
                            Selection selection = (Selection)this.second;
                            ((mg7)this.third).setValue(null);
                            callback.b(selection);
                            return zhb.a;
                        }
                        case 13: {
                            Supplier3 supplier3 = ((QueryHost)this.first).supplier;
                            List items = ((Unit2)this.second).items();
                            return supplier3.query(((Unit3)this.third).header.key, items);
                        }
                        case 14: {
                            i8a list = (i8a)this.first;
                            // A one-element list goes to the second callback; any other size,
                            // empty included, goes to the third.
                            if (list.size() == 1) {
                                ((he4)this.second).b(o42.f1(list));
                            } else {
                                ((he4)this.third).b(l2a.A(list).c);
                            }
                            return zhb.a;
                        }
                        case 15: {
                            kj2 node = (kj2)this.first;
                            kjb result = (kjb)this.second;
                            aw0 target = (aw0)this.third;
                            Unit unit = zhb.a;
                            qv0 requests = node.y0;
                            // Drains requests from the end. An entry whose bounds are null, or
                            // whose bounds pass kj2.f1, is removed and resumed with unit. The
                            // first entry with non-null bounds that fails kj2.f1 stops the loop
                            // and stays queued.
                            while (true) {
                                qg7 vector = requests.a;
                                int size = vector.Y;
                                if (size == 0) {
                                    break;
                                }
                                if (size == 0) {
                                    zb9.i("MutableVector is empty.");
                                    return null;
                                }
                                size--;
                                by8 bounds = (by8) ((ij2) vector.s[size]).a.a();
                                if (bounds == null ? false : !kj2.f1(node, bounds, 0L, 0L, 3)) {
                                    break;
                                }
                                qg7 lastVector = requests.a;
                                ((ij2) lastVector.l(lastVector.Y - 1)).b.h(unit);
                            }
                            // z0 is cleared only once the current focused bounds pass the same
                            // kj2.f1 check.
                            if (node.z0) {
                                by8 focusedBounds = (by8) node.x0.a();
                                if (focusedBounds != null && kj2.f1(node, focusedBounds, 0L, 0L, 3)) {
                                    node.z0 = false;
                                }
                            }
                            result.e = node.d1(target, 0L);
                            return unit;
                        }
                        case 16:
                            mb7.x((CoroutineScope)this.first, null, null, new LocationRetry((ContactSync)this.second, (Context)this.third, null, (byte)16), 3);
                            return zhb.a;
                        case 17: {
                            SelectionHandler handler = (SelectionHandler)this.first;
                            Set set = (Set)this.second;
                            handler.apply((Collection) set);
                            ((mg7)this.third).setValue(to3.s);
                            return zhb.a;
                        }
                        case 18:
                            AppUtils.copyText((Context)this.first, (String)this.second, (String)this.third);
                            return zhb.a;
                        case 19: {
                            SizeProvider provider = (SizeProvider)this.first;
                            List list = (List)this.second;
                            Map map = (Map)this.third;
                            int h = provider.width();
                            // Walks from the end and takes the last entry whose mapped value is at
                            // most the width. With mapped values 0, 600 and 840 and width 700, the
                            // entry mapped to 600 wins. When none fits, o42.f1(list) is returned.
                            ListIterator listIterator = list.listIterator(list.size());
                            SizeClass found = null;
                            while (listIterator.hasPrevious()) {
                                Object candidate = listIterator.previous();
                                if (((Number) oh6.o0((SizeClass) candidate, map)).intValue() <= h) {
                                    found = (SizeClass) candidate;
                                    break;
                                }
                            }
                            return found == null ? (SizeClass) o42.f1(list) : found;
                        }
                        case 21: {
                            cg4 composer = (cg4)this.first;
                            dc2 applier = composer.M;
                            vm1 defaultMonotonicFrameClock = applier.b;
                            // Each swapped field is restored in its own finally, innermost first.
                            // A throw from composer.F therefore still leaves applier.b,
                            // composer.G, o, v and applier.e as they were.
                            try {
                                applier.b = (vm1)this.second;
                                r6a groupSlotTable = composer.G;
                                int[] insertTablesInfo = composer.o;
                                df7 compositionErrors = composer.v;
                                // The nested pass runs with o and v cleared; the saved values come
                                // back in the finally below.
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = (r6a)this.third;
                                    boolean shouldWriteToParentsContent = applier.e;
                                    try {
                                        applier.e = false;
                                        composer.F(null, null);
                                    } finally {
                                        applier.e = shouldWriteToParentsContent;
                                    }
                                } finally {
                                    composer.G = groupSlotTable;
                                    composer.o = insertTablesInfo;
                                    composer.v = compositionErrors;
                                }
                            } finally {
                                applier.b = defaultMonotonicFrameClock;
                            }

                            return zhb.a;
                        }
                        case 22: {
                            ReplyController controller = (ReplyController)this.first;
                            MessageId messageId = (MessageId)this.second;
                            ReplyState replyState = (ReplyState)this.third;
                            MessageId requireHandle = controller.history.latest();
                            // Dismisses only when messageId matches the latest history entry. An
                            // empty history compares as null.
                            if (je5.A(requireHandle != null ? requireHandle.value : null, messageId.value)) {
                                replyState.target.set(null);
                                controller.dismiss();
                            }
                            return zhb.a;
                        }
                        case 23: {
                            final ve4 function = (ve4)this.first;
                            final oy8 holder = (oy8)this.second;
                            final ps4 modifier = (ps4)this.third;
                            z96 node = (z96) holder.s;
                            fg7 cache = node.r0;
                            // The per-node cache is created on first use and then kept on the
                            // node.
                            if (cache == null) {
                                long[] emptyGroup = hf9.a;
                                cache = new fg7();
                                node.r0 = cache;
                            }
                            Object entry = cache.g(modifier);
                            // One x96 per modifier, reused across runs. Its s flag is reset to
                            // false before every call to function.
                            if (entry == null) {
                                entry = new x96(node);
                                cache.n(modifier, entry);
                            }

                            final x96 instance = (x96) entry;
                            instance.s = false;
                            function.m(instance, modifier);
                            return zhb.a;
                        }
                        default:
                            switch (this.kind) {
                                case 24: {
                                    TransferPlanner planner = (TransferPlanner)this.first;
                                    byte[] payload = (byte[])this.second;
                                    PacketPrice price = (PacketPrice)this.third;
                                    QuotaLedger ledger = planner.budget.ledger;
                                    MeasureMode mode = MeasureMode.HALF;
                                    // The check runs under the ledger's lock, and the result is
                                    // true only when check returns null.
                                    List sizes = ft2.f0(payload.length);
                                    long now = ((Number)planner.clock.a()).longValue();
                                    boolean accepted;
                                    synchronized (ledger) {
                                        accepted = ledger.check(mode, sizes, now, price) == null;
                                    }
                                    return accepted;
                                }
                                case 25: {
                                    d2a sheetState = (d2a)this.second;
                                    // The animator is launched only when the sheet state's handler
                                    // confirms Expanded. The result is TRUE either way.
                                    if ((Boolean) ((he4)sheetState.d.d).b(e2a.Expanded)) {
                                        mb7.x((CoroutineScope)this.first, null, null, new AnimatorTask((d2a)this.third, null, (byte)6), 3);
                                    }
                                    return Boolean.TRUE;
                                }
                                case 27: {
                                    ActiveCheck layoutParams = (ActiveCheck) this.first;
                                    v6a foundPlaceable = (v6a) this.second;
                                    Callback parentGeometry = (Callback) this.third;
                                    // The placeable is only adjusted when layoutParams is present.
                                    if (layoutParams != null) {
                                        foundPlaceable.a(foundPlaceable.c(layoutParams) - foundPlaceable.t);
                                    }
                                    List thisAlignmentLines = e32.g(foundPlaceable, null, foundPlaceable.t, null);
                                    nb2 mergedAlignmentLine = (nb2) o42.p1(thisAlignmentLines);
                                    Integer isBaselineAlignmentLine;
                                    if (mergedAlignmentLine != null) {
                                        isBaselineAlignmentLine = mergedAlignmentLine.b;
                                    } else {
                                        isBaselineAlignmentLine = null;
                                    }

                                    List parentAlignmentLines = parentGeometry.linesFor(isBaselineAlignmentLine);
                                    // When this placeable's last line has a b value and the parent
                                    // has lines, the parent's first line is replaced by one at the
                                    // same position carrying that b value.
                                    if (isBaselineAlignmentLine != null && !parentAlignmentLines.isEmpty()) {
                                        nb2 mergedAlignmentLine2 = (nb2) o42.f1(parentAlignmentLines);
                                        List alignmentLines = o42.b1(parentAlignmentLines, 1);
                                        int position = mergedAlignmentLine2.a;
                                        parentAlignmentLines = o42.z1(ft2.f0(new nb2(position, null, isBaselineAlignmentLine)), alignmentLines);
                                    }
                                    return new ItemsWithFlag(o42.z1(thisAlignmentLines, parentAlignmentLines), parentGeometry.flag());
                                }
                                default:
                                    return null;
                            }
                    }
            }
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return value is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // Kind 28: a translation bundle's files as one tar stream (TranslationModelStore.buildModelArchive, left out).
    public final Object archiveStream() {
        switch (this.kind) {
                default: {
                    ArrayList groups = (ArrayList) this.first;
                    TranslationInstaller installer = (TranslationInstaller) this.second;
                    LinkedHashMap map = (LinkedHashMap) this.third;
                    ScreenContentRenderer renderer = new ScreenContentRenderer(installer, map, (byte)19);
                    // Flattens each group into (group name, file) pairs before the
                    // stream is built.
                    ArrayList entries = new ArrayList<>();
                    int size = groups.size();
                    int i = 0;
                    while (i < size) {
                        Object group = groups.get(i);
                        i++;
                        Pair pair = (Pair) group;
                        String name = (String) pair.getFirst();
                        Iterable files = (List) pair.getSecond();
                        ArrayList pairs = new ArrayList<>(p42.M0(files, 10));
                        for (SttFile bundleFile : (Iterable<SttFile>) files) {
                            pairs.add(new Pair(name, bundleFile));
                        }
                        t42.Q0(entries, pairs);
                    }
                    Sequence sequence = o42.X0(k42.T(groups));
                    ChainedSwitchFunction function = new ChainedSwitchFunction(entries, renderer, (byte)9);
                    MappedSequence mapped = new MappedSequence(sequence, function, (byte)1);
                    // Kotlin's own iterator of the mapped sequence (the bundled copy, ReadOnlyIterator2, stays out).
                    java.util.Iterator iterator = mapped.iterator();
                    // The parts are read one after another in group order as the
                    // SequenceInputStream reaches them.
                    return new SequenceInputStream(new IteratorEnumeration(iterator));
                }
        }
    }
}
