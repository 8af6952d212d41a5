/*
 * Applied to a Listener3, this fills in a chat row's id, label, zero flags and tap handler. Only
 * when the row has links does it also attach one labeled action for the url under the TAP key. It
 * returns the shared unit value.
 */
package unnamed;

import java.util.List;

public final class ChatRowAction implements Callback3 {

   public final ChatRow chatRow;
   public final String label;
   public final boolean hasLinks;
   public final String url;
   public final Clock2 tapHandler;
   public final ValueHolder linkHandler;

   public ChatRowAction(ChatRow chatRow, String label, boolean hasLinks, String url, Clock2 tapHandler, ValueHolder linkHandler) {
      this.chatRow = chatRow;
      this.label = label;
      this.hasLinks = hasLinks;
      this.url = url;
      this.tapHandler = tapHandler;
      this.linkHandler = linkHandler;
   }

   @Override
   public final Object apply(Object o) {
      Listener3 listener = (Listener3) o;
      // The id is derived from the row: for example, row id 42 yields "chat_row_42".
      ChatAnalytics.setId(listener, "chat_row_" + this.chatRow.id);
      ChatAnalytics.setLabel(listener, this.label);
      ChatAnalytics.setFlags(listener, 0);
      Clock2 handler = this.tapHandler;
      // The tap handler is not passed directly but wrapped, and the byte argument selects the
      // wrapper's variant.
      ChatAnalytics.setClickListener(listener, new WrappedSupplier(handler, (byte)0));
      // Without links this method sets no TAP entry at all.
      if(this.hasLinks) {
         // The list always holds exactly one entry, which pairs the url with the link handler.
         List actions = ListFactory.listOf(new LabeledAction(this.url, new CallbackAdapter(this.linkHandler, (byte)5)));
         Event2 key = EventKeys.TAP;
         PropertyRef property = ChatAnalytics.properties[31];
         listener.set(key, actions);
      }

      return UnitValue.INSTANCE;
   }
}
