/*
 * Mutable state for one call. Identity, direction, creation time and token are fixed at
 * construction; everything else is public and changed through setters or directly. Some flags
 * (accepted, connecting, connected, disconnected, failed, started, declined, locked) have only
 * mark methods, so through the accessors they can only move from false to true. Nothing here is
 * synchronized, so threads sharing an instance must coordinate outside it.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.DirectInvite;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import org.webrtc.MediaStreamTrack;

public final class CallSession3 {
   public final String id;
   public final String peerId;
   public final boolean outgoing;
   public final long createdAt;
   public final String token;
   /**
    * Starts as the value given to the constructor (Calling for the short form) and is replaced
    * only through setState or direct assignment.
    */
   public CallStatus state;
   public DirectInvite invite;
   /**
    * members and inviteeIds start as the shared empty list rather than null; a setter can still
    * store null.
    */
   public List members;
   public IceServerConfig callInfo;
   /**
    * Both deferred fields are null until set. Their getters return them typed as Job, so callers
    * can wait on or cancel them but need the field to complete them.
    */
   public CompletableDeferred session;
   public CompletableDeferred mediaKey;
   /**
    * Unlike members, participants starts null and stays null until setParticipants is called.
    */
   public List participants;
   public MediaStreamTrack remoteTrack;
   public List inviteeIds;
   /**
    * These boxed numbers (sequence, priority, startedAt, answeredAt) stay null until set, so a
    * missing value is distinct from zero; createdAt, by contrast, is a primitive that is always
    * present.
    */
   public Integer sequence;
   public Integer priority;
   public Long startedAt;
   public Long answeredAt;
   public boolean autoAnswer;
   public boolean ready;
   public boolean dndEnabled;
   public boolean locked;
   public boolean accepted;
   public boolean blocked;
   public boolean pinned;
   public boolean held;
   public boolean muted;
   public boolean recording;
   public boolean screenSharing;
   public boolean cameraOff;
   public boolean connecting;
   public boolean connected;
   public boolean failed;
   public boolean verified;
   public boolean started;
   public boolean offerPending;
   public boolean disconnected;
   public boolean declined;
   /**
    * timeoutAt is boxed like the other optional times and reads null until setTimeoutAt stores a
    * value.
    */
   public Long timeoutAt;
   /**
    * attempts and retryCount are plain ints starting at 0, with setters that store any value
    * without range checks.
    */
   public int attempts;
   public int retryCount;
   public Integer codec;
   /**
    * The audio and video listeners are null until assigned.
    */
   public PeerEventListener audioState;
   public PeerEventListener videoState;
   public Integer errorCode;
   /**
    * The list is final and handed out directly by getEvents, so callers add events to this same
    * instance.
    */
   public final ArrayList events;

   /**
    * Convenience form for an outgoing call: outgoing is true, the state starts as Calling, and
    * there is no token.
    */
   public CallSession3(String id, String peerId, long createdAt) {
      this(id, peerId, true, createdAt, CallStatus.Calling, null);
   }

   public CallSession3(String id, String peerId, boolean outgoing, long createdAt, CallStatus state, String token) {
      this.id = id;
      this.peerId = peerId;
      this.outgoing = outgoing;
      this.createdAt = createdAt;
      this.state = state;
      this.token = token;
      // Both fields point at one shared empty-list instance. Callers should replace the list
      // through the setters rather than try to change it in place.
      this.inviteeIds = this.members = EmptyListHolder.INSTANCE;
      this.events = new ArrayList<>();
   }

   public final String getId() {
      return this.id;
   }

   public final String getPeerId() {
      return this.peerId;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final String getToken() {
      return this.token;
   }

   public final CallStatus getState() {
      return this.state;
   }

   public final void setState(CallStatus state) {
      this.state = state;
   }

   public final DirectInvite getInvite() {
      return this.invite;
   }

   public final void setInvite(DirectInvite invite) {
      this.invite = invite;
   }

   public final List getMembers() {
      return this.members;
   }

   public final void setMembers(List members) {
      this.members = members;
   }

   public final IceServerConfig getCallInfo() {
      return this.callInfo;
   }

   public final void setCallInfo(IceServerConfig callInfo) {
      this.callInfo = callInfo;
   }

   /**
    * Exposed as Job, but storing a value needs a CompletableDeferred.
    */
   public final Job getSession() {
      return this.session;
   }

   public final void setSession(CompletableDeferred session) {
      this.session = session;
   }

   /**
    * Returns null until setMediaKey stores a deferred.
    */
   public final Job getMediaKey() {
      return this.mediaKey;
   }

   public final void setMediaKey(CompletableDeferred mediaKey) {
      this.mediaKey = mediaKey;
   }

   public final List getParticipants() {
      return this.participants;
   }

   public final void setParticipants(List participants) {
      this.participants = participants;
   }

   public final MediaStreamTrack getRemoteTrack() {
      return this.remoteTrack;
   }

   public final void setRemoteTrack(MediaStreamTrack remoteTrack) {
      this.remoteTrack = remoteTrack;
   }

   public final List getInviteeIds() {
      return this.inviteeIds;
   }

   public final void setInviteeIds(List inviteeIds) {
      this.inviteeIds = inviteeIds;
   }

   public final Integer getSequence() {
      return this.sequence;
   }

   public final void setSequence(Integer sequence) {
      this.sequence = sequence;
   }

   public final Integer getPriority() {
      return this.priority;
   }

   public final void setPriority(Integer priority) {
      this.priority = priority;
   }

   public final Long getStartedAt() {
      return this.startedAt;
   }

   public final void setStartedAt(Long startedAt) {
      this.startedAt = startedAt;
   }

   public final Long getAnsweredAt() {
      return this.answeredAt;
   }

   public final void setAnsweredAt(Long answeredAt) {
      this.answeredAt = answeredAt;
   }

   public final boolean isAutoAnswer() {
      return this.autoAnswer;
   }

   public final void setAutoAnswer(boolean autoAnswer) {
      this.autoAnswer = autoAnswer;
   }

   public final boolean isReady() {
      return this.ready;
   }

   public final void setReady(boolean ready) {
      this.ready = ready;
   }

   public final boolean isDndEnabled() {
      return this.dndEnabled;
   }

   public final void setDndEnabled(boolean dndEnabled) {
      this.dndEnabled = dndEnabled;
   }

   public final boolean isAccepted() {
      return this.accepted;
   }

   /**
    * There is no way to clear this flag through a method; only writing the public field directly
    * resets it.
    */
   public final void markAccepted() {
      this.accepted = true;
   }

   public final boolean isBlocked() {
      return this.blocked;
   }

   public final void setBlocked(boolean blocked) {
      this.blocked = blocked;
   }

   public final boolean isPinned() {
      return this.pinned;
   }

   public final void setPinned(boolean pinned) {
      this.pinned = pinned;
   }

   public final boolean isHeld() {
      return this.held;
   }

   public final void setHeld(boolean held) {
      this.held = held;
   }

   public final boolean isMuted() {
      return this.muted;
   }

   public final void setMuted(boolean muted) {
      this.muted = muted;
   }

   public final boolean isRecording() {
      return this.recording;
   }

   public final void setRecording(boolean recording) {
      this.recording = recording;
   }

   public final boolean isScreenSharing() {
      return this.screenSharing;
   }

   public final void setScreenSharing(boolean screenSharing) {
      this.screenSharing = screenSharing;
   }

   public final boolean isCameraOff() {
      return this.cameraOff;
   }

   public final void setCameraOff(boolean cameraOff) {
      this.cameraOff = cameraOff;
   }

   public final boolean isConnecting() {
      return this.connecting;
   }

   /**
    * One-way like markAccepted; connecting stays true after markConnected, since neither method
    * clears the other.
    */
   public final void markConnecting() {
      this.connecting = true;
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final void markConnected() {
      this.connected = true;
   }

   /**
    * disconnected and connected are separate flags, and setting one leaves the other unchanged, so
    * both can read true.
    */
   public final void markDisconnected() {
      this.disconnected = true;
   }

   public final boolean isDisconnected() {
      return this.disconnected;
   }

   public final boolean isFailed() {
      return this.failed;
   }

   /**
    * failed is set independently of the state field; marking a failure does not change state.
    */
   public final void markFailed() {
      this.failed = true;
   }

   public final boolean isVerified() {
      return this.verified;
   }

   public final void setVerified(boolean verified) {
      this.verified = verified;
   }

   public final boolean isStarted() {
      return this.started;
   }

   public final void markStarted() {
      this.started = true;
   }

   public final boolean isOfferPending() {
      return this.offerPending;
   }

   public final void setOfferPending(boolean offerPending) {
      this.offerPending = offerPending;
   }

   public final boolean isDeclined() {
      return this.declined;
   }

   public final void markDeclined() {
      this.declined = true;
   }

   /**
    * Fixed at construction; the short constructor always makes this true.
    */
   public final boolean isOutgoing() {
      return this.outgoing;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   /**
    * Once locked, the flag stays true, since there is no unlock method.
    */
   public final void markLocked() {
      this.locked = true;
   }

   public final Long getTimeoutAt() {
      return this.timeoutAt;
   }

   public final void setTimeoutAt(Long timeoutAt) {
      this.timeoutAt = timeoutAt;
   }

   public final int getAttempts() {
      return this.attempts;
   }

   public final void setAttempts(int attempts) {
      this.attempts = attempts;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   public final void setRetryCount(int retryCount) {
      this.retryCount = retryCount;
   }

   public final Integer getCodec() {
      return this.codec;
   }

   public final void setCodec(Integer codec) {
      this.codec = codec;
   }

   public final PeerEventListener getAudioState() {
      return this.audioState;
   }

   public final void setAudioState(PeerEventListener audioState) {
      this.audioState = audioState;
   }

   public final PeerEventListener getVideoState() {
      return this.videoState;
   }

   public final void setVideoState(PeerEventListener videoState) {
      this.videoState = videoState;
   }

   public final Integer getErrorCode() {
      return this.errorCode;
   }

   public final void setErrorCode(Integer errorCode) {
      this.errorCode = errorCode;
   }

   /**
    * Returns the live list rather than a copy.
    */
   public final ArrayList getEvents() {
      return this.events;
   }
}
