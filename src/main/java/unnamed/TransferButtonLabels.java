package unnamed;

import app.valtalio.knit.R;

/**
 * The transfer card's button labels (ChatTransferSupport.showTransferActions' composable singletons): each is the
 * button's string resource as text.
 */
public final class TransferButtonLabels {
    public static final Object decline = TranslationBannerLambda.label(R.string.chat_transfer_decline);
    public static final Object accept = TranslationBannerLambda.label(R.string.chat_transfer_accept);
    public static final Object cancel = TranslationBannerLambda.label(R.string.chat_transfer_cancel);
    public static final Object retry = TranslationBannerLambda.label(R.string.chat_transfer_retry);
    public static final Object open = TranslationBannerLambda.label(R.string.chat_transfer_open);

    private TransferButtonLabels() {
    }
}
