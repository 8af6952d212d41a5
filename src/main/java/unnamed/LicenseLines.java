package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The licence text screen's loaded text (ComposeLambda3 kind 0, inside its selection container): each line of the
 * licence a text of its own, below the scaffold's padding. Declared nowhere (the call names ComposeLambda2, whose
 * classes of that name in this version take other arguments); written from its call: the padding and the lines.
 */
public final class LicenseLines implements Function2 {
    public final InsetPadding padding;
    public final List lines;

    public LicenseLines(InsetPadding padding, List lines) {
        this.padding = padding;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        Object modifier = PaddingModifiers.paddingAll(PaddingModifiers.padding(UiModifierRoot.INSTANCE, this.padding), 16.0F);
        for (Object line : this.lines) {
            TextLabels.text(line, modifier, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
