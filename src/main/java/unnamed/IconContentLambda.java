/*
 * Carries the arguments of one DonateOptions.donateItem call and replays that call with the
 * Composer given as the first argument, ignoring the second.
 */
package unnamed;

public final class IconContentLambda implements BinaryFunction {
   public final int tag;
    public final ImageVector imageVector;
    public final Clock painter;
    public final short flags;

    public IconContentLambda(int tag, ImageVector imageVector, Clock painter, int flags) {
        this.tag = tag;
        this.imageVector = imageVector;
        this.painter = painter;
        // Only the low 16 bits of flags survive this cast; invoke then sets bit 0 before passing
        // them through ChangedFlags.update.
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
      Composer $composer = (Composer)arg1;
      int $dirty = ChangedFlags.update(this.flags | 1);
      DonateOptions.donateItem(this.tag, this.imageVector, this.painter, $composer, $dirty);
      return UnitMarker.INSTANCE;
   }
}
