/*
 * Compose-style callback with two variants chosen by the constructor. Variant 0 draws a layout
 * node with a 48-size menu button and an animated menu bound to groupState. Variant 1 is that
 * menu's content: three tagged items for setting the photo, renaming and leaving. Variant 0 builds
 * the variant 1 instance from its own fields, so both share the same scope and state holders.
 * Callbacks are kept between invocations: a new one is built only when the composer's L returns
 * ComposeDefaults.EMPTY, and is then passed to h0.
 */
package unnamed;

public final class GroupSettingsContent implements Callback {
	/**
	 * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as the menu-content
	 * variant.
	 */
	public final byte variant;

	public final ValueHolder groupState;
	public final Clock2 scope;

	public final ValueHolder nameState;
	public final ValueHolder leaveState;

	/**
	 * The two constructors differ only in the order of the Clock2 and ValueHolder parameters,
	 * which picks the variant.
	 */
	public GroupSettingsContent(ValueHolder $groupState, Clock2 $scope,
	                            ValueHolder $nameState, ValueHolder $leaveState) {
		this.variant = 0;
		this.groupState = $groupState;
		this.scope = $scope;
		this.nameState = $nameState;
		this.leaveState = $leaveState;
	}

	public GroupSettingsContent(Clock2 $scope, ValueHolder $groupState,
	                            ValueHolder $nameState, ValueHolder $leaveState) {
		this.variant = 1;
		this.scope = $scope;
		this.groupState = $groupState;
		this.nameState = $nameState;
		this.leaveState = $leaveState;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (variant) {
		case 0: {
		ValueTransform receiver = (ValueTransform) p1;
		Composer $composer = (Composer) p2;
		int $changed = (Integer) p3;

		receiver.getClass();

		// When O returns false, the body is skipped and R is called instead. For example, with
		// $changed = 16 the second argument is false.
		if ($composer.O($changed & 1, ($changed & 17) != 16)) {
			MeasurePolicy policy = AlignmentFactory.createPolicy(PolicyKind.alignment, false);
			int density = Long.hashCode($composer.T);
			ComposeGroup group = $composer.l();
			Modifier2 theme = (Modifier2) ContextRunner.materialize($composer, AppTheme.INSTANCE);

			ThemeHolder.INSTANCE.getClass();

			$composer.a0();
			if ($composer.S) {
				$composer.k(NodeFactory.constructor);
			} else {
				$composer.k0();
			}

			ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, $composer, policy);
			ComposerNodeSetter.set(PolicyKind.setLocals, $composer, group);
			ComposerNodeSetter.set(PolicyKind.setKeyHash, $composer, Integer.valueOf(density));
			ComposerNodeSetter.update($composer);
			ComposerNodeSetter.set(PolicyKind.setModifier, $composer, theme);

			Object buttonAction = $composer.L();
			if (buttonAction == ComposeDefaults.EMPTY) {
				// This callback and the dismiss callback below both get groupState, so the button
				// and the menu act on the same holder.
				buttonAction = new StateCallback(groupState, (byte) 29);
				$composer.h0(buttonAction);
			}
			MenuButtons.button((Clock2) buttonAction, SizeModifiers.size(AppTheme.INSTANCE, 48.0F), false, null, null, AppUtilities.menuButtonIcon, $composer, 1572918, 60);

			// Read on every invocation, so the menu's visibility follows groupState's current
			// value.
			boolean menuVisible = (Boolean) groupState.getValue();
			Object dismissAction = $composer.L();
			if (dismissAction == ComposeDefaults.EMPTY) {
				dismissAction = new MenuStateCallback(groupState, (byte) 0);
				$composer.h0(dismissAction);
			}
			AnimatedVisibilityComposable.menu(menuVisible, (Clock2) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
					BaseNode.composableLambda(1636955591, new GroupSettingsContent(scope, groupState, nameState, leaveState), $composer), $composer, 48);

			$composer.p(true);
		} else {
			$composer.R();
		}

		return AllInOne.INSTANCE;
		} default: {
		DefaultInstance2 receiver = (DefaultInstance2) p1;
		Composer $composer = (Composer) p2;
		int $changed = (Integer) p3;

		receiver.getClass();

		if ($composer.O($changed & 1, ($changed & 17) != 16)) {
			Modifier2 modifier2 = Base.withTag(AppTheme.INSTANCE, "group_set_photo");
			Object content = AppUtilities.setPhotoText;

			// Unlike the rename and leave actions, the photo action is also rebuilt when f(scope)
			// returns true, so the stored callback holds the current scope.
			boolean scopeChanged = $composer.f(scope);
			Object setPhotoAction = $composer.L();
			if (scopeChanged || setPhotoAction == ComposeDefaults.EMPTY) {
				setPhotoAction = new ActionCallback(scope, groupState, (byte) 12);
				$composer.h0(setPhotoAction);
			}
			AnimatedVisibilityComposable.menuItem(content, (Clock2) setPhotoAction, modifier2, AppUtilities.setPhotoIcon, false, null, null, $composer, 3462, 496);

			Modifier2 modifier3 = Base.withTag(AppTheme.INSTANCE, "group_rename");

			Object content2 = AppUtilities.renameText;
			Object renameAction = $composer.L();
			if (renameAction == ComposeDefaults.EMPTY) {
				// The pair callbacks use kinds 1 and 2 to join groupState with nameState or
				// leaveState.
				renameAction = new StatePairCallback(groupState, nameState, (byte) 1);
				$composer.h0(renameAction);
			}
			AnimatedVisibilityComposable.menuItem(content2, (Clock2) renameAction, modifier3, AppUtilities.renameIcon, false, null, null, $composer, 3510, 496);
			Modifier2 modifier4 = Base.withTag(AppTheme.INSTANCE, "group_leave");

			Object content3 = AppUtilities.leaveText;
			Object leaveAction = $composer.L();
			if (leaveAction == ComposeDefaults.EMPTY) {
				leaveAction = new StatePairCallback(groupState, leaveState, (byte) 2);
				$composer.h0(leaveAction);
			}
			AnimatedVisibilityComposable.menuItem(content3, (Clock2) leaveAction, modifier4, AppUtilities.leaveIcon, false, null, null, $composer, 3510, 496);
		} else {
			$composer.R();
		}

		return AllInOne.INSTANCE;
		}
		}
	}
}
