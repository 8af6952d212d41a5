/*
 * Adds a conversation list to a lazy list host. It adds one item per conversation, with keys and
 * content types taken from that list, and may add a getting-started footer after them. The
 * constructor only captures the list state, a key and the factories. Each call to create rebuilds
 * the items from the current list and returns the void marker.
 */
package unnamed;

import java.util.List;

public final class GettingStartedContent implements Callback3 {
   public final Callback3 contentFactory;
   public final Callback3 headerFactory;
   public final Clock2 footerFactory;
   public final long key;
   public final ListState config;

   public GettingStartedContent(ListState config, long key, Callback3 contentFactory, Callback3 headerFactory, Clock2 footerFactory) {
      this.config = config;
      this.key = key;
      this.contentFactory = contentFactory;
      this.headerFactory = headerFactory;
      this.footerFactory = footerFactory;
   }

   @Override
   public final Object create(Object o) {
      ActionBarHost host = (ActionBarHost)o;
      ListState config = this.config;
      List conversations = config.conversations;
      SimpleLambda keyLambda = new SimpleLambda((byte)19);
      // The size is read once, and the key, type and content functions all wrap the same list. The
      // item count therefore matches the indices they are given.
      int size = conversations.size();
      IndexedLambda keyFunction = new IndexedLambda(keyLambda, conversations, (byte)2);
      ListLambda typeFunction = new ListLambda(conversations, (byte)0);
      ConversationItemContent itemContent = new ConversationItemContent(conversations, this.key, this.contentFactory, this.headerFactory);
      host.items(size, keyFunction, typeFunction, new ComposableBlock(802480018, itemContent, true));
      // The footer is added only when the flag is set. It is added after the items under the fixed
      // key getting_started, so it sits below every conversation.
      if (config.showGettingStarted) {
         MultiFunction footer = new MultiFunction(this.contentFactory, this.footerFactory, (byte)0);
         ActionBarHost.item(host, "getting_started", new ComposableBlock(1488497032, footer, true), 2);
      }

      return VoidResult.INSTANCE;
   }
}
