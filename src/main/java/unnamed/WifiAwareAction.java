/*
 * Runs one Wi-Fi Aware transport operation on each invoke, chosen by the kind byte fixed at
 * construction. Every case reads and changes shared fields of the same WifiAwareTransport.
 * Teardown paths close the publish session, then the subscribe session, then the attach session,
 * ignoring close errors, then null those fields and clear the attaching and subscribeStarting
 * flags. inFlight and pendingMessages are changed only while holding transport.lock. Several cases
 * queue further actions, either new instances of this class on the worker or ConfigRetryTask on
 * the handler.
 */
package unnamed;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.SystemClock;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

/**
 * Actions run against a {@link WifiAwareTransport}; {@link #kind} selects which one.
 */
public final class WifiAwareAction implements Clock2 {
	/**
	 * Kinds: 0 throttled publish refresh, 1 subscribe restart, 2 full reset to Unavailable, 3
	 * updatePublish, 4 timer restart, 5 re-attach recovery, 6 shutdown to Degraded, 7 session
	 * cycle, 8 attach; any other value prunes stale peers.
	 */
	public final byte kind;
	public final WifiAwareTransport session;

	public WifiAwareAction(WifiAwareTransport transport, byte kind) {
		this.kind = kind;
		session = transport;
	}

	/** Drops every connected peer and closes all sessions, leaving the adapter degraded. */
	private final Object shutDownSessions() {
		WifiAwareTransport transport = session;
		Set set = ((AbstractMap) transport.connectedPeers).keySet();
		// The keys are copied to a list first, so the loop does not walk the live key set while
		// peers are dropped.
		for (String peerId : (List<String>) CollectionsHelper.toList((Iterable) set)) {
			WifiAwareTransport.dropPeer(transport, peerId, 6);
		}
		transport.stopTimers();
		try {
			DiscoverySession discovery = transport.publishSession;
			if (discovery != null) {
				discovery.close();
			}
		} catch (Throwable e) {}
		try {
			DiscoverySession discovery = transport.subscribeSession;
			if (discovery != null) {
				discovery.close();
			}
		} catch (Throwable e) {}
		try {
			WifiAwareSession awareSession = transport.awareSession;
			if (awareSession != null) {
				awareSession.close();
			}
		} catch (Throwable e) {}
		transport.publishSession = null;
		transport.subscribeSession = null;
		transport.awareSession = null;
		transport.attaching.set(false);
		transport.subscribeStarting.set(false);
		transport.cycling.set(false);
		// The generation is bumped and inFlight is zeroed under the lock. Known peers, the
		// registry and pendingMessages are kept, unlike in kind 2.
		transport.generation++;
		synchronized (transport.lock) {
			transport.inFlight = 0;
		}
		ObservableState adapterState = transport.adapterState;
		AdapterState state = AdapterState.Degraded;
		adapterState.updateState(null, state);
		return Unit.INSTANCE;
	}

	/** Tears the sessions down so that a fresh one can be attached. */
	private final Object cycleSession() {
		Unit unit = Unit.INSTANCE;
		WifiAwareTransport transport = session;
		// cycling acts as a single-entry guard: a request made while a cycle runs returns at once.
		// It is released only after the teardown has finished.
		if (transport.isStopped() || !transport.cycling.compareAndSet(false, true)) {
			return unit;
		}
		Log.w("WifiAwareTransport", "session cycle: tearing down for a fresh session, settling");
		// Unlike a shutdown, connected peers are not dropped and the adapter state is not changed.
		// Pending messages are cleared, but inFlight is kept.
		transport.stopTimers();
		transport.generation++;
		synchronized (transport.lock) {
			transport.pendingMessages.clear();
		}
		try {
			DiscoverySession discovery = transport.publishSession;
			if (discovery != null) {
				discovery.close();
			}
		} catch (Throwable e) {}
		try {
			DiscoverySession discovery = transport.subscribeSession;
			if (discovery != null) {
				discovery.close();
			}
		} catch (Throwable e) {}
		try {
			WifiAwareSession awareSession = transport.awareSession;
			if (awareSession != null) {
				awareSession.close();
			}
		} catch (Throwable e) {}
		transport.publishSession = null;
		transport.subscribeSession = null;
		transport.awareSession = null;
		transport.attaching.set(false);
		transport.subscribeStarting.set(false);
		// The cycle time is recorded before cycling is released. cycleSignal is emitted last, once
		// all session fields are already null.
		transport.lastCycleAt = SystemClock.elapsedRealtime();
		transport.cycling.set(false);
		transport.cycleSignal.tryEmit(Unit.INSTANCE);
		return unit;
	}

