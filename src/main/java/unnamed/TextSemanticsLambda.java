package unnamed;

import kotlin.Unit;

/**
 * A chat text's semantics: the label it is read out as (kind 12 the mesh post length label's description, kind 13
 * the "loading older messages" row's text) becomes its content description.
 */
public final class TextSemanticsLambda implements Logger2, he4 {
    public final String label;
    public final byte kind;

    public TextSemanticsLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelper.setDescription(receiver, this.label);
        return Unit.INSTANCE;
    }

    @Override
    public final Object b(Object receiver) {
        return invoke(receiver);
    }
}
