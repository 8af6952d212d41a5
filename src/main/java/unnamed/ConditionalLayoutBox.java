/*
 * A composable lambda that emits one layout node. It builds a styled modifier from the stored
 * modifier, the alignment, a long computed by vma.e from size and weight, the arrangement, and the
 * spacing converted to pixels through the density local. It then adds remembered semantics and
 * pointer-input handlers, sets the measure policy, locals, hash and modifier on the node, and
 * composes the nested content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class ConditionalLayoutBox implements ve4 {
   public final db7 modifier;
   public final z0a alignment;
   public final long size;
   public final float weight;
   public final eu0 arrangement;
   public final float spacing;
   public final ve4 content;

   public ConditionalLayoutBox(db7 modifier, z0a alignment, long size, float weight, eu0 arrangement, float spacing, ve4 content) {
      this.modifier = modifier;
      this.alignment = alignment;
      this.size = size;
      this.weight = weight;
      this.arrangement = arrangement;
      this.spacing = spacing;
      this.content = content;
   }

   @Override
   public Object m(Object composerArg, Object changedArg) {
      cg4 current = (cg4)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low bit of changed, together with whether bits 0-1 differ from 2, decides whether this
      // call composes; otherwise current.U() is called and nothing is emitted.
      boolean shouldCompose = current.R(changed & 1, (changed & 3) != 2);
      Unit unit = zhb.a;
      if (shouldCompose) {
         long resolvedColor = vma.e(this.size, this.weight, current);
         Object density = current.j(gf2.h);
         float spacing = this.spacing;
         float spacingPx = ((o03)density).l0(spacing);
         db7 styled = vma.d(this.modifier, this.alignment, resolvedColor, this.arrangement, spacingPx);
         // Slot values equal to the empty sentinel are created and stored only once, so later
         // recompositions reuse the same semantics block and pointer handler instead of new
         // instances.
         Object semanticsBlock = current.O();
         bz0 empty = bc2.a;
         if (semanticsBlock == empty) {
            semanticsBlock = new lq9((byte)10);
            current.k0(semanticsBlock);
         }

         db7 withSemantics = hr9.b(styled, false, (he4)semanticsBlock);
         Object pointerHandler = current.O();
         if (pointerHandler == empty) {
            pointerHandler = ix2.c;
            current.k0(pointerHandler);
         }

         db7 withPointerInput = qna.b(withSemantics, unit, (PointerInputEventHandler)pointerHandler);
         ri6 measurePolicy = wu0.c(xy8.Y, true);
         int hash = Long.hashCode(current.T);
         a88 locals = current.l();
         db7 materialized = lu0.C(current, withPointerInput);
         vb2.m.getClass();
         current.d0();
         if (current.S) {
            current.k(rq5.X0);
         } else {
            current.n0();
         }

         cy8.k(xy8.D0, current, measurePolicy);
         cy8.k(xy8.C0, current, locals);
         w92 setHash = xy8.E0;
         // The hash is written only when current.S is true or the stored slot differs from it,
         // which avoids redundant writes.
         if (current.S || !je5.A(current.O(), hash)) {
            vf1.s(hash, current, hash, setHash);
         }

         cy8.k(xy8.B0, current, materialized);
         Integer zero = 0;
         // Content is composed with changed flags 0, after the node's properties are set and
         // before p(true) ends the group.
         this.content.m(current, zero);
         current.p(true);
         return unit;
      }

      current.U();
      return unit;
   }
}