	@Override
	public final Object invoke() {
		int i = 0;
		switch (kind) {
			case 0: {
				WifiAwareTransport transport = session;
				Unit unit = Unit.INSTANCE;
				if (!transport.ready) {
					long now = SystemClock.elapsedRealtime();
					// Throttles publish refreshes to one per 5000 ms. With lastTickMs 1000 and now
					// 3000, delay is 3000, so ready is set and a retry is posted for 3000 ms
					// later. With now 7000, delay clamps to 0 and kind 3 runs on the worker at
					// once. While ready is true, this case does nothing.
					long delay = transport.lastTickMs + 5000L - now;
					if (delay < 0L) {
						delay = 0L;
					}
					if (delay == 0L) {
						transport.lastTickMs = now;
						transport.runOnWorker(new WifiAwareAction(transport, (byte) 3));
					} else {
						transport.ready = true;
						transport.handler.postDelayed(new ConfigRetryTask(transport, (byte) 0), delay);
					}
				}
				return unit;
			}
			case 1: {
				Unit unit = Unit.INSTANCE;
				WifiAwareTransport transport = session;
				// Runs only with an attach session and no subscribe start in progress. Pending
				// messages are cleared before the old subscribe session is closed and a new one is
				// started.
				if (transport.awareSession != null && !transport.subscribeStarting.get()) {
					synchronized (transport.lock) {
						transport.pendingMessages.clear();
					}
					try {
						DiscoverySession discovery = transport.subscribeSession;
						if (discovery != null) {
							discovery.close();
						}
					} catch (Throwable e) {}
					transport.subscribeSession = null;
					transport.startSubscribe();
				}
				return unit;
			}
			case 2: {
				WifiAwareTransport transport = session;
				long lastCycleAt = transport.lastCycleAt;
				ObservableState adapterState = transport.adapterState;
				// Unavailable is published before peers are dropped and sessions closed. This case
				// then also clears every peer map and publishes empty peer and link lists.
				AdapterState state = AdapterState.Unavailable;
				adapterState.updateState(null, state);
				Set set = ((AbstractMap) transport.connectedPeers).keySet();
				for (String peerId : (List<String>) CollectionsHelper.toList((Iterable) set)) {
					WifiAwareTransport.dropPeer(transport, peerId, 6);
				}
				transport.generation++;
				transport.stopTimers();
				try {
					DiscoverySession discovery = transport.publishSession;
					if (discovery != null) {
						discovery.close();
					}
				} catch (Throwable e) {}
				try {
					DiscoverySession discovery = transport.subscribeSession;
					if (discovery != null) {
						discovery.close();
					}
				} catch (Throwable e) {}
				try {
					WifiAwareSession awareSession = transport.awareSession;
					if (awareSession != null) {
						awareSession.close();
					}
				} catch (Throwable e) {}
				transport.awareSession = null;
				transport.publishSession = null;
				transport.subscribeSession = null;
				transport.attaching.set(false);
				transport.subscribeStarting.set(false);
				transport.cycling.set(false);
				// Resets the attach backoff, so the next kind 8 attach is gated only by the 3000
				// ms spacing since the last attempt.
				transport.attachFailures = 0;
				transport.nextAttachAt = 0L;
				transport.attachBlocked = false;
				synchronized (transport.lock) {
					transport.inFlight = 0;
					transport.pendingMessages.clear();
				}
				transport.knownPeers.clear();
				transport.registry.clear();
				transport.lastSeen.clear();
				transport.peerInfo.clear();
				ObservableState peersState = transport.peersState;
				EmptyCollection empty = EmptyCollection.INSTANCE;
				peersState.updateState(null, empty);
				ObservableState linksState = transport.linksState;
				linksState.updateState(null, empty);
				return Unit.INSTANCE;
			}
			case 3: {
				WifiAwareTransport transport = session;
				Unit unit = Unit.INSTANCE;
				PublishDiscoverySession publishSession = transport.publishSession;
				if (publishSession != null) {
					// publishTracker is marked before the update. A throw from updatePublish is
					// only logged and is not passed to the caller.
					transport.publishTracker.mark();
					Object outcome;
					try {
						publishSession.updatePublish(transport.buildPublishConfig());
						outcome = unit;
					} catch (Throwable e) {
						outcome = new kotlin.Result.Failure(e);
					}
					Throwable error = ResultUtils.exceptionOrNull(outcome);
					if (error != null) {
						Log.w("WifiAwareTransport", "updatePublish threw", error);
					}
				}
				return unit;
			}
			case 4: {
				WifiAwareTransport transport = session;
				Unit unit = Unit.INSTANCE;
				// Timers are restarted only if a timer task exists; otherwise none are started.
				if (transport.timerTask != null) {
					transport.stopTimers();
					transport.startTimers();
				}
				return unit;
			}
			case 5: {
				WifiAwareTransport transport = session;
				Unit unit = Unit.INSTANCE;
				// Skipped when the transport is stopped or suspended, or a cycle is already
				// running. This case leaves cycling set when it returns; the attach-failure path
				// in kind 8 is one place that clears it.
				if (!transport.isStopped() && (!transport.suspended && transport.cycling.compareAndSet(false, true))) {
					Log.w("WifiAwareTransport", "re-attaching to recover wedged discovery/responder");
					transport.stopTimers();
					try {
						DiscoverySession discovery = transport.publishSession;
						if (discovery != null) {
							discovery.close();
						}
					} catch (Throwable e) {}
					try {
						DiscoverySession discovery = transport.subscribeSession;
						if (discovery != null) {
							discovery.close();
						}
					} catch (Throwable e) {}
					try {
						WifiAwareSession awareSession = transport.awareSession;
						if (awareSession != null) {
							awareSession.close();
						}
					} catch (Throwable e) {}
					transport.publishSession = null;
					transport.subscribeSession = null;
					transport.awareSession = null;
					transport.attaching.set(false);
					transport.subscribeStarting.set(false);
					// The attach itself is queued as kind 8 on the worker. A ConfigRetryTask is
					// also posted to the handler for 10000 ms later.
					transport.runOnWorker(new WifiAwareAction(transport, (byte) 8));
					transport.cycleSignal.tryEmit(unit);
					transport.handler.postDelayed(new ConfigRetryTask(transport, (byte) 1), 10000L);
				}
				return unit;
			}
			case 6:
				return shutDownSessions();
			case 7:
				return cycleSession();
			case 8: {
				WifiAwareTransport transport = session;
				Unit unit = Unit.INSTANCE;
				WifiAwareManager manager = transport.manager;
				// Needs a manager and no suspension. If Aware is unavailable, only the state
				// changes. An attach starts only when there is no session, attach is not blocked,
				// nextAttachAt has passed, and at least 3000 ms have passed since the last
				// attempt.
				if (manager != null && !transport.suspended) {
					if (!manager.isAvailable()) {
						ObservableState adapterState = transport.adapterState;
						AdapterState state = AdapterState.Unavailable;
						adapterState.updateState(null, state);
					} else if (transport.awareSession == null && (!transport.attachBlocked && SystemClock.elapsedRealtime() >= transport.nextAttachAt
							&& SystemClock.elapsedRealtime() - transport.lastAttachAt >= 3000L)) {
						// An attach still flagged as running after 10 s is treated as lost
						if (transport.attaching.get() && SystemClock.elapsedRealtime() - transport.lastAttachAt > 10000L) {
							transport.attaching.set(false);
						}
						// The compare-and-set lets only one attach start. The time and a fresh
						// generation are recorded before attach is called, and the callback is
						// given that generation.
						if (transport.attaching.compareAndSet(false, true)) {
							transport.lastAttachAt = SystemClock.elapsedRealtime();
							transport.generation++;
							int generation = transport.generation;
							TransportAttachCallback callback = new TransportAttachCallback(transport, generation, manager);
							Object outcome;
							try {
								manager.attach(callback, transport.handler);
								outcome = unit;
							} catch (Throwable e) {
								outcome = new kotlin.Result.Failure(e);
							}
							Throwable error = ResultUtils.exceptionOrNull(outcome);
							// A synchronous throw clears both attaching and cycling, marks the
							// adapter Degraded and reports the error.
							if (error != null) {
								transport.attaching.set(false);
								transport.cycling.set(false);
								ObservableState adapterState = transport.adapterState;
								AdapterState state = AdapterState.Degraded;
								adapterState.updateState(null, state);
								transport.reportError("Wi-Fi Aware attach threw", error);
							}
						}
					}
				}
				return unit;
			}
			default: {
				WifiAwareTransport transport = session;
				TransportCompanion companion = WifiAwareTransport.Companion;
				long now = SystemClock.elapsedRealtime();
				Set set = ((AbstractMap) transport.knownPeers).keySet();
				Iterable iterable = (Iterable) set;
				// Known peers that are not connected and were not seen in the last 150 s
				ArrayList stale = new ArrayList<>();
				for (Object candidate : iterable) {
					String peerId = (String) candidate;
					if (!transport.connectedPeers.containsKey(peerId)) {
						Number lastSeenAt = (Long) transport.lastSeen.get(peerId);
						if (lastSeenAt != null && now - lastSeenAt.longValue() <= 150000L) {
							continue;
						}
						stale.add(candidate);
					}
				}
				// Removal happens in this second pass, so knownPeers is not changed while its key
				// set is being iterated.
				int size = stale.size();
				while (i < size) {
					Object entry = stale.get(i);
					i++;
					String peerId = (String) entry;
					transport.knownPeers.remove(peerId);
					PeerRegistry registry = transport.registry;
					Collection values = ((ConcurrentHashMap) registry.entries).values();
					KeyMatcher matcher = new KeyMatcher(peerId, (byte) 24);
					// Removes registry entries matched to this peer id by KeyMatcher. The per-peer
					// caches are then cleared under the caches monitor, and handles under
					// transport.lock.
					values.removeIf(new PredicateAdapter(matcher, (byte) 1));
					transport.peerInfo.remove(peerId);
					PeerCaches caches = transport.peerCaches;
					synchronized (caches) {
						caches.primaryByPeer.remove(peerId);
						caches.secondaryByPeer.remove(peerId);
						caches.tertiaryByPeer.remove(peerId);
					}
					synchronized (transport.lock) {
						transport.handlesByPeer.remove(peerId);
					}
				}
				// After pruning, every remaining peer is pinged.
				transport.pingAllPeers();
				return Unit.INSTANCE;
			}
		}
	}
}
