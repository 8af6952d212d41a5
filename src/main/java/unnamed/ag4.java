/*
 * Composition context wrapping the composer g: most calls are passed on to g.b, while t and c
 * raise and lower g.A. It keeps its own flags a, b and c, a g38 value read by i, the composers
 * added through p and the sets registered through o. Removing a composer through u, or all of them
 * through w, takes that composer's x() value out of every registered set.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.HashSet;
import java.util.Set;

public final class ag4 extends ve2 {
   public HashSet d;
   public final cg4 g;
   public final long a;
   public final boolean b;
   public final boolean c;
   public final gg7 e;
   public final g38 f;

   public ag4(cg4 g, long a, boolean b, boolean c, vp3 observer) {
      this.g = g;
      this.a = a;
      this.b = b;
      this.c = c;
      gg7 emptySet = if9.a;
      this.e = new gg7();
      a88 emptyLocals = a88.Z;
      m38 policy = m38.k0;
      // The g38 starts with a88.Z and policy m38.k0; i returns its current value.
      this.f = new g38(emptyLocals, policy);
   }

   @Override
   public final void a(af2 composition, ve4 content) {
      this.g.b.a(composition, content);
   }

   @Override
   public final gg7 b(af2 composition, r2a scope, ve4 content) {
      return this.g.b.b(composition, scope, content);
   }

   @Override
   public final void c() {
      this.g.A--;
   }

   @Override
   public final boolean d() {
      return this.g.b.d();
   }

   @Override
   public final boolean e() {
      return this.b;
   }

   @Override
   public final boolean f() {
      return this.c;
   }

   @Override
   public final long g() {
      return this.a;
   }

   @Override
   public final ue2 h() {
      return this.g.h;
   }

   @Override
   public final a88 i() {
      return (a88)this.f.getValue();
   }

   @Override
   public final CoroutineContext j() {
      return this.g.b.j();
   }

   @Override
   public final boolean k() {
      return this.g.b.k();
   }

   @Override
   public final void l(af2 composition) {
      cg4 composer = this.g;
      ve2 parent = composer.b;
      // The parent is told about the composer's own h before the given composition.
      parent.l(composer.h);
      parent.l(composition);
   }

   @Override
   public final xc7 m(yc7 reference) {
      return this.g.b.m(reference);
   }

   @Override
   public final gg7 n(af2 composition, r2a scope, gg7 values) {
      return this.g.b.n(composition, scope, values);
   }

   @Override
   public final void o(Set set) {
      HashSet sets = this.d;
      // The registry is created on the first registered set; an equal set added again is ignored
      // by HashSet.
      if (sets == null) {
         sets = new HashSet<>();
         this.d = sets;
      }

      sets.add(set);
   }

   @Override
   public final void p(cg4 composer) {
      this.e.a(composer);
   }

   @Override
   public final void q(mx8 value) {
      this.g.b.q(value);
   }

   @Override
   public final void r(af2 composition) {
      this.g.b.r(composition);
   }

   @Override
   public final uh1 s(wo reference) {
      return this.g.b.s(reference);
   }

   @Override
   public final void t() {
      this.g.A++;
   }

   @Override
   public final void u(cg4 composer) {
      HashSet sets = this.d;
      // composer.getClass() throws for a null composer only when at least one set is registered;
      // otherwise a null composer is skipped.
      if (sets != null) {
         for (Set set : (HashSet<Set>) sets) {
            composer.getClass();
            set.remove(composer.x());
         }
      }

      if (composer != null) {
         this.e.l(composer);
      }
   }

   @Override
   public final void v(af2 composition) {
      this.g.b.v(composition);
   }

   public final void w() {
      gg7 composers = this.e;
      if (composers.h()) {
         HashSet sets = this.d;
         if (sets != null) {
            Object[] elements = composers.b;
            long[] metadata = composers.a;
            // With fewer than two metadata words lastIndex is negative and no group is visited.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int group = 0;
               // Walk the control bytes and visit every occupied slot of the set.
               while (true) {
                  long word = metadata[group];
                  // The test fails only when every byte of the word has its top bit set and its
                  // lowest bit clear, so such groups are skipped whole.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // count is 8 for every group before lastIndex and 7 for the last one, e.g.
                     // lastIndex 1 gives 8 for group 0 and 7 for group 1.
                     int count = 8 - (~(group - lastIndex) >>> 31);
                     for (int slot = 0; slot < count; slot++) {
                        // The low byte is the current slot's control byte; below 128 marks an
                        // occupied slot, whose element sits at group times 8 plus slot.
                        if ((0xffL & word) < 128L) {
                           cg4 composer = (cg4)elements[(group << 3) + slot];
                           for (Set set : (HashSet<Set>) sets) {
                              set.remove(composer.x());
                           }
                        }

                        word >>= 8;
                     }

                     // Only the last group has fewer than 8 slots, so this ends the walk there.
                     if (count != 8) {
                        break;
                     }
                  }

                  if (group == lastIndex) {
                     break;
                  }

                  group++;
               }
            }
         }

         composers.b();
      }
   }
}
