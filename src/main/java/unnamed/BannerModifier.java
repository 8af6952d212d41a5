package unnamed;

import kotlin.Unit;

/**
 * Re-runs TranslationComposables.TranslationBanner with the arguments captured when it last ran, the default mask
 * included, so an omitted onClose stays omitted.
 */
public final class BannerModifier implements BinaryFunction {
    public final String bannerText;
    public final boolean bannerClosable;
    public final Clock resetAction;
    public final Modifier modifier;
    public final Clock onClose;
    public final int changed;
    public final int defaults;

    public BannerModifier(String bannerText, boolean bannerClosable, Clock resetAction, Modifier modifier, Clock onClose,
            int changed, int defaults) {
        this.bannerText = bannerText;
        this.bannerClosable = bannerClosable;
        this.resetAction = resetAction;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        TranslationComposables.TranslationBanner(bannerText, bannerClosable, resetAction, modifier, onClose, (Composer) composer,
                ComposeUtilsKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
