/*
 * Base that collects an upstream Flow Z into a collector, with a fast path in a when the inherited
 * field X equals -3. In that case the collector's coroutine context is joined with the inherited
 * s; if the result equals the collector's context, Z is collected directly via k, and if only the
 * entries under MeshSupport.kindTwelve match, collection runs in the new context through
 * FlowContexts.runIn. Otherwise, and for any other X, the superclass a handles it. e sends into a
 * SendCollector over the given job, and every path passes COROUTINE_SUSPENDED up and turns any
 * other result into UnitMarker.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class dn1 extends bn1 {
   public final Flow Z;

   public dn1(int capacity, sw0 overflow, TypeMapper context, Flow flow) {
      super(context, capacity, overflow);
      this.Z = flow;
   }

   @Override
   public final Object a(FlowCollector collector, Continuation continuation) {
      int capacity = this.X;
      Object suspended = ym2.COROUTINE_SUSPENDED;
      if (capacity == -3) {
         TypeMapper collectContext = continuation.getContext();
         Boolean initial = Boolean.FALSE;
         SingletonFactory folder = new SingletonFactory((byte) 0);
         TypeMapper ownContext = this.s;
         TypeMapper newContext;
         // Folding s with SingletonFactory kind 0 from false chooses the join: a false result uses
         // combine, otherwise ContextMerger.merge with false.
         if (!(Boolean) ownContext.evaluate(folder, initial)) {
            newContext = collectContext.combine(ownContext);
         } else {
            newContext = ContextMerger.merge(collectContext, ownContext, false);
         }

         if (Equality.areEqual(newContext, collectContext)) {
            Object result = this.k(collector, continuation);
            if (result == suspended) {
               return result;
            }

            return UnitMarker.INSTANCE;
         }

         MeshSupport key = MeshSupport.kindTwelve;
         if (Equality.areEqual(newContext.lookupType(key), collectContext.lookupType(key))) {
            // The collector is wrapped with the caller's context before collection moves into
            // newContext.
            Object result = FlowContexts.runIn(newContext, FlowContexts.wrap(collector, continuation.getContext()), new SuspendTaskLambda(this, null, (byte) 26), continuation);
            if (result == suspended) {
               return result;
            }

            return UnitMarker.INSTANCE;
         }
      }

      Object result = super.a(collector, continuation);
      if (result == suspended) {
         return result;
      }

      return UnitMarker.INSTANCE;
   }

   @Override
   public final Object e(CancellableJob scope, Continuation continuation) {
      Object result = this.k(new SendCollector(scope), continuation);
      if (result == ym2.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitMarker.INSTANCE;
      }
   }

   /**
    * Overridable, so subclasses can change how Z is collected; the first fast path in a and all of
    * e go through it.
    */
   public Object k(FlowCollector collector, Continuation continuation) {
      Object result = this.Z.collect(collector, continuation);
      if (result == ym2.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitMarker.INSTANCE;
      }
   }

   @Override
   public final String toString() {
      // Shows the upstream flow before the superclass description, joined by an arrow.
      return this.Z + " -> " + super.toString();
   }
}
