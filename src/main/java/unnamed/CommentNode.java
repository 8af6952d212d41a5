/*
 * Markup node over CommentData. It renders as the comment's text, or as a literal <!--data-->
 * block when only data is present.
 */
package unnamed;

public final class CommentNode extends MarkupNode {
   @Override
   public final boolean isTextOnly() {
      return ((CommentData) this.node).isTextOnly();
   }

   @Override
   public final MarkupNode copy() {
      return (NodeCopy) super.copy();
   }

   @Override
   public final boolean hasOnlyData() {
      NodeData node = this.node;
      // True only when data is non-blank and text is blank. For example, data "x" with text ""
      // gives true, so toString emits <!--x-->.
      return !StringChecks.isBlank(((CommentData) node).getData()) && StringChecks.isBlank(((CommentData) node).getText());
   }

   @Override
   public final boolean showsText() {
      return !this.hasOnlyData();
   }

   @Override
   public final String toString() {
      boolean showText = this.showsText();
      NodeData node = this.node;
      if (showText) {
         String text = ((CommentData) node).getText();
         // A null text prints as the four-letter string "null".
         return text == null ? "null" : text;
      }
      return "<!--" + ((CommentData) node).getData() + "-->";
   }

   public CommentNode(NodeData node) {
      super(node);
   }
}
