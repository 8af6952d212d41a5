/*
 * Describes one animated onboarding screen as a composable callback. On each call it decides from
 * the change flags whether to emit. It keeps a SourceBinding transition that is rebuilt only when
 * one of the four content inputs reports a change or nothing is stored yet. It then shows an
 * AboutScreenContent block under the label "onboardingStep".
 */
package unnamed;

public final class OnboardingStep implements Callback {
   public final LoginStep host;
   public final ContentSource primarySource;
   public final ContentHandler primaryHandler;
   public final ContentSource secondarySource;
   public final ContentHandler secondaryHandler;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final Callback3 action;
   public final Clock2 firstSupplier;
   public final Clock2 secondSupplier;
   public final PermissionRows permissionRows;
   public final ScreenState screenState;
   public final boolean enabled;
   public final Clock2 thirdSupplier;
   public final Clock2 fourthSupplier;
   public final Clock2 fifthSupplier;
   public final Clock2 sixthSupplier;

   public OnboardingStep(LoginStep host, ContentSource primarySource, ContentHandler primaryHandler, ContentSource secondarySource, ContentHandler secondaryHandler, String firstText, String secondText, String thirdText, Callback3 action, Clock2 firstSupplier, Clock2 secondSupplier, PermissionRows permissionRows, ScreenState screenState, boolean enabled, Clock2 thirdSupplier, Clock2 fourthSupplier, Clock2 fifthSupplier, Clock2 sixthSupplier) {
      super();
      this.host = host;
      this.primarySource = primarySource;
      this.primaryHandler = primaryHandler;
      this.secondarySource = secondarySource;
      this.secondaryHandler = secondaryHandler;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.action = action;
      this.firstSupplier = firstSupplier;
      this.secondSupplier = secondSupplier;
      this.permissionRows = permissionRows;
      this.screenState = screenState;
      this.enabled = enabled;
      this.thirdSupplier = thirdSupplier;
      this.fourthSupplier = fourthSupplier;
      this.fifthSupplier = fifthSupplier;
      this.sixthSupplier = sixthSupplier;
   }

   public final Object invoke(Object scope, Object composerValue, Object changed) {
      RangeMeasure rangeScope = (RangeMeasure)scope;
      fj2 composer = (fj2)composerValue;
      int flags = (Integer)changed;
      // When bits 2 and 4 are both clear, bit 4 or bit 2 is set from composer.f on the scope. For
      // example, flags 0 with f returning false becomes 2.
      if ((flags & 6) == 0) {
         flags |= composer.f(rangeScope) ? 4 : 2;
      }

      // The second argument is false only when the masked bits equal exactly 18. With flags 2, 2 &
      // 19 = 2, so the test is true.
      if (composer.O(flags & 1, (flags & 19) != 18)) {
         ye4 modifier = Base.combine(SizeModifiers.FILL, rangeScope);
         ContentSource primarySource = this.primarySource;
         // The non-short-circuit | runs all four f calls on every pass, in this fixed order,
         // whatever the earlier results.
         boolean changedInputs = composer.f(primarySource);
         ContentHandler primaryHandler = this.primaryHandler;
         changedInputs = changedInputs | composer.f(primaryHandler);
         ContentSource secondarySource = this.secondarySource;
         changedInputs = changedInputs | composer.f(secondarySource);
         ContentHandler secondaryHandler = this.secondaryHandler;
         changedInputs = changedInputs | composer.f(secondaryHandler);
         Object remembered = composer.L();
         // A new binding is made when any input reports a change or the stored value is
         // ComposeDefaults.EMPTY. Otherwise the value returned by L is reused as the transition.
         if (changedInputs || remembered == ComposeDefaults.EMPTY) {
            // Tag 3 selects the SourceBinding variant built from the two source/handler pairs. The
            // binding is passed to h0 before it is used.
            SourceBinding binding = new SourceBinding(primarySource, primaryHandler, secondarySource, secondaryHandler, (byte)3);
            composer.h0(binding);
            remembered = binding;
         }

         Callback3 transition = (Callback3)remembered;
         // The remaining text, action, supplier, permission and state fields go unchanged into the
         // content block under key -64610113.
         ContentBlock content = BaseNode.wrapContent(-64610113, new AboutScreenContent(this.firstText, this.secondText, this.thirdText, this.action, this.firstSupplier, this.secondSupplier, this.permissionRows, this.screenState, this.enabled, this.thirdSupplier, this.fourthSupplier, this.fifthSupplier, this.sixthSupplier), composer);
         Base.showAnimated(this.host, modifier, transition, null, "onboardingStep", null, content, composer, 1597440, 40);
      } else {
         // When the check on the flags fails, nothing is built. Only composer.R runs.
         composer.R();
      }

      return p87.a;
   }
}
