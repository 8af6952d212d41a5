package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen's top bar (SettingsSectionsKt.settingsScreenContent): its title, the back button and the
 * overflow menu that menuExpanded opens, with the four menu actions (blocked people, what's new, about, licences:
 * the routes SceneActionHandler hands in that order). Picking an item closes the menu first.
 */
public final class SettingsScreenLambda implements BinaryFunction {
    public final fe4 onBack;
    public final mg7 menuExpanded;
    public final fe4 firstMenu;
    public final fe4 secondMenu;
    public final fe4 thirdMenu;
    public final fe4 fourthMenu;

    public SettingsScreenLambda(fe4 onBack, mg7 menuExpanded, fe4 firstMenu, fe4 secondMenu, fe4 thirdMenu, fe4 fourthMenu) {
        this.onBack = onBack;
        this.menuExpanded = menuExpanded;
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
        this.thirdMenu = thirdMenu;
        this.fourthMenu = fourthMenu;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        TextComposables.Text(StringResources.get(R.string.settings_title, composer), null, 0L, null, 0L, null, null, null,
                0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        mg7 menuExpanded = this.menuExpanded;
        button(this.onBack, R.string.action_back, composer);
        button(new fe4() {
            @Override
            public Object invoke() {
                SettingsSectionsKt.setFlagState(menuExpanded, true);
                return UnitMarker.INSTANCE;
            }
        }, R.string.chat_more_options, composer);
        fe4 closeMenu = new fe4() {
            @Override
            public Object invoke() {
                SettingsSectionsKt.setFlagState(menuExpanded, false);
                return UnitMarker.INSTANCE;
            }
        };
        Object items = ComposeUi.rememberComposableLambda(-1172349542, (Function3<Object, Object, Object, Object>) (scope, itemComposer, itemChanged) -> {
            item(this.firstMenu, R.string.blocked_users_title, (Composer) itemComposer);
            item(this.secondMenu, R.string.whats_new_card_open, (Composer) itemComposer);
            item(this.thirdMenu, R.string.settings_menu_about, (Composer) itemComposer);
            item(this.fourthMenu, R.string.settings_menu_licenses, (Composer) itemComposer);
            return UnitMarker.INSTANCE;
        }, composer);
        MenuComposables.DropdownMenu(menuExpanded.getValue(), closeMenu, null, null, null, null, 0L, 0.0F, items, composer, 48, 2044);
        return UnitMarker.INSTANCE;
    }

    private static void button(fe4 onClick, int label, Composer composer) {
        Buttons.textButton(onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510);
    }

    /** One menu item: closes the menu, then runs its action. */
    private void item(fe4 action, int label, Composer composer) {
        String text = StringResources.get(label, composer);
        mg7 menuExpanded = this.menuExpanded;
        fe4 onClick = new fe4() {
            @Override
            public Object invoke() {
                SettingsSectionsKt.setFlagState(menuExpanded, false);
                return action.invoke();
            }
        };
        Object content = ComposeUi.rememberComposableLambda(label, (BinaryFunction) (textComposer, textChanged) -> {
            TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) textComposer, 0, 0, 131070);
            return UnitMarker.INSTANCE;
        }, composer);
        MenuComposables.DropdownMenuItem(content, onClick, null, null, null, true, null, null, null, composer, 6, 504);
    }
}
