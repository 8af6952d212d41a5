/*
 * Replays a call to z32.e with the stored enabled flag and content when invoked with a composer
 * and a changed value.
 */
package unnamed;

public final class FlagRenderer implements ve4 {
   public final boolean enabled;
   public final he4 content;
   public final byte changedFlags;

   public FlagRenderer(int changedFlags, he4 content, boolean enabled) {
      this.enabled = enabled;
      this.content = content;
      // Only the low 8 bits survive the cast, e.g. 258 is stored as 2.
      this.changedFlags = (byte)changedFlags;
   }

   @Override
   public Object m(Object composerArg, Object changedArg) {
      cg4 current = (cg4)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set before ju9.q, e.g. 2 becomes 3.
      int changed = ju9.q(this.changedFlags | 1);
      z32.e(this.enabled, this.content, current, changed);
      return zhb.a;
   }
}
