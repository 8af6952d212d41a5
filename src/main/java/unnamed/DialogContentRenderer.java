/*
 * Renders a dialog surface from twelve captured pieces. On each call the flags decide whether to
 * recompose. If so, SurfaceContent receives three wrapped lambdas: one for the header area, one
 * for the close action and one for the main content. Otherwise the group is skipped. The header
 * and content lambdas share theme, header and title.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DialogContentRenderer implements Function2 {

   public final ChatState theme;
   public final String title;
   public final Callback3 header;
   public final ValueHolder headerContent;
   public final Callback3 footer;
   public final Clock2 closeAction;
   public final ValueHolder titleContent;
   public final StagedLocation layoutSpec;
   public final Clock2 leadingDrawableOnClick;
   public final Clock2 trailingDrawableOnClick;
   public final Callback3 leadingContent;
   public final Callback3 trailingContent;

   public DialogContentRenderer(ChatState theme, String title, Callback3 header, ValueHolder headerContent, Callback3 footer, Clock2 closeAction, ValueHolder titleContent, StagedLocation layoutSpec, Clock2 leadingDrawableOnClick, Clock2 trailingDrawableOnClick, Callback3 leadingContent, Callback3 trailingContent) {
      this.theme = theme;
      this.title = title;
      this.header = header;
      this.headerContent = headerContent;
      this.footer = footer;
      this.closeAction = closeAction;
      this.titleContent = titleContent;
      this.layoutSpec = layoutSpec;
      this.leadingDrawableOnClick = leadingDrawableOnClick;
      this.trailingDrawableOnClick = trailingDrawableOnClick;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
   }

   /**
    * o is the render context and o1 holds the packed flags. The low bit, and whether the two low
    * bits equal 2, decide recomposition: flags 2 give (0, false) and flags 3 give (1, true).
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      RenderContext context = (RenderContext) o;
      int flags = (Integer) o1;
      if(context.shouldRecompose(flags & 1, (flags & 3) != 2)) {
         ChatState theme = this.theme;
         Callback3 header = this.header;
         String title = this.title;
         // Each lambda is wrapped with its own fixed integer key, and the close lambda wraps
         // closeAction with byte selector 6. The second slot and the two slots after 0.0F get
         // null, and 3462 and 242 are passed unchanged on every call.
         SurfaceContent.render(BaseNode.wrapLambda(704550849, new ComposableHeader(theme, header, this.footer, this.headerContent, title), context), null, BaseNode.wrapLambda(-11197629, new ResetAction(this.closeAction, (byte)6), context), BaseNode.wrapLambda(-1483101524, new ComposableContent(theme, this.titleContent, this.layoutSpec, this.leadingDrawableOnClick, header, title, this.trailingDrawableOnClick, this.leadingContent, this.trailingContent), context), 0.0F, null, null, context, 3462, 242);
      } else {
         // When recomposition is not needed, the context skips the whole group and nothing is
         // rendered.
         context.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
