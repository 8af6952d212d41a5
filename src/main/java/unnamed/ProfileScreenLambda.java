package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two jobs of the profile details screen, picked by kind: 5 replays ProfileDetailsScreens.ProfileDetailsScreen with
 * its captured arguments and the original changed flags; -1 (the five-argument constructor) is the scaffold's top
 * bar: the contact's name, the back button and the overflow menu that menuOpen opens, with unblock where the contact
 * is blocked and block where not (as the chat's menu picks its label), and Remove while the page's state has a removal
 * to ask (ProfileDetailsUiState.removal, Groups for a stored contact). Picking an item closes the menu first; Remove
 * asks first, "Remove NAME?" or, where groups in common stay with their chats, "Remove NAME? Your chats are kept."
 * (StringContentLambda2 15 and 17), and its Remove runs onRemove.
 */
public final class ProfileScreenLambda implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final Function0 onRemove;

    public ProfileScreenLambda(String key, Function0 onBack, Function1 onSelect, Function1 onOpen,
            ProfileDetailsViewModel viewModel, int changed, byte kind) {
        this.kind = kind;
        this.first = key;
        this.second = onBack;
        this.third = onSelect;
        this.fourth = onOpen;
        this.fifth = viewModel;
        this.changed = changed;
        this.onRemove = null;
    }

    public ProfileScreenLambda(ProfileDetailsState profile, Function0 onBack, ValueHolder menuOpen,
            Function0 onUnblock, Function0 onBlock, Function0 onRemove) {
        this.kind = -1;
        this.first = profile;
        this.second = onBack;
        this.third = menuOpen;
        this.fourth = onUnblock;
        this.fifth = onBlock;
        this.changed = 0;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind == 5) {
            ProfileDetailsScreens.ProfileDetailsScreen((String) this.first, (Function0) this.second,
                    (Function1) this.third, (Function1) this.fourth, (ProfileDetailsViewModel) this.fifth,
                    (UiComposer) composerArg, ChangedFlags.updateChangedFlags(this.changed | 1));
            return UnitMarker.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        TextComposables.Text(((ProfileDetailsState) this.first).name, null, 0L, null, 0L, null, null, null, 0L, null,
                0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        mg7 menuOpen = (mg7) this.third;
        button((Function0) this.second, R.string.action_back, composer);
        button(() -> {
            menuOpen.setValue(Boolean.TRUE);
            return UnitMarker.INSTANCE;
        }, R.string.chat_more_options, composer);
        Function0 closeMenu = () -> {
            menuOpen.setValue(Boolean.FALSE);
            return UnitMarker.INSTANCE;
        };
        UiComposer ui = (UiComposer) composerArg;
        Object remembered = ui.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = StateFactory.stateOf(Boolean.FALSE);
            ui.updateRememberedValue(remembered);
        }
        MutableValue confirmRemove = (MutableValue) remembered;
        ProfileDetailsState profile = (ProfileDetailsState) this.first;
        RemovalPrompt removal = profile.details.removal;
        Object items = ComposeUi.rememberComposableLambda(-1995909768, (Function3<Object, Object, Object, Object>) (scope, itemComposer, itemChanged) -> {
            if (profile.blocked) {
                item((Function0) this.fourth, R.string.chat_action_unblock, (Composer) itemComposer);
            } else {
                item((Function0) this.fifth, R.string.chat_action_block, (Composer) itemComposer);
            }
            if (removal != ChannelSettings.NONE) {
                item(() -> {
                    confirmRemove.setValue(Boolean.TRUE);
                    return UnitMarker.INSTANCE;
                }, R.string.relays_remove, (Composer) itemComposer);
            }
            return UnitMarker.INSTANCE;
        }, composer);
        MenuComposables.DropdownMenu(menuOpen.getValue(), closeMenu, null, null, null, null, 0L, 0.0F, items, composer, 48, 2044);
        // as the first commit's page clears its removal flag once removal is NONE (SuspendTask3 25), the dialog
        // stands only while there is a removal to ask
        if ((Boolean) confirmRemove.getValue() && removal instanceof Groups) {
            ui.startReplaceableGroup(-1995909767);
            Function0 onRemove = this.onRemove;
            Clock remove = new Clock() {
                @Override
                public Object invoke() {
                    return onRemove.invoke();
                }
            };
            byte title = ((Groups) removal).groups.isEmpty() ? (byte) 15 : (byte) 17;
            UiParts.alertDialog(new DismissDialogAction(confirmRemove, (byte) 5),
                    LazyFactory.composableLambda(-1995909766, new ConfirmButtonLambda(remove, confirmRemove, (byte) 5), ui), null,
                    LazyFactory.composableLambda(-1995909765, new DismissButtonLambda(confirmRemove, (byte) 11), ui), null,
                    LazyFactory.composableLambda(-1995909764, new StringContentLambda2(profile.name, title), ui), null, null,
                    0L, 0L, 0L, 0L, null, ui, 0, 0);
            ui.endReplaceableGroup(false);
        } else {
            ui.startReplaceableGroup(-1995909763);
            ui.endReplaceableGroup(false);
        }
        return UnitMarker.INSTANCE;
    }

    private static void button(Function0 onClick, int label, Composer composer) {
        Buttons.textButton(onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510);
    }

    /** One menu item: closes the menu, then runs its action. */
    private void item(Function0 action, int label, Composer composer) {
        String text = StringResources.get(label, composer);
        mg7 menuOpen = (mg7) this.third;
        Function0 onClick = () -> {
            menuOpen.setValue(Boolean.FALSE);
            return action.invoke();
        };
        Object content = ComposeUi.rememberComposableLambda(label, (BinaryFunction) (textComposer, textChanged) -> {
            TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) textComposer, 0, 0, 131070);
            return UnitMarker.INSTANCE;
        }, composer);
        MenuComposables.DropdownMenuItem(content, onClick, null, null, null, true, null, null, null, composer, 6, 504);
    }
}
