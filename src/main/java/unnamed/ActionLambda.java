package unnamed;

/**
 * Composable lambda that shows one of two dialogs, chosen by variant, with the same three captured
 * arguments. Variant 21 is the full-screen image's save action instead (ChatRelayContent): it hands the image's
 * hash, key and type to the chat's save action, as the video's save (ActionTask 5) does.
 */
public final class ActionLambda implements ve4, fe4 {

    public final byte variant;

    public final boolean showDialog;

    public final fe4 onConsentChange;

    public final fe4 onConsentChangeSetFlag;

    public final SuspendFunction3 onSave;

    public final FullscreenImage image;

    /**
     * The changed argument is not stored.
     */
    public ActionLambda(boolean showDialog, fe4 onConsentChange, fe4 onConsentChangeSetFlag, int changed, byte variant) {
        this.variant = variant;
        this.showDialog = showDialog;
        this.onConsentChange = onConsentChange;
        this.onConsentChangeSetFlag = onConsentChangeSetFlag;
        this.onSave = null;
        this.image = null;
    }

    public ActionLambda(SuspendFunction3 onSave, FullscreenImage image, byte variant) {
        this.variant = variant;
        this.showDialog = false;
        this.onConsentChange = null;
        this.onConsentChangeSetFlag = null;
        this.onSave = onSave;
        this.image = image;
    }

    @Override
    public final Object invoke() {
        BlobImageKey key = this.image.image;
        this.onSave.invoke(key.hash, key.key, key.mime);
        return zhb.a;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Only the first argument is used, as the composer.
        cg4 composer = (cg4) obj;
        // Variant 0 shows the location consent dialog; the toggle dialog of the other variants, which no file of this
        // version creates, waits in the piece ActionLambda.2.java.
        ChatComposablesKt.LocationConsentDialog(
                this.showDialog,
                this.onConsentChange,
                this.onConsentChangeSetFlag,
                (Composer) composer,
                ju9.q(1));
        return zhb.a;
    }
}
