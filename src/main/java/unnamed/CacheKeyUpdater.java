package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five coroutine bodies, chosen by variant; each body writes token into the
 * preferences scope passed in. Variants 0 to 3 keep their number and anything else becomes 4.
 */
public final class CacheKeyUpdater extends SuspendLambda2 implements Function2 {
   public Object prefs;
   public final byte variant;
   public final String token;

   /**
    * The token and variant are fixed at construction; prefs is set only by create.
    */
   public CacheKeyUpdater(String d0, Continuation d1, byte v) {
      super(2, d1);
      this.variant = v;
      this.token = d0;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte v = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScopeRef s = (CoroutineScopeRef) p1;
      Continuation d = (Continuation) p2;
      switch (v) {
         case 0:
            ((CacheKeyUpdater) this.create(d, s)).invokeSuspend(unit);
            return unit;
         case 1:
            ((CacheKeyUpdater) this.create(d, s)).invokeSuspend(unit);
            return unit;
         case 2:
            ((CacheKeyUpdater) this.create(d, s)).invokeSuspend(unit);
            return unit;
         case 3:
            ((CacheKeyUpdater) this.create(d, s)).invokeSuspend(unit);
            return unit;
         default:
            ((CacheKeyUpdater) this.create(d, s)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation d, Object p) {
      byte v = this.variant;
      String t = this.token;
      switch (v) {
         case 0: {
            CacheKeyUpdater lambda = new CacheKeyUpdater(t, d, (byte)0);
            lambda.prefs = p;
            return lambda;
         }
         case 1: {
            CacheKeyUpdater lambda = new CacheKeyUpdater(t, d, (byte)1);
            lambda.prefs = p;
            return lambda;
         }
         case 2: {
            CacheKeyUpdater lambda = new CacheKeyUpdater(t, d, (byte)2);
            lambda.prefs = p;
            return lambda;
         }
         case 3: {
            CacheKeyUpdater lambda = new CacheKeyUpdater(t, d, (byte)3);
            lambda.prefs = p;
            return lambda;
         }
         default: {
            // Any variant above 3 is normalised to 4, which invokeSuspend handles in its default
            // branch.
            CacheKeyUpdater lambda = new CacheKeyUpdater(t, d, (byte)4);
            lambda.prefs = p;
            return lambda;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object r) {
      byte v = this.variant;
      Unit unit = Unit.INSTANCE;
      String t = this.token;
      CoroutineScopeRef s = (CoroutineScopeRef) this.prefs;
      switch (v) {
         case 0:
            // Rethrows a failure result before any write, so nothing is stored after an error.
            ArgChecks.throwOnFailure(r);
            // Adds the token to both stored sets, starting from an empty set when none is stored yet.
            PreferenceKeys.getInstance();
            SetKey setKey = PreferenceKeys.tokenSetKey;
            Set s1 = (Set)s.get(setKey);
            // A missing set is treated as empty, so the first call stores a set holding only the
            // token; adding a token already present leaves the set unchanged.
            Set e = EmptySets.INSTANCE;
            if (s1 == null) {
               s1 = e;
            }

            s.set(setKey, SetOperations.plus(s1, t));
            PreferenceKeys.getInstance();
            PreferenceKeys.getInstance();
            SetKey otherSetKey = PreferenceKeys.secondTokenSetKey;
            Set s2 = (Set)s.get(otherSetKey);
            if (s2 == null) {
               s2 = e;
            }

            s.set(otherSetKey, SetOperations.plus(s2, t));
            return unit;
         case 1:
            ArgChecks.throwOnFailure(r);
            // Variants 1 to 4 overwrite a single key each, with no merge of the old value.
            s.put(PreferenceKeys.firstTokenKey, t);
            return unit;
         case 2:
            ArgChecks.throwOnFailure(r);
            s.put(PreferenceKeys.secondTokenKey, t);
            return unit;
         case 3:
            ArgChecks.throwOnFailure(r);
            s.put(PreferenceKeys.thirdTokenKey, t);
            return unit;
         default:
            ArgChecks.throwOnFailure(r);
            s.put(PreferenceKeys.fourthTokenKey, t);
            return unit;
      }
   }
}
