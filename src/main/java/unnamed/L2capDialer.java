/*
 * Dials a Bluetooth peer over an insecure L2CAP channel, racing the blocking connect against a
 * watchdog coroutine. It then runs the hello exchange; a tagged dial first does a key share and
 * runs the hello over its cipher. The outcome becomes a link or an error. On success the session
 * creates a link, and a blinded peer also gets a follow-up coroutine. On failure the wrapper is
 * closed, a seal status is counted, the device's address-book entry may be demoted and a failure
 * is reported. Failing paths end with finishDial, the success path does not, and invokeSuspend
 * never suspends.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

public final class L2capDialer extends SuspendLambdaBase implements BinaryFunction {
	/**
	 * Set by create to the coroutine scope of this run.
	 */
	public Object scope;
	public final BluetoothMeshTransport session;
	/**
	 * Used only to choose the connect timeout: 25 000 ms when true, 12 000 ms otherwise.
	 */
	public final boolean secure;
	public final BluetoothDevice device;
	public final String peerKey;
	public final String address;
	public final Peer peer;
	public final String expectedId;
	/**
	 * When true, the hello runs over a key-share cipher instead of the plain socket. A tagged dial
	 * also never demotes the address-book entry.
	 */
	public final boolean tagged;
	/**
	 * Passed to createInsecureL2capChannel as the channel's PSM.
	 */
	public final int channel;

	public L2capDialer(BluetoothMeshTransport session, boolean secure, BluetoothDevice device, String peerKey, String address, Peer peer, String expectedId, boolean tagged, int channel, Continuation completion) {
		this.session = session;
		this.secure = secure;
		this.device = device;
		this.peerKey = peerKey;
		this.address = address;
		this.peer = peer;
		this.expectedId = expectedId;
		this.tagged = tagged;
		this.channel = channel;
		super(2, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScope scopeHandle = (CoroutineScope) scope;
		return ((L2capDialer) this.create((Continuation) completion, scopeHandle)).invokeSuspend(UnitMarker.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation completion, Object scope) {
		boolean tagged = this.tagged;
		int channel = this.channel;
		L2capDialer dialer = new L2capDialer(this.session, this.secure, this.device, this.peerKey, this.address, this.peer, this.expectedId, tagged, channel, completion);
		dialer.scope = scope;
		return dialer;
	}

	/**
	 * Returns Unit on every handled path. Returns null only when an outcome matches none of
	 * the known kinds.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		DialFailed noReply = DialFailed.INSTANCE;
		CoroutineScope scopeHandle = (CoroutineScope) this.scope;
		// If the run resumes with a Failure, its exception is rethrown before any dialing.
		ResultChecks.throwOnFailure(result);
		// startedAt comes from the monotonic elapsed clock. It is the base for every failure
		// report and for the link's connect time.
		long startedAt = SystemClock.elapsedRealtime();
		BluetoothDevice device = this.device;
		int channel = this.channel;
		Object channelResult;
		try {
			// An exception from opening the channel is kept as a Failure value instead of
			// escaping. It is reported at the end of the method.
			channelResult = device.createInsecureL2capChannel(channel);
		} catch (Throwable e) {
			channelResult = new Failure(e);
		}
		BluetoothMeshTransport session = this.session;
		String address = this.address;
		BluetoothDevice failedDevice = this.device;
		Throwable openError = Result2.exceptionOrNull(channelResult);
		if (openError == null) {
			// getClass throws NullPointerException if the call returned null.
			channelResult.getClass();
			BluetoothSocket socket = (BluetoothSocket) channelResult;
			AtomicBoolean settled = new AtomicBoolean(false);
			long timeoutMs = this.secure ? 25000L : 12000L;
			BluetoothMeshTransport watchdogSession = this.session;
			CoroutineScope watchdogScope = watchdogSession.scope2;
			DispatcherRef defaultDispatcher = DispatcherHolder.DEFAULT;
			// Whichever of the connect and the watchdog settles first wins the flag.
			CompletableDeferred watchdog = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(watchdogScope, CoroutineContexts.DEFAULT_CONTEXT, null, new L2capWatchdog(watchdogSession, timeoutMs, settled, this.address, startedAt, this.device, socket, null), 2);
			Object connectResult;
			try {
				// connect blocks this thread until it succeeds or throws. Its error is captured
				// the same way as the open error.
				socket.connect();
				connectResult = UnitMarker.INSTANCE;
			} catch (Throwable e) {
				connectResult = new Failure(e);
			}
			Throwable connectError = Result2.exceptionOrNull(connectResult);
			// Losing the race means the watchdog has already set settled, so this path only closes
			// the socket and finishes the dial, with no report of its own.
			if (!settled.compareAndSet(false, true)) {
				try {
					socket.close();
				} catch (Throwable ignored) {
				}
				this.session.finishDial(this.device, peerKey);
				return UnitMarker.INSTANCE;
			}
			// Winning the race cancels the watchdog, so its timeout no longer applies to this
			// socket.
			watchdog.cancel(null);
			if (connectError != null) {
				try {
					socket.close();
				} catch (Throwable ignored) {
				}
				// ErrorClassifier picks the failure kind from the connect error, and the device
				// goes along with the report.
				BluetoothMeshTransport.reportConnectFailure$default(this.session, this.address, ErrorClassifier.classify(connectError), startedAt, connectError, this.device, null, 96);
				this.session.finishDial(this.device, peerKey);
				return UnitMarker.INSTANCE;
			}
			SocketWrapper wrapper = new SocketWrapper(socket);
			BluetoothMeshTransport dialSession = this.session;
			Peer peer = this.peer;
			String expectedId = this.expectedId;
			boolean tagged = this.tagged;
			Object none = DialFailed.INSTANCE;
			String peerAddress = peer.address;
			peerAddress.getClass();
			// The peer's address string is decoded into id bytes; a null address throws at
			// getClass first.
			byte[] peerIdBytes = NodeIdCodec.decode(peerAddress);
			byte[] localIdBytes = dialSession.getLocalIdBytes();
			HostActivity dialResult;
			if (!tagged) {
				// In the untagged case, the hello step gets the plain wrapper and byte 0, under
				// the session's hello watchdog.
				dialResult = dialSession.runHelloWatchdog(socket, new HelloDialStep(peer, wrapper, dialSession, peerIdBytes, localIdBytes, expectedId, (byte) 0));
			} else {
				// In the tagged case, the key share runs first, under a deadline taken from
				// openSocketSession.
				HostActivity keyShareWatch = dialSession.openSocketSession(socket);
				Object keyShareResult;
				try {
					SecureRandom random = MeshHandshake.random;
					keyShareResult = MeshHandshake.exchangeKeyShare(wrapper);
				} catch (Throwable e) {
					keyShareResult = new Failure(e);
				}
				// The deadline is checked only after the exchange returns, so a success that
				// arrives late still counts as out of time.
				boolean inTime = keyShareWatch.isWithinDeadline();
				KeyShareResult share = (KeyShareResult) (keyShareResult instanceof Failure ? null : keyShareResult);
				KeyShareOk shareOk;
				if (share instanceof KeyShareOk) {
					shareOk = (KeyShareOk) share;
				} else {
					shareOk = null;
				}
				CipherInputStreamWrapper cipher;
				if (shareOk != null) {
					cipher = shareOk.wrapper;
				} else {
					cipher = null;
				}
				Object refusal;
				// The refusal follows these cases. Out of time, a thrown exchange or end of stream
				// gives DialFailed. In time with a KeyShareError gives DialRefused with its
				// reason. In time with anything else gives null.
				if (inTime && share != null && !share.equals(KeyShareEof.INSTANCE)) {
					if (share instanceof KeyShareError) {
						refusal = new DialRefused(((KeyShareError) share).getReason());
					} else {
						refusal = null;
					}
				} else {
					refusal = none;
				}
				// The hello runs only with a cipher and no refusal. An in-time share that is
				// neither Ok, Error nor EOF leaves both values null and ends as DialFailed with
				// "key share absent".
				if (refusal == null && cipher != null) {
					dialResult = dialSession.runHelloWatchdog(socket, new HelloDialStep(peer, cipher, dialSession, peerIdBytes, localIdBytes, expectedId, (byte) 1));
				} else {
					// The error is chosen in this order: the exchange's own exception, then the
					// timeout when out of time, then "key share absent". For example, a late
					// KeyShareOk gives DialFailed with this TimeoutException.
					Throwable failure = new TimeoutException("key share watchdog 5000ms");
					if (inTime) {
						failure = null;
					}
					Throwable shareError = Result2.exceptionOrNull(keyShareResult);
					if (shareError == null) {
						if (failure == null) {
							failure = new IllegalStateException("key share absent");
						}
					} else {
						failure = shareError;
					}
					dialResult = new HostActivity(refusal != null ? refusal : none, failure, (byte) 4);
				}
			}
			// Both paths meet here. The cast requires dialResult.outcome to be a DialOutcome.
			DialOutcome outcome = (DialOutcome) dialResult.outcome;
			boolean blinded = this.peer.blinded;
			BluetoothMeshTransport checkSession = this.session;
			Throwable error;
			// The branch depends on peer.blinded, not on tagged. Blinded peers only get error
			// texts, while unblinded ones also update the registry or announce the peer.
			if (blinded) {
				error = (Throwable) dialResult.error;
				// DialFailed keeps any error already recorded and falls back to the fixed text
				// only when there is none.
				if (outcome.equals(DialFailed.INSTANCE)) {
					if (error == null) {
						error = new IllegalStateException("tag dial: no reply");
					}
				} else if (outcome instanceof WrongPeer) {
					error = new IllegalStateException("tag dial: the reply names this phone");
				} else if (outcome instanceof DialRejected) {
					error = new IllegalStateException(StringUtils.concat3("tag dial: proof failed (", ((DialRejected) outcome).getReason(), ")"));
				} else if (outcome instanceof DialRefused) {
					error = new IllegalStateException(StringUtils.concat3("tag dial: seal failed (", ((DialRefused) outcome).getReason(), ")"));
				} else if (outcome instanceof SealRefused) {
					((SealRefused) outcome).getReply().getNodeId();
					error = new IllegalStateException("tag dial: plain reply carries the seal bit");
				} else {
					if (!(outcome instanceof DialAccepted)) {
						Logger.noWhenBranchMatched();
						return null;
					}
					error = null;
				}
			} else {
				String expectedNode = this.expectedId;
				BluetoothDevice remote = this.device;
				error = (Throwable) dialResult.error;
				LinkRegistry registry = checkSession.linkRegistry;
				if (outcome.equals(DialFailed.INSTANCE)) {
					if (error == null) {
						error = new IllegalStateException("hello reply absent != expected ".concat(expectedNode));
					}
				} else if (outcome instanceof WrongPeer) {
					String remoteAddress = remote.getAddress();
					WrongPeer wrongPeer = (WrongPeer) outcome;
					// A reply naming another node is announced for this device's address, with the
					// reply's node id and told value, before it is rejected.
					checkSession.announceToPeer(remoteAddress, wrongPeer.getReply().getNodeId(), wrongPeer.getReply().getTold());
					error = new IllegalStateException(StringUtils.concat4("hello reply ", wrongPeer.getReply().getNodeId(), " != expected ", expectedNode));
				} else if (outcome instanceof DialRejected) {
					DialRejected rejected = (DialRejected) outcome;
					// The proof failure is recorded in the link registry under the expected id
					// with transport "bt".
					registry.onLinkProofFailed(expectedNode, "bt", rejected.getReason());
					error = new IllegalStateException(StringUtils.concat2("link proof failed: ", rejected.getReason()));
				} else if (outcome instanceof DialRefused) {
					error = new IllegalStateException(StringUtils.concat2("link seal failed: ", ((DialRefused) outcome).getReason()));
				} else if (outcome instanceof SealRefused) {
					((SealRefused) outcome).getReply().getNodeId();
					error = new IllegalStateException("plain reply carries the seal bit");
				} else {
					if (!(outcome instanceof DialAccepted)) {
						Logger.noWhenBranchMatched();
						return null;
					}
					DialAccepted accepted = (DialAccepted) outcome;
					// An unproven accept is refused only when the registry already knows the
					// expected id. Otherwise the expected id is announced for this device.
					if (!accepted.proven && registry.isLinkKnown(expectedNode)) {
						registry.onLinkClaimRefused(expectedNode, "bt", "unproven reply");
						error = new IllegalStateException("unproven reply claims a proof-capable id");
					} else {
						checkSession.announceToPeer(remote.getAddress(), expectedNode, accepted.wire.getTold());
						error = null;
					}
				}
			}
			// Only an accepted outcome with no error builds a link. The link gets the wrapper, not
			// the raw socket.
			if (error == null && outcome instanceof DialAccepted) {
				DialAccepted accepted = (DialAccepted) outcome;
				String nodeId = accepted.wire.getNodeId();
				SystemClock.elapsedRealtime();
				nodeId.getClass();
				BluetoothMeshTransport linkSession = this.session;
				Protocol.PeerWire wire = accepted.wire;
				Children children = accepted.children;
				BluetoothDevice linkDevice = this.device;
				// elapsed is the connect time in ms, for example startedAt 10 000 and now 13 500
				// give 3 500.
				long elapsed = SystemClock.elapsedRealtime() - startedAt;
				LinkSession link = BluetoothMeshTransport.createLink$default(linkSession, nodeId, wire, wrapper, children, false, linkDevice, new Long(elapsed), accepted.proven, new Long(startedAt),
						this.address, this.peer, 16);
				Peer tagPeer = this.peer;
				// For a blinded peer, a follow-up coroutine holding the new link and the outcome
				// is launched on scope2, with linkAliases passed as its context argument.
				if (tagPeer.blinded) {
					BluetoothMeshTransport followSession = this.session;
					ChatUiUtilsKt.startUndispatchedCoroutineDefaults(followSession.scope2, followSession.linkAliases, null, new TagDialFollowUp(followSession, link, tagPeer, outcome, nodeId, this.expectedId, this.device, null), 2);
				}
				return UnitMarker.INSTANCE;
			}
			// Every failing outcome ends up here. The wrapper is closed and a seal status counted:
			// FAILED for DialRefused, REFUSED for SealRefused, NONE otherwise.
			wrapper.close();
			this.session.countEvent(outcome instanceof DialRefused ? SealStatus.FAILED : outcome instanceof SealRefused ? SealStatus.REFUSED : SealStatus.NONE);
			BluetoothMeshTransport bookSession = this.session;
			String deviceAddress = this.device.getAddress();
			deviceAddress.getClass();
			String expected = this.expectedId;
			boolean wasTagged = this.tagged;
			ScanResultData entry = bookSession.addressBook.getEntry(deviceAddress);
			// active means the expected id is among the session's active links.
			boolean active = bookSession.activeLinks.contains(expected);
			// A silent reply from an active, unflagged entry resets the entry and drops the address from the node maps.
			demote: {
				// An entry with bit 0x10 set in flags is never demoted.
				if (!wasTagged && outcome.equals(noReply) && active && entry != null && (entry.flags & 0x10) == 0) {
					AddressBook book = bookSession.addressBook;
					changed: {
						// Reading the record and republishing it both happen while holding the
						// book's monitor.
						synchronized (book) {
							AddressRecord record = (AddressRecord) book.records.get(deviceAddress);
							if (record != null) {
								ScanResultData current = record.current();
								if (current != null && (current.flags & 0x10) == 0 && !current.isStale()) {
									String key = current.key;
									long seenAt = current.seenAt;
									int count = current.count;
									int flags = current.flags;
									// The reset value keeps current's count, flags, seenAt and
									// key, with a leading 0.
									ScanResultData reset = new ScanResultData(0, count, flags, seenAt, key);
									// The book publishes only when the published value differs.
									// Then break changed goes on to edit the node maps, while
									// every other case skips them through break demote.
									if (!Equality.areEqual(book.published.get(deviceAddress), reset)) {
										book.published.put(deviceAddress, reset);
										book.publish(deviceAddress);
										break changed;
									}
								}
							}
							break demote;
						}
					}
					ConcurrentHashMap nodeAddresses = bookSession.nodeAddresses;
					KeySelector addressSelector = new KeySelector((byte) 23);
					nodeAddresses.getClass();
					ValueHolder removedAddress = new ValueHolder();
					EntryRemover addressRemover = new EntryRemover(addressSelector, deviceAddress, removedAddress, (byte) 18);
					// The entry under expected, if present, is remapped by an EntryRemover given
					// deviceAddress and a holder. nodeAliases gets the same treatment below.
					nodeAddresses.computeIfPresent(expected, new RemapFunction(addressRemover, (byte) 6));
					ConcurrentHashMap nodeAliases = bookSession.nodeAliases;
					KeySelector aliasSelector = new KeySelector((byte) 24);
					nodeAliases.getClass();
					ValueHolder removedAlias = new ValueHolder();
					EntryRemover aliasRemover = new EntryRemover(aliasSelector, deviceAddress, removedAlias, (byte) 18);
					nodeAliases.computeIfPresent(expected, new RemapFunction(aliasRemover, (byte) 6));
				}
			}
			// The failure is reported as HANDSHAKE, with a plain "handshake" exception when no
			// specific error was recorded.
			BluetoothMeshTransport.reportConnectFailure$default(this.session, this.address, ConnectFailureKind.HANDSHAKE, startedAt,
					error == null ? new IllegalStateException("handshake") : error, null, null, 112);
			this.session.finishDial(this.device, peerKey);
			return UnitMarker.INSTANCE;
		}
		// Reached only when creating the channel failed.
		BluetoothMeshTransport.reportConnectFailure$default(session, address, ErrorClassifier.classify(openError), startedAt, openError, failedDevice, null, 96);
		this.session.finishDial(this.device, peerKey);
		return UnitMarker.INSTANCE;
	}
}
