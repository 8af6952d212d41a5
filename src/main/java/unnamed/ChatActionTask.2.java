// The rest of ChatActionTask (ChatActionTask.java): kinds 0 to 3, whose receivers are a View and the Bluetooth
// transport (BluetoothMeshTransport). No file of this version creates these kinds; they wait here, out of the build
// (not-built.txt), until a caller or their receivers' classes join. (Kinds 4 to 8, the chat list's, and the
// constructor they are made with now stand in ChatActionTask.java.)
package unnamed;

final class ChatActionTask {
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
            }}
