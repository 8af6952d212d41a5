/*
 * A coroutine body shared by three tasks that all use a node id and a boolean flag. invoke calls
 * create to make a fresh instance holding the incoming argument in L$0, then runs invokeSuspend on
 * that copy. Variant 0 returns whether the given group state has the expected owner flag and
 * network name. Variant 1 writes the flag into the peers table for that node id. Variant 2 adds
 * the id to, or removes it from, the id set stored under idSetKey.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// variant 0 checks the current P2P group, 1 stores a peer's verified flag, 2 updates a stored id set
public final class VerifyPeerContinuation extends ContinuationBase implements Function2 {
   /**
    * Written by create on the new instance and read by invokeSuspend; on the instance that invoke
    * is called on, it stays unset.
    */
   public Object L$0;
   public final byte variant;
   public final String $nodeId;
   public final boolean $verified;

   /**
    * This constructor takes the variant explicitly; create uses it for variants 1 and 2.
    */
   public VerifyPeerContinuation(final boolean verified, final String nodeId, final Continuation completion, final byte variant) {
      super(2, completion);
      this.variant = variant;
      this.$verified = verified;
      this.$nodeId = nodeId;
   }

   /**
    * The flag comes after the id in this overload, which always builds variant 0.
    */
   public VerifyPeerContinuation(final String nodeId, final boolean verified, final Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.$nodeId = nodeId;
      this.$verified = verified;
   }

   @Override
   public final Object invoke(final Object argument, final Object completion) {
      Unit unit = UnitValue.INSTANCE;
      switch (this.variant) {
         case 0: {
            P2pGroupState state = (P2pGroupState) argument;
            // Only variant 0 returns invokeSuspend's result, a Boolean; the other variants return
            // Unit.
            return ((VerifyPeerContinuation) this.create((Continuation) completion, state)).invokeSuspend(unit);
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection) argument;
            ((VerifyPeerContinuation) this.create((Continuation) completion, connection)).invokeSuspend(unit);
            return unit;
         }
         default: {
            PreferenceStore preferences = (PreferenceStore) argument;
            ((VerifyPeerContinuation) this.create((Continuation) completion, preferences)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(final Continuation completion, final Object argument) {
      switch (this.variant) {
         case 0: {
            VerifyPeerContinuation copy = new VerifyPeerContinuation(this.$nodeId, this.$verified, completion);
            // Each call gets its own copy carrying the argument, so concurrent invocations do not
            // share L$0.
            copy.L$0 = argument;
            return copy;
         }
         case 1: {
            VerifyPeerContinuation copy = new VerifyPeerContinuation(this.$verified, this.$nodeId, completion, (byte) 1);
            copy.L$0 = argument;
            return copy;
         }
         default: {
            VerifyPeerContinuation copy = new VerifyPeerContinuation(this.$verified, this.$nodeId, completion, (byte) 2);
            copy.L$0 = argument;
            return copy;
         }
      }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      Unit unit = UnitValue.INSTANCE;
      Object argument = this.L$0;
      switch (this.variant) {
         case 0: {
            P2pGroupState state = (P2pGroupState) argument;
            // The resumed result is checked before the state is read.
            CoreUtils.throwOnFailure(result);
            // A null state gives false. Otherwise both must hold: isGroupOwner equals $verified,
            // and the group's network name equals $nodeId.
            return state != null && state.info.isGroupOwner == this.$verified
                  && Equality.areEqual(state.group.getNetworkName(), this.$nodeId);
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection) argument;
            CoreUtils.throwOnFailure(result);
            SQLiteStatement statement = connection.prepare("UPDATE peers SET verified = ? WHERE nodeId = ?");
            // SQLite has no boolean column type, so the flag is bound as 1 or 0.
            long verifiedFlag = this.$verified ? 1 : 0;
            try {
               statement.bindLong(1, verifiedFlag);
               statement.bindText(2, this.$nodeId);
               statement.step();
            } finally {
               // Closes the statement even if binding or step throws.
               statement.close();
            }
            return unit;
         }
         default: {
            PreferenceStore preferences = (PreferenceStore) argument;
            MiscUtils.throwOnFailure(result);
            Preferences.Key key = PreferenceKeys.idSetKey;
            Set ids = (Set) preferences.get(key);
            // A missing set is treated as empty, so the first add creates it with a single id.
            if (ids == null) {
               ids = EmptySets.INSTANCE;
            }
            PreferenceKeys.getInstance().getClass();
            // $verified true adds $nodeId to the set, and false removes it; the result replaces
            // the stored set.
            preferences.set(key, this.$verified ? CoreUtils.plus(ids, this.$nodeId) : CoreUtils.minus(ids, this.$nodeId));
            return unit;
         }
      }
   }
}
