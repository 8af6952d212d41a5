/*
 * Tracks state in one of two ways, chosen by the constructor, reusing the same generic fields. The
 * boolean-and-owner constructor keeps a list of active interactions, picks a target alpha from the
 * newest one, starts an animation toward it, and lets draw paint a tinted circle at the animated
 * alpha. The connection constructor holds the connection weakly, along with an AnimatableState and
 * a ComponentCallbacksImpl. shutdown later undoes those registrations once. Only draw and
 * handleInteraction belong to the first mode, and only shutdown to the second.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class ContextTracker {
   // The meaning of the slots depends on the constructor used: interaction state or context tracking.
   public Object current;
   public final Object owner;
   public final Object primary;
   public final Object secondary;
   /**
    * In interaction mode, true makes draw clip to the drawing bounds. In connection mode, true
    * means shutdown has already run.
    */
   public boolean flag;

   public ContextTracker(boolean flag, xz2 owner) {
      this.flag = flag;
      this.owner = owner;
      // Alpha starts at 0, so draw paints nothing until an interaction animates it upward.
      this.primary = Defaults5.create(0.0F);
      this.secondary = new ArrayList();
   }

   public ContextTracker(SpoolAnnouncer_ServiceConnection connection) {
      this.owner = new WeakReference(connection);
      this.primary = new AnimatableState(this, connection);
      this.secondary = new ComponentCallbacksImpl(this);
   }

   /**
    * Reads the animated alpha from primary and returns without drawing when it is 0 or below. The
    * clipped path saves the canvas first and restores it in finally, so the saved state comes back
    * even if drawing throws.
    */
   public final void draw(LayerDrawScope scope, float radius, long color) {
      BackgroundDrawScope drawScope = scope.drawScope;
      float alpha = ((Number)((FloatSink)this.primary).value()).floatValue();
      if (alpha > 0.0F) {
         long tinted = w42.withAlpha(alpha, color);
         if (this.flag) {
            float width = CounterSamples.width(drawScope.getSize());
            float height = CounterSamples.height(drawScope.getSize());
            gx context = drawScope.drawContext;
            long savedSize = context.getSize();
            context.getCanvas().save();

            try {
               // Clip to the drawing bounds before painting.
               ((gx)((CounterHolderPool)context.transform).drawContext).getCanvas().clipRect(0.0F, 0.0F, width, height, 1);
               DrawHelpers.drawCircle(scope, tinted, radius, 0L, null, 124);
            } finally {
               ExceptionUnwrapper.restore(context, savedSize);
            }

            return;
         }

         DrawHelpers.drawCircle(scope, tinted, radius, 0L, null, 124);
      }
   }

   /**
    * Enter events are appended and exit or cancel events remove their matching start, so the last
    * list entry is the newest still-active interaction. For example, hover enter then focus enter
    * gives alpha 0.1, and a later focus exit falls back to hover at 0.08. Any other interaction
    * type returns without changing state.
    */
   public final void handleInteraction(fc5 interaction, CoroutineScope scope) {
      ArrayList interactions = (ArrayList)this.secondary;
      if (interaction instanceof HoverEnter) {
         interactions.add(interaction);
      } else if (interaction instanceof HoverExit) {
         interactions.remove(((HoverExit)interaction).start);
      } else if (interaction instanceof FocusEnter) {
         interactions.add(interaction);
      } else if (interaction instanceof FocusExit) {
         interactions.remove(((FocusExit)interaction).start);
      } else if (interaction instanceof NoOpCallback) {
         interactions.add(interaction);
      } else if (interaction instanceof NoOpCallbackExit) {
         interactions.remove(((NoOpCallbackExit)interaction).start);
      } else {
         if (!(interaction instanceof NoOpCallbackCancel)) {
            return;
         }

         interactions.remove(((NoOpCallbackCancel)interaction).start);
      }

      fc5 latest = (fc5)CollectionUtils.lastOrNull(interactions);
      // An animation starts only when the newest interaction differs from the one already applied,
      // so repeated events do not restart it.
      if (!Equality.areEqual((fc5)this.current, latest)) {
         if (latest != null) {
            ((xz2)this.owner).get();
            boolean hovered = latest instanceof HoverEnter;
            float targetAlpha;
            if (hovered) {
               targetAlpha = 0.08F;
            } else if (latest instanceof FocusEnter) {
               targetAlpha = 0.1F;
            } else if (latest instanceof NoOpCallback) {
               targetAlpha = 0.16F;
            } else {
               targetAlpha = 0.0F;
            }

            // Hover keeps the default spec, while focus and NoOpCallback use gfb(45, 0,
            // xi3.easing).
            gfb spec = SpecDefaults.defaultSpec;
            if (!hovered) {
               if (latest instanceof FocusEnter) {
                  spec = new gfb(45, 0, xi3.easing);
               } else if (latest instanceof NoOpCallback) {
                  spec = new gfb(45, 0, xi3.easing);
               }
            }

            mb7.launch(scope, null, null, new FadeAlphaContinuation(this, targetAlpha, spec, null, (byte)1), 3);
         } else {
            // The list is now empty, so alpha fades out. The longer gfb(150, ...) spec is used
            // only when the interaction being left was a NoOpCallback.
            fc5 previous = (fc5)this.current;
            gfb spec = SpecDefaults.defaultSpec;
            gfb exitSpec = !(previous instanceof HoverEnter) && !(previous instanceof FocusEnter) && previous instanceof NoOpCallback ? new gfb(150, 0, xi3.easing) : spec;
            mb7.launch(scope, null, null, new SessionRunner(this, exitSpec, null, (byte)5), 3);
         }

         // This is updated after the launch, so the next call compares against the interaction
         // just handled.
         this.current = latest;
      }

   }

   /**
    * Synchronized and guarded by flag, so a second call does nothing. The WeakReference is cleared
    * even when no Context was recorded.
    */
   public final synchronized void shutdown() {
      if (!this.flag) {
         this.flag = true;
         Context context = (Context)this.current;
         if (context != null) {
            ((AnimatableState)this.primary).unregister(context);
            context.unregisterComponentCallbacks((ComponentCallbacksImpl)this.secondary);
         }

         ((WeakReference)this.owner).clear();
      }

   }
}
