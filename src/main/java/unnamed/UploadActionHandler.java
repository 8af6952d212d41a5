/*
 * One-argument callback over a MeshManager whose mode byte selects the action. Mode 0 records a
 * repeated sighting of a node id, 1 queries the relay client, 2 notes a pending upload for a host
 * and bumps a counter, 3 pushes an id set into the inbox flow, 4 answers whether a node was seen
 * recently, 5 to 7 report a failed background job, and default forwards a received file. Each case
 * casts the argument to the type it expects, so a mismatched value throws ClassCastException.
 */
package unnamed;

import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UploadActionHandler implements Logger2 {
    public final byte switchingField;
    public final MeshManager manager;

    public UploadActionHandler(MeshManager manager, byte switchingField) {
        this.switchingField = switchingField;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object value) {
        byte switchingField = this.switchingField;
        MeshManager manager = this.manager;
        switch (switchingField) {
            case 0: {
                String nodeId = (String) value;
                // A null node id throws, and so does a missing current session on the next check.
                nodeId.getClass();
                MeshRelay currentSession = manager.currentSession;
                currentSession.getClass();
                // For example, with a 10,000 ms window, first seen at 1,000 and now 5,000, the id
                // is within the window. If it was never reported, or last reported at least 10,000
                // ms ago, its first-seen entry is removed and it is reported at 5,000. The lock
                // keeps the check and both map updates together for threads that lock the same
                // tracker.
                SeenIdTracker seenIds = currentSession.seenIds;
                // An id seen again within the window moves to the reported set, at most once per window
                synchronized (seenIds) {
                    long now = ((Number) seenIds.clock.run()).longValue();
                    Long firstSeen = (Long) seenIds.firstSeen.get(nodeId);
                    if (firstSeen != null && now - firstSeen < seenIds.windowMillis) {
                        Long reported = (Long) seenIds.reported.get(nodeId);
                        if (reported == null || now - reported >= seenIds.windowMillis) {
                            seenIds.firstSeen.remove(nodeId);
                            seenIds.reported.put(nodeId, now);
                        }
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                String nodeId = (String) value;
                nodeId.getClass();
                return manager.relayClient.query(nodeId);
            }
            case 2: {
                String url = (String) value;
                url.getClass();
                TicketService ticketService = manager.sessionStore;
                if (ticketService != null) {
                    // A URL with no extractable host is ignored, and the counter is not touched.
                    String host = WebSocketUrlNormalizer.extractHost(url);
                    if (host != null) {
                        // put returns the previous stamp, so the log line appears only the first
                        // time a host gets a stamp.
                        if (ticketService.lastStampedAt.put(host, ticketService.clock.run()) == null) {
                            ticketService.log.info(host.concat(": an upload waits for a ticket"));
                        }
                        // The counter grows on every call with a host, including hosts that were
                        // already stamped.
                        MutableStateFlow counter = ticketService.counter;
                        Object current;
                        // Atomic increment of the counter
                        while (!counter.compareAndSet(current = counter.getValue(), ((Number) current).longValue() + 1L)) {}
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 3: {
                Set ids = (Set) value;
                ids.getClass();
                MutableStateFlow inbox = manager.inbox;
                inbox.getClass();
                inbox.updateState(null, ids);
                return UnitMarker.INSTANCE;
            }
            case 4: {
                String nodeId = (String) value;
                nodeId.getClass();
                RelayTicketCoordinator coordinator = manager.ticketCoordinator;
                boolean seen;
                if (coordinator != null) {
                    // Seen within the last 15 minutes
                    boolean contains = RecencyFilter.idsSeenWithin(((Number) manager.clock.run()).longValue(), 900000L, coordinator.getLastSeen()).contains(nodeId);
                    // The answer is false when there is no coordinator or the id is missing from
                    // the recent set; it is returned as a boxed Boolean.
                    seen = true;
                    if (!contains) {
                        seen = false;
                    }
                } else {
                    seen = false;
                }
                return seen;
            }
            case 5: {
                Exception e = (Exception) value;
                e.getClass();
                // Modes 5, 6 and 7 differ only in the job kind passed: METRICS, REOFFER or SWEEP.
                manager.onJobFailed(BackgroundJob.METRICS, e);
                return UnitMarker.INSTANCE;
            }
            case 6: {
                Exception e = (Exception) value;
                e.getClass();
                manager.onJobFailed(BackgroundJob.REOFFER, e);
                return UnitMarker.INSTANCE;
            }
            case 7: {
                Exception e = (Exception) value;
                e.getClass();
                manager.onJobFailed(BackgroundJob.SWEEP, e);
                return UnitMarker.INSTANCE;
            }
            default: {
                // This branch has no null check, so a null file throws on getFromNodeId.
                ReceivedFile file = (ReceivedFile) value;
                manager.relayClient.onFileReceived(file.getFromNodeId(), file.getFileKey());
                return UnitMarker.INSTANCE;
            }
        }
    }
}
