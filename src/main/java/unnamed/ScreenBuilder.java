/*
 * Builds one of two screens, picked by the constructor that made the instance, and reuses stored
 * values across recompositions. Kind 0 starts an effect bound to the rating prompter and passes a
 * callback plus nine route actions to the chat list. Any other kind passes one route action and a
 * link to the donate screen. Each stored value is rebuilt when its dependency is reported changed
 * or its slot reads EMPTY, and invoke returns Unit on both paths.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenBuilder implements ContentStore {
   /**
    * Only 0 or 1 is ever set; invoke sends any value other than 0 to the donate screen.
    */
   public final byte kind;

   public final RatingPrompter ratingPrompter;

   public final NavigationHelper navigation;

   /**
    * Argument order alone picks the kind: prompter first gives 0.
    */
   public ScreenBuilder(RatingPrompter ratingPrompter, NavigationHelper navigation) {
      this.kind = (byte)0;
      this.ratingPrompter = ratingPrompter;
      this.navigation = navigation;
   }

   /**
    * Navigator first gives kind 1.
    */
   public ScreenBuilder(NavigationHelper navigation, RatingPrompter ratingPrompter) {
      this.kind = (byte)1;
      this.navigation = navigation;
      this.ratingPrompter = ratingPrompter;
   }

   @Override
   public final Object invoke(Object entry, Object scope, Object composerArg, Object changedFlags) {
      byte kind = this.kind;
      Unit unit = p87.a;
      CompositionLocalKey empty = ComposeDefaults.EMPTY;
      RatingPrompter prompter = this.ratingPrompter;
      NavigationHelper navigator = this.navigation;
      switch(kind) {
      case 0: {
         // composerArg must be an fj2, or this cast throws ClassCastException.
         fj2 composer = (fj2)composerArg;
         boolean changed = composer.h(prompter);
         Object effect = composer.L();
         // The effect is rebuilt when changed is true for the prompter, so it never keeps an older
         // prompter.
         if (changed || effect == empty) {
            effect = new SuspendStep2(prompter, null, (byte)10);
            composer.h0(effect);
         }

         gf4.U(effect, composer, unit);

         // Each remaining action is keyed on the navigator in the same way, so a new navigator
         // replaces the callback and all nine route actions within one pass.
         changed = composer.h(navigator);
         Object remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new NavigationResultAction(navigator, (byte)11);
            composer.h0(remembered);
         }

         Callback3 callback = (Callback3)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // Codes 21 through 29 create distinct RouteAction variants, passed to ChatListContent
            // as its nine Clock2 arguments in that order.
            remembered = new RouteAction(navigator, (byte)21);
            composer.h0(remembered);
         }

         Clock2 firstAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)22);
            composer.h0(remembered);
         }

         Clock2 secondAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)23);
            composer.h0(remembered);
         }

         Clock2 thirdAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)24);
            composer.h0(remembered);
         }

         Clock2 fourthAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)25);
            composer.h0(remembered);
         }

         Clock2 fifthAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)26);
            composer.h0(remembered);
         }

         Clock2 sixthAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)27);
            composer.h0(remembered);
         }

         Clock2 seventhAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)28);
            composer.h0(remembered);
         }

         Clock2 eighthAction = (Clock2)remembered;

         changed = composer.h(navigator);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)29);
            composer.h0(remembered);
         }

         // The last action, code 29, is passed straight from remembered without a local of its
         // own.
         ChatUiUtilsKtKt.ChatListContent(callback, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, (Clock2)remembered, null, (Composer) composer, 0);
         break;
      }
      // Kind 1, and any other value apart from 0, lands here.
      default: {
         fj2 composer = (fj2)composerArg;
         boolean changed = composer.h(navigator);
         Object remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RouteAction(navigator, (byte)20);
            composer.h0(remembered);
         }

         Clock openLink = (Clock)remembered;
         // The link has no change check, so it is chosen only when its slot reads EMPTY and then
         // reused.
         Object link = composer.L();
         if (link == empty) {
            // The store listing is offered only to installs that came from the Play Store.
            if (InstallSources.sourceOf(InstallSources.lookup(prompter.context)) == InstallSource.PLAY) {
               link = "https://play.google.com/store/apps/details?id=com.example.app";
            } else {
               // Installs from any other source get the repository link.
               link = "https://github.com/example-org/example-app";
            }

            composer.h0(link);
         }

         DonateOptions.donateScreen(openLink, (String)link, (Composer) composer, 48, 0);
         break;
      }
      }

      // The same Unit value is returned after either branch.
      return unit;
   }
}
