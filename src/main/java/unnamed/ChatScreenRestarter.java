package unnamed;

/**
 * Restart of ChatComposablesKt.ChatScreen: runs it again with the captured arguments and the same view model,
 * forcing the changed bit. Kind 0 is registered on the early exit while the prompt is shown, kind 1 at the end;
 * both restart the same screen. (The tree's RestartLambda is another class.)
 */
public final class ChatScreenRestarter implements BinaryFunction {
    public final String chatId;
    public final Clock onFinished;
    public final Logger2 onNavigate;
    public final Logger2 onOpenLink;
    public final Logger2 onOpenMedia;
    public final Logger2 onOpenUser;
    public final String title;
    public final String subtitle;
    public final Clock onTitleClick;
    public final Clock onBack;
    public final ChatViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ChatScreenRestarter(String chatId, Clock onFinished, Logger2 onNavigate, Logger2 onOpenLink, Logger2 onOpenMedia,
            Logger2 onOpenUser, String title, String subtitle, Clock onTitleClick, Clock onBack, ChatViewModel viewModel,
            int changed, byte kind) {
        this.chatId = chatId;
        this.onFinished = onFinished;
        this.onNavigate = onNavigate;
        this.onOpenLink = onOpenLink;
        this.onOpenMedia = onOpenMedia;
        this.onOpenUser = onOpenUser;
        this.title = title;
        this.subtitle = subtitle;
        this.onTitleClick = onTitleClick;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.ChatScreen(this.chatId, this.onFinished, this.onNavigate, this.onOpenLink, this.onOpenMedia,
                this.onOpenUser, this.title, this.subtitle, this.onTitleClick, this.onBack, this.viewModel,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
