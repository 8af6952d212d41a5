package unnamed;

public final class ToggleContent implements xe4 {
   public final r92 trueContent;
   public final ve4 falseContent;

   public ToggleContent(r92 trueContent, ve4 falseContent) {
      this.trueContent = trueContent;
      this.falseContent = falseContent;
   }

   @Override
   public final Object e(Object value, Object composerArg, Object changedArg) {
      boolean showTrue = (Boolean)value;
      cg4 composer = (cg4)composerArg;
      int changed = ((Number)changedArg).intValue();
      Integer zero = 0;
      // When neither bit of mask 6 is set, it is filled with 4 or 2 depending on
      // composer.g(showTrue).
      if ((changed & 6) == 0) {
         int flag;
         if (composer.g(showTrue)) {
            flag = 4;
         } else {
            flag = 2;
         }

         changed |= flag;
      }

      // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
      // example changed 18 gives false, while 20 gives true.
      if (composer.R(changed & 1, (changed & 19) != 18)) {
         if (showTrue) {
            composer.a0(1815547362);
            this.trueContent.m(composer, zero);
         } else {
            composer.a0(1815548036);
            this.falseContent.m(composer, zero);
         }

         composer.p(false);
      } else {
         composer.U();
      }

      return zhb.a;
   }
}
