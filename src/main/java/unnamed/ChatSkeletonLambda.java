package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The chat skeleton's list content (SkeletonCard; declared nowhere, written from its call): one placeholder bubble
 * for each of ChatComposablesKt.presets, in the pulsing colour; with alternate set, the start-aligned bubbles show
 * the avatar circle beside them. As the list's content it adds the entries (invoke(scope)); as an entry's content
 * it draws the bubble at that index (TileItem).
 */
public final class ChatSkeletonLambda implements Logger2, Function4 {
    public final boolean alternate;
    public final long color;

    public ChatSkeletonLambda(boolean alternate, long color) {
        this.alternate = alternate;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyItems) scope).items(ChatComposablesKt.presets.size(), null, null, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        List presets = ChatComposablesKt.presets;
        ChatComposablesKt.TileItem((Preset) presets.get(((Number) index).intValue()), this.alternate, this.color, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
