package unnamed;

/** ChatSettingsUi.chatSettingsContent's restart: the content again with the callbacks and flags it resolved. */
public final class ChatSettingsContentRestarter implements BinaryFunction {
    public final ChatSettingsForm form;
    public final Clock onBack;
    public final Logger2 onTypingIndicatorsChange;
    public final Logger2 onLinkPreviewsChange;
    public final Logger2 onContentFilteringChange;
    public final Logger2 onDownloadLimitChange;
    public final Logger2 onTranslationChange;
    public final Logger2 onTranslateIntoChange;
    public final boolean editable;
    public final boolean featureSupported;
    public final int changed;
    public final int defaults;

    public ChatSettingsContentRestarter(ChatSettingsForm form, Clock onBack, Logger2 onTypingIndicatorsChange,
            Logger2 onLinkPreviewsChange, Logger2 onContentFilteringChange, Logger2 onDownloadLimitChange,
            Logger2 onTranslationChange, Logger2 onTranslateIntoChange, boolean editable, boolean featureSupported,
            int changed, int defaults) {
        this.form = form;
        this.onBack = onBack;
        this.onTypingIndicatorsChange = onTypingIndicatorsChange;
        this.onLinkPreviewsChange = onLinkPreviewsChange;
        this.onContentFilteringChange = onContentFilteringChange;
        this.onDownloadLimitChange = onDownloadLimitChange;
        this.onTranslationChange = onTranslationChange;
        this.onTranslateIntoChange = onTranslateIntoChange;
        this.editable = editable;
        this.featureSupported = featureSupported;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatSettingsUi.chatSettingsContent(this.form, this.onBack, this.onTypingIndicatorsChange,
                this.onLinkPreviewsChange, this.onContentFilteringChange, this.onDownloadLimitChange,
                this.onTranslationChange, this.onTranslateIntoChange, this.editable, this.featureSupported,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
