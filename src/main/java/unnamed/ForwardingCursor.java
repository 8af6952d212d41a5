/*
 * Wraps another SpanCursor and passes navigation, state and index calls straight through to it,
 * but answers span lookups from its own SpanModel. Each span result is read from model.spans at
 * the index or position the delegate reports, so the delegate's numbering must fit the model's
 * array. Two wrappers are equal only when both their delegates and their models are equal, and
 * hashCode combines the same two fields.
 */
package unnamed;

public final class ForwardingCursor implements SpanCursor {
   public final SpanCursor delegate;
   public final SpanModel model;

   public ForwardingCursor(SpanCursor delegate, SpanModel model) {
      this.delegate = delegate;
      this.model = model;
   }

   @Override
   public final SpanModel getModel() {
      return this.model;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.delegate.setEnabled(enabled);
   }

   @Override
   public final MediaFormat2 getSpanAt(int index) {
      // The caller's index is first translated by the delegate and then used on this model's
      // array. If the delegate maps it outside spans, this throws ArrayIndexOutOfBoundsException.
      return this.model.spans[this.delegate.mapIndex(index)];
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final int mapIndex(int index) {
      return this.delegate.mapIndex(index);
   }

   @Override
   public final boolean equals(Object other) {
      // True only when sameDelegate holds and other is a ForwardingCursor whose model equals this
      // one. For the same reference this reduces to the model equalling itself.
      boolean result = false;
      if (this.sameDelegate(other)) {
         ForwardingCursor cursor = other instanceof ForwardingCursor ? (ForwardingCursor)other : null;
         if (cursor != null) {
            result = false;
            if (this.model.equals(cursor.model)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final void flush() {
      this.delegate.flush();
   }

   @Override
   public final int getPosition() {
      return this.delegate.getPosition();
   }

   @Override
   public final MediaFormat2 getCurrentSpan() {
      // Uses the delegate's current position as the array index, so the result follows next and
      // previous calls made through either cursor.
      return this.model.spans[this.delegate.getPosition()];
   }

   @Override
   public final int hashCode() {
      // Multiplies the delegate's hash by 31 and adds the model's hash, which matches the two
      // fields that equals compares.
      return this.delegate.hashCode() * 31 + this.model.hashCode();
   }

   @Override
   public final void setSpacing(float spacing) {
      this.delegate.setSpacing(spacing);
   }

   @Override
   public final void next() {
      this.delegate.next();
   }

   @Override
   public final void previous() {
      this.delegate.previous();
   }

   @Override
   public final int offsetOf(int index) {
      return this.delegate.offsetOf(index);
   }

   @Override
   public final int length() {
      return this.delegate.length();
   }

   /**
    * True for the same reference, or for another ForwardingCursor with an equal delegate. Models
    * are not compared here; equals adds that check.
    */
   public final boolean sameDelegate(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else {
         if (other instanceof ForwardingCursor) {
            ForwardingCursor cursor = (ForwardingCursor)other;
            if (this.delegate.equals(cursor.delegate)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }
}
