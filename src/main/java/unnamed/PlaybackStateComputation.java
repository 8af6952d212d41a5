/*
 * Combines five inputs, an active flag, a nullable source id, a prepared flag, a muted flag and a
 * LoraStatus, into one NetworkInfo summary. invoke unpacks the arguments into a fresh instance's
 * fields and runs invokeSuspend on it at once. invokeSuspend derives the link state first, then
 * reports battery, the airtime warning and key details only when that link is Live. invokeSuspend
 * returns the NetworkInfo directly.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class PlaybackStateComputation extends SuspendLambda2 implements Serializable2 {
   public boolean isActive;
   public String sourceId;
   public boolean isPrepared;
   public boolean isMuted;
   public LoraStatus state;
   public final Aggregator host;

   public PlaybackStateComputation(Aggregator host, Continuation continuation) {
      // Arity 6 covers the five values plus the continuation.
      super(6, continuation);
      this.host = host;
   }

   @Override
   public final Object invoke(Object activeArg, Object sourceArg, Object preparedArg, Object mutedArg, Object statusArg, Serializable continuationArg) {
      boolean active = ((Boolean)activeArg).booleanValue();
      String source = (String)sourceArg;
      boolean prepared = ((Boolean)preparedArg).booleanValue();
      boolean muted = ((Boolean)mutedArg).booleanValue();
      LoraStatus status = (LoraStatus)statusArg;
      Continuation continuation = (Continuation)continuationArg;
      // Each call fills its own new instance, so separate invocations do not share these fields.
      PlaybackStateComputation computation = new PlaybackStateComputation(this.host, continuation);
      computation.isActive = active;
      computation.sourceId = source;
      computation.isPrepared = prepared;
      computation.isMuted = muted;
      computation.state = status;
      return computation.invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean active = this.isActive;
      String source = this.sourceId;
      boolean prepared = this.isPrepared;
      boolean muted = this.isMuted;
      LoraStatus status = this.state;
      // Rethrows if the resumed result carries a failure, before any state is derived.
      ResultUtils.throwOnFailure(result);
      boolean hasSource;
      if (source != null) {
         hasSource = true;
      } else {
         hasSource = false;
      }

      ConnectionState2 connection = status.state;
      Airtime airtime = status.airtime;
      Alignment2 linkState;
      // Live needs active, a non-null source and a ConnectedState; active with a source but any
      // other connection gives Down; everything else is Off.
      if (active && hasSource) {
         if (connection instanceof ConnectedState) {
            linkState = Alignment2.Live;
         } else {
            linkState = Alignment2.Down;
         }
      } else {
         linkState = Alignment2.Off;
      }

      ConnectedState connected;
      if (connection instanceof ConnectedState) {
         connected = (ConnectedState)connection;
      } else {
         connected = null;
      }

      // Connection details only count while the link is live.
      if (connected == null || linkState != Alignment2.Live) {
         connected = null;
      }

      boolean preparedAndActive;
      if (active && prepared) {
         preparedAndActive = true;
      } else {
         preparedAndActive = false;
      }

      BoardBattery battery = status.battery;
      boolean nearAirtimeLimit;
      if (linkState == Alignment2.Live) {
         if (airtime != null) {
            AggregatorCompanion companion = Aggregator.Companion;
            // Warn once 90% of the airtime limit is used.
            if (airtime.used() >= airtime.limit * 0.9D) {
               nearAirtimeLimit = true;
            } else {
               nearAirtimeLimit = false;
            }
         } else {
            nearAirtimeLimit = false;
         }
      } else {
         // Battery is reported only while the link is Live.
         battery = null;
         nearAirtimeLimit = false;
      }

      boolean airtimeEnabled;
      if (airtime != null) {
         airtimeEnabled = airtime.enabled;
      } else {
         // Without airtime data this flag defaults to true.
         airtimeEnabled = true;
      }

      String encodedKey;
      if (connected != null) {
         // An encoded key exists only for a live connection; otherwise it stays null.
         encodedKey = KeyEncoder.encode(connected.key, connected.label);
      } else {
         encodedKey = null;
      }

      boolean mutedWithCustomKey;
      if (muted && connected != null && !KeyEncoder.isDefaultKey(connected.key)) {
         mutedWithCustomKey = true;
      } else {
         mutedWithCustomKey = false;
      }

      boolean missingKey;
      // Any non-live link counts as missing a key, as does a live connection whose key is empty.
      if (connected == null || KeyEncoder.isEmptyKey(connected.key)) {
         missingKey = true;
      } else {
         missingKey = false;
      }

      return new NetworkInfo(linkState, preparedAndActive, muted, battery, nearAirtimeLimit, encodedKey, mutedWithCustomKey, missingKey, airtimeEnabled);
   }
}
