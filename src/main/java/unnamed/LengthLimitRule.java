package unnamed;

// Cancels an edit that makes the text longer than maxLength and longer than before.
public abstract class LengthLimitRule implements Listener {
   public final int maxLength;
   public final Clock onExceeded;

   public LengthLimitRule(int maxLength, Clock onExceeded) {
      // Fails fast when onExceeded is null.
      onExceeded.getClass();
      this.maxLength = maxLength;
      this.onExceeded = onExceeded;
   }

   public int measure(CharSequence text) {
      text.getClass();
      return text.length();
   }

   @Override
   public final void handle(Editor editor) {
      int length = this.measure(editor.text);
      // Edits that shorten over-long text pass, so text already past the limit can still be
      // trimmed.
      if (length > this.maxLength && length > this.measure(editor.previous.text)) {
         editor.cancel();
         this.onExceeded.tick();
      }
   }
}
