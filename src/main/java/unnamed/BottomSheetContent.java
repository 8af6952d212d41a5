/*
 * Callback run with a composer and a change mask that either skips its body or emits one layout
 * node holding two children. The node gets a fill modifier plus a semantics modifier whose
 * argument is created once and cached in the composer. Inside the node it first calls ae4.c with
 * the duration, the content and a flag that is true unless the sheet state's value is Hidden, then
 * calls ae4.b with the other captured settings. The constructor only stores the captured values; h
 * does all the work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContent implements ai2 {
   public final long duration;
   public final kh2 content;
   public final cc6 state;
   public final be4 layout;
   public final sm animation;
   public final CoroutineScope scope;
   public final mh2 density;
   public final ye4 modifier;
   public final float threshold;
   public final boolean enabled;
   public final ya6 shape;
   public final long minWidth;
   public final long maxWidth;
   public final ai2 onHide;
   public final ai2 onShow;
   public final g21 colors;

   @Override
   public final Object h(Object first, Object second) {
      fj2 composer = (fj2) first;
      int changed = ((Number) second).intValue();
      // The body runs only when composer.O agrees; it is handed bit 0 of changed and whether the
      // low two bits differ from 2, and when it declines, the else branch calls R and nothing is
      // emitted.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         ye4 fillModifier = yg1.P(xd6.c);
         // On first use L returns the c41.a marker, so a new rw3 is created and stored with h0;
         // later recompositions reuse the same object.
         Object remembered = composer.L();
         if (remembered == c41.a) {
            remembered = new rw3((byte) 17);
            composer.h0(remembered);
         }

         ye4 semanticsModifier = i36.b(fillModifier, false, (mh2) remembered);
         b04 measurePolicy = i70.c(dj5.Y, false);
         int hash = p83.A(composer);
         f15 localMap = composer.l();
         ye4 finalModifier = fm4.c0(composer, semanticsModifier);
         w31.m.getClass();
         // a0 opens the node and must come before the qh3.w setters; S selects creating a node
         // with k or reusing one with k0, and p(true) at the end closes it.
         composer.a0();
         if (composer.S) {
            composer.k(yh3.S0);
         } else {
            composer.k0();
         }

         qh3.w(dj5.x0, composer, measurePolicy);
         qh3.w(dj5.w0, composer, localMap);
         m21 setHash = dj5.y0;
         // The hash setter runs only while inserting or when the stored value differs from the
         // current hash, so an unchanged node skips it.
         if (composer.S || !p83.c(composer.L(), hash)) {
            eh0.y(hash, composer, hash, setHash);
         }

         qh3.w(dj5.v0, composer, finalModifier);
         cc6 state = this.state;
         // Any value other than Hidden gives true.
         boolean scrimVisible = (dc6) ((il1) state.d.j).getValue() != dc6.Hidden;
         this.layout.getClass();
         long duration = this.duration;
         kh2 content = this.content;
         ae4.c(duration, content, scrimVisible, composer, 0);
         // Passes 0.0F in the slot after maxWidth and 70 as the last argument.
         ae4.b(this.animation, this.scope, content, this.density, this.modifier, state, this.threshold, this.enabled, this.shape, this.minWidth, this.maxWidth, 0.0F, this.onHide, this.onShow, this.colors, composer, 70);
         composer.p(true);
      } else {
         composer.R();
      }
      // p87.a is returned whether the body ran or was skipped.
      return p87.a;
   }

   public BottomSheetContent(long duration, kh2 content, cc6 state, be4 layout, sm animation, CoroutineScope scope, mh2 density, ye4 modifier, float threshold, boolean enabled, ya6 shape, long minWidth, long maxWidth, ai2 onHide, ai2 onShow, g21 colors) {
      this.duration = duration;
      this.content = content;
      this.state = state;
      this.layout = layout;
      this.animation = animation;
      this.scope = scope;
      this.density = density;
      this.modifier = modifier;
      this.threshold = threshold;
      this.enabled = enabled;
      this.shape = shape;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.onHide = onHide;
      this.onShow = onShow;
      this.colors = colors;
   }
}
