// The rest of ChatActionTask (ChatActionTask.java): kinds 0 to 8, whose receivers are a View, the Bluetooth
// transport (BluetoothMeshTransport) and the chat list's view model (ChatListViewModel), and the constructor they were
// made with. No file of this version creates these kinds; they wait here, out of the build (not-built.txt), until a
// caller or their receivers' classes join.
package unnamed;

final class ChatActionTask {
    public ChatActionTask(int arity, Object receiver, Class owner, String name,
                          String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }


            case 0: {
                View view = (View) X;
                if (Build.VERSION.SDK_INT >= 30) {
                    f4.i(view);
                }
                // Returns null when the view has no content capture session.
                ContentCaptureSession session = view.getContentCaptureSession();
                return session == null ? null : x95.V(session, view);
            }
            case 1:
                ((BluetoothMeshTransport) X).getClass();
                // Uses time since boot, so wall-clock changes do not affect the value.
                return SystemClock.elapsedRealtime();
            case 2: {
                BluetoothMeshTransport transport = (BluetoothMeshTransport) X;
                BluetoothAdapter adapter = transport.bluetoothAdapter;
                BluetoothServerSocket server = null;
                // With no adapter, null is returned and nothing is logged.
                if (adapter != null) {
                    Object attempt;
                    try {
                        // Any throwable from opening the channel is wrapped instead of propagated,
                        // so a listen failure yields null rather than an exception.
                        attempt = adapter.listenUsingInsecureL2capChannel();
                    } catch (Throwable t) {
                        attempt = new kotlin.Result.Failure(t);
                    }
                    Throwable reason = m79.a(attempt);
                    if (reason != null) {
                        Log.w("BluetoothMeshTransport", "L2CAP listen failed", reason);
                    }
                    // Only a result that is not the failure wrapper is cast to a server socket.
                    if (!(attempt instanceof kotlin.Result.Failure)) {
                        server = (BluetoothServerSocket) attempt;
                    }
                }
                return server;
            }
            case 3: {
                BluetoothMeshTransport transport = (BluetoothMeshTransport) X;
                transport.getClass();
                // One timestamp is used for both the node filter and every link age, so all
                // reported values are measured at the same instant.
                long elapsed = SystemClock.elapsedRealtime();
                ArrayList discovered = transport.nodeFilter.entriesAt(elapsed);
                Collection sessions = transport.addressToDevice.values();
                sessions.getClass();
                ArrayList links = new ArrayList<>();
                for (Object candidate : sessions) {
                    // Sessions whose startedAt is zero or negative are left out of the link
                    // reports.
                    if (((LinkSession) candidate).startedAt > 0L) {
                        links.add(candidate);
                    }
                }
                ArrayList linkSnapshots = new ArrayList<>(p42.M0(links, 10));
                int linkCount = links.size();
                for (int index = 0; index < linkCount; index++) {
                    LinkSession session = (LinkSession) links.get(index);

                    ConnectionSnapshot connectionSnapshot = null;
                    BleGattConnection connection =
                        (BleGattConnection) transport.connectionsByNode.get(session);
                    if (connection != null) {
                        connectionSnapshot = connection.getSnapshot();
                    }

                    LinkTuneStatus tuned = null;
                    GattLink idle = (GattLink) transport.idleLinks.get(session);
                    if (idle != null) {
                        tuned = new LinkTuneStatus(idle.peerId, idle.device.getAddress(), idle.connected,
                            idle.advertFrame, idle.scanFrame, idle.phy, idle.mtu, idle.rssi, idle.txPower, null);
                    }

                    // Prefer the live connection, then the idle link, then the last advert seen.
                    AdvertFrame frame = connectionSnapshot != null ? connectionSnapshot.frame() : null;
                    if (frame == null) {
                        frame = tuned != null ? tuned.frame() : null;
                        if (frame == null) {
                            frame = (AdvertFrame) transport.advertSeen.get(session);
                        }
                    }
                    // RSSI prefers the live connection, then the idle link. Unlike the frame, it
                    // has no advert fallback.
                    Integer rssi = connectionSnapshot != null ? connectionSnapshot.rssi() : null;
                    if (rssi == null) {
                        rssi = tuned != null ? tuned.rssi() : null;
                    }
                    // PHY and MTU come only from an idle link, so they are null when none is
                    // tracked for the session.
                    PhyMode phy = tuned != null ? tuned.phy() : null;
                    Integer phyCode = phy != null ? phy.code() : null;
                    Integer mtu = tuned != null ? tuned.mtu() : null;
                    LinkChannel channel = (LinkChannel) transport.channels.get(session);
                    // Null means no channel exists, which is distinct from a channel that is not
                    // ready.
                    Boolean ready = channel != null ? Boolean.valueOf(channel.isReady()) : null;

                    // Age is elapsed minus startedAt. For example, started at 10000 and now 12500
                    // gives 2500 ms.
                    linkSnapshots.add(new LinkReport(
                        session.peerId,
                        elapsed - session.startedAt,
                        session.streaming,
                        session.hasSample(),
                        frame,
                        rssi,
                        phyCode,
                        mtu,
                        ready));
                }

                ArrayList seenRaw = new ArrayList<>();
                int discoveredCount = discovered.size();
                for (int index = 0; index < discoveredCount; index++) {
                    Object seen = discovered.get(index);
                    String address = ((DiscoveredNode) seen).address;
                    // Nodes with reserved addresses are excluded from the node reports, but still
                    // counted in the summary.
                    if (!NodeAddresses.isReserved(address)) {
                        seenRaw.add(seen);
                    }
                }
                Iterable selected = o42.K1(o42.H1(seenRaw, new SortComparator((byte) 10)), 4);
                ArrayList seenRefs = new ArrayList<>(p42.M0(selected, 10));
                for (Object item : selected) {
                    DiscoveredNode seen = (DiscoveredNode) item;
                    String address = seen.address;
                    Double averageRssi = seen.averageRssi;
                    Double peakRssi = seen.peakRssi;
                    // The connected flag is whether the address is a key in addressToDevice. The
                    // int casts truncate toward zero, so -67.8 becomes -67.
                    seenRefs.add(new NodeReport(address,
                        transport.addressToDevice.containsKey(address),
                        (int) seen.rssi,
                        averageRssi != null ? Integer.valueOf((int) averageRssi.doubleValue()) : null,
                        peakRssi != null ? Integer.valueOf((int) peakRssi.doubleValue()) : null,
                        seen.lastSeenAt));
                }

                // The discovered count covers every filtered entry, including reserved addresses.
                TransportReport summary = new TransportReport(
                    transport.addressToDevice.size(), transport.activeLinkCount(),
                    discovered.size(), transport.started, transport.activeScan);
                // The result lists the summary first, then the link reports, then the node
                // reports.
                return o42.z1(o42.z1(ft2.f0(summary), linkSnapshots), seenRefs);
            }
            case 4: {
                ChatListViewModel list = (ChatListViewModel) X;
                RadioState result = ((ChatListState) list.uiState.s.getValue()).radioState;
                if (result != null) {
                    // AllRadiosOff is treated like no state, so radioNotice is left untouched for
                    // it and for null.
                    if (result == RadioState.AllRadiosOff) {
                        result = null;
                    }
                    if (result != null) {
                        MutableStateFlow radioNotice = list.radioNotice;
                        radioNotice.getClass();
                        radioNotice.m(null, result);
                    }
                }
                return zhb.a;
            }
            case 5: {
                ChatListViewModel list = (ChatListViewModel) X;
                list.getClass();
                // Kinds 5, 6 and 7 differ only in the variant byte passed to TimerCoroutine.
                mb7.x(rga.Q(list), null, null, new TimerCoroutine(list, null, (byte) 0), 3);
                return zhb.a;
            }
            case 6: {
                ChatListViewModel list = (ChatListViewModel) X;
                list.getClass();
                mb7.x(rga.Q(list), null, null, new TimerCoroutine(list, null, (byte) 1), 3);
                return zhb.a;
            }
            case 7: {
                ChatListViewModel list = (ChatListViewModel) X;
                list.getClass();
                mb7.x(rga.Q(list), null, null, new TimerCoroutine(list, null, (byte) 2), 3);
                return zhb.a;
            }
            case 8: {
                ChatListViewModel list = (ChatListViewModel) X;
                list.getClass();
                TransportOption transport = (TransportOption) o42.h1(TransportOptions.available);
                // When no transport option is available, nothing is launched.
                if (transport != null) {
                    mb7.x(rga.Q(list), null, null, new SuspendTaskLambda(list, transport, null, (byte) 27), 3);
                }
                return zhb.a;
            }}
