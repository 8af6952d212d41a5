package unnamed;

import kotlin.Unit;

/**
 * The route graph's "share" destination (SwitchLambda3 kind 7 registers kind 1): what an ACTION_SEND intent
 * shared (LoadStateOwner, MainActivity submits it) waits while the user picks a chat in ChatListKt's picker;
 * the pick opens that chat in place of this screen (NavigationResultAction 13), and the chat takes the payload.
 */
public final class ShareLambda implements ye4 {
    public final NavigationHelper navigation;
    public final LoadStateOwner shareSource;
    public final byte kind;

    public ShareLambda(NavigationHelper navigation, LoadStateOwner shareSource, byte kind) {
        this.navigation = navigation;
        this.shareSource = shareSource;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        rk7 entry = (rk7) entryArg;
        cg4 composer = (cg4) composerArg;
        entry.getClass();
        NavigationHelper controller = this.navigation;
        bz0 empty = bc2.a;
        boolean backChanged = composer.h(controller) | composer.h(entry);
        Object back = composer.O();
        if (backChanged || back == empty) {
            back = new ResumeTask(controller, entry, (byte) 1);
            composer.k0(back);
        }
        boolean pickChanged = composer.h(controller);
        Object pick = composer.O();
        if (pickChanged || pick == empty) {
            pick = new NavigationResultAction(controller, (byte) 13);
            composer.k0(pick);
        }
        Object shared = ((State) qo5.t(this.shareSource.stateFlow, composer)).getValue();
        ChatListViewModel viewModel = (ChatListViewModel) mfb.Q(ry8.a(ChatListViewModel.class), entry.d(), je5.Q(entry), eo5.a(composer), null);
        ChatListKt.ChatListContent((fe4) back, (Logger2) pick, shared != null, viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
