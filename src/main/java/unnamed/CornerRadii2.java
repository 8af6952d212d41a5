/*
 * Holds ten packed long values, one for each pairing of the enabled or disabled state with checked
 * container, checked content, unchecked container, unchecked content and border. Only the four
 * content values are chosen between by a; the others are exposed here only as public fields.
 * Equality and hashing cover all ten.
 */
package unnamed;

public final class CornerRadii2 {

   public final long enabledCheckedContainer;
   public final long enabledCheckedContent;
   public final long enabledUncheckedContainer;
   public final long enabledUncheckedContent;
   public final long enabledBorder;
   public final long disabledCheckedContainer;
   public final long disabledCheckedContent;
   public final long disabledUncheckedContainer;
   public final long disabledUncheckedContent;
   public final long disabledBorder;


   public CornerRadii2(long enabledCheckedContainer, long enabledCheckedContent, long enabledUncheckedContainer, long enabledUncheckedContent, long enabledBorder, long disabledCheckedContainer, long disabledCheckedContent, long disabledUncheckedContainer, long disabledUncheckedContent, long disabledBorder) {
      this.enabledCheckedContainer = enabledCheckedContainer;
      this.enabledCheckedContent = enabledCheckedContent;
      this.enabledUncheckedContainer = enabledUncheckedContainer;
      this.enabledUncheckedContent = enabledUncheckedContent;
      this.enabledBorder = enabledBorder;
      this.disabledCheckedContainer = disabledCheckedContainer;
      this.disabledCheckedContent = disabledCheckedContent;
      this.disabledUncheckedContainer = disabledUncheckedContainer;
      this.disabledUncheckedContent = disabledUncheckedContent;
      this.disabledBorder = disabledBorder;
   }

   /**
    * Picks the content value for a state: enabled selects the enabled pair and checked selects
    * within it, so a(true, false) returns enabledUncheckedContent and a(false, true) returns
    * disabledCheckedContent.
    */
   public final long a(boolean enabled, boolean checked) {
      return enabled?(checked?this.enabledCheckedContent:this.enabledUncheckedContent):(checked?this.disabledCheckedContent:this.disabledUncheckedContent);
   }

   /**
    * Identical references are equal at once; otherwise the other object must be a CornerRadii2
    * whose ten fields each match under PackedValues.same, checked in declaration order so the
    * first mismatch ends the test.
    */
   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj != null && obj instanceof CornerRadii2) {
            CornerRadii2 other = (CornerRadii2)obj;
            long otherFirst = other.enabledCheckedContainer;
            int unused = w42.h;
            if(PackedValues.same(this.enabledCheckedContainer, otherFirst)
                  && PackedValues.same(this.enabledCheckedContent, other.enabledCheckedContent)
                  && PackedValues.same(this.enabledUncheckedContainer, other.enabledUncheckedContainer)
                  && PackedValues.same(this.enabledUncheckedContent, other.enabledUncheckedContent)
                  && PackedValues.same(this.enabledBorder, other.enabledBorder)
                  && PackedValues.same(this.disabledCheckedContainer, other.disabledCheckedContainer)
                  && PackedValues.same(this.disabledCheckedContent, other.disabledCheckedContent)
                  && PackedValues.same(this.disabledUncheckedContainer, other.disabledUncheckedContainer)
                  && PackedValues.same(this.disabledUncheckedContent, other.disabledUncheckedContent)
                  && PackedValues.same(this.disabledBorder, other.disabledBorder)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Folds the fields in declaration order: it starts from Long.hashCode(enabledCheckedContainer)
    * times 31, passes each following value with the running result to Hashing.combineLong with
    * multiplier 31, and adds Long.hashCode(disabledBorder) last. A new field needs a place in both
    * this chain and equals.
    */
   @Override
   public final int hashCode() {
      int unused = w42.h;
      return Long.hashCode(this.disabledBorder) + Hashing.combineLong(this.disabledUncheckedContent, Hashing.combineLong(this.disabledUncheckedContainer, Hashing.combineLong(this.disabledCheckedContent, Hashing.combineLong(this.disabledCheckedContainer, Hashing.combineLong(this.enabledBorder, Hashing.combineLong(this.enabledUncheckedContent, Hashing.combineLong(this.enabledUncheckedContainer, Hashing.combineLong(this.enabledCheckedContent, Long.hashCode(this.enabledCheckedContainer) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
   }
}
