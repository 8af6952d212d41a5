package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A translation language button's label (ComposeLambda tag 4, ListItemsLambda; kind 2): the language's name in the
 * user's locale.
 */
public final class LabelContent implements Function3 {
    public final String code;
    public final byte kind;

    public LabelContent(String code, byte kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        cg4 composer = (cg4) composerValue;
        int changed = ((Integer) changedValue).intValue();
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            PanelBuilder.b(TranslationComposables.localizedLanguageName(this.code, (Composer) composer), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return UnitMarker.INSTANCE;
    }
}
