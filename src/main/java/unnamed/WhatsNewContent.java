package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Fills the list scope in a fixed order: an optional "whats_new" item, then one item per
 * uiState.items entry, then an optional "getting_started" item.
 */
public final class WhatsNewContent implements he4 {
   public final ReleaseInfo scope;
   public final WhatsNewUiState state;
   public final he4 gettingStarted;
   public final fe4 onFirst;
   public final fe4 onSecond;
   public final fe4 onGettingStarted;
   public final he4 whatsNew;
   public final Set ids;
   public final long userId;

   public WhatsNewContent(long userId, WhatsNewUiState state, fe4 onFirst, fe4 onSecond, fe4 onGettingStarted, he4 gettingStarted, he4 whatsNew, ReleaseInfo scope, Set ids) {
      this.scope = scope;
      this.state = state;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.ids = ids;
      this.userId = userId;
      this.gettingStarted = gettingStarted;
      this.whatsNew = whatsNew;
      this.onGettingStarted = onGettingStarted;
   }

   @Override
   public final Object b(Object receiver) {
      zs5 listScope = (zs5)receiver;
      ReleaseInfo release = this.scope;
      WhatsNewUiState uiState = this.state;
      // Shown only when a release exists and this is not a first run, so it never appears together
      // with "getting_started".
      if (release != null && !uiState.firstRun) {
         TransitionContentLambda whatsNewContent = new TransitionContentLambda(release, this.onFirst, this.onSecond, (byte)0);
         zs5.b(listScope, "whats_new", new r92(1234580065, whatsNewContent, true), 2);
      }

      List items = uiState.items;
      Logger4 keyFactory = new Logger4((byte)20);
      int count = items.size();
      // Keys and content types come from the same items list that count is taken from, so the
      // three stay in step.
      ListLambda keys = new ListLambda(keyFactory, items, (byte)2);
      ContentTypeLambda contentTypes = new ContentTypeLambda(items, (byte)0);
      he4 gettingStartedCallback = this.gettingStarted;
      ItemContentLambda itemContent = new ItemContentLambda(items, this.ids, this.userId, gettingStartedCallback, this.whatsNew);
      listScope.c(count, keys, contentTypes, new r92(802480018, itemContent, true));
      if (uiState.firstRun) {
         ActionLambda gettingStartedContent = new ActionLambda(gettingStartedCallback, this.onGettingStarted, (byte)3);
         zs5.b(listScope, "getting_started", new r92(-159333480, gettingStartedContent, true), 2);
      }

      return zhb.a;
   }
}
