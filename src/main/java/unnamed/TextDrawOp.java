/*
 * Captures every argument of a CachedIcons.render call so the call can later be run as a
 * two-argument function. invoke treats its first argument as the Composer and ignores the second,
 * then forwards the captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDrawOp implements Function2 {
    public final SearchUiState source;
    public final String label;
    public final long length;
    public final boolean enabled;
    public final Callback3 pre;
    public final Clock2 paintStyle;
    public final Callback3 post;
    public final Function2 inner;
    public final Clock2 outerStyle;
    public final int flags;

    public TextDrawOp(SearchUiState searchUiState, String str, long j, boolean z, Callback3 callback3, Clock2 clock2, Callback3 callback32, Function2 function2, Clock2 clock22, int i) {
        this.source = searchUiState;
        this.label = str;
        this.length = j;
        this.enabled = z;
        this.pre = callback3;
        this.paintStyle = clock2;
        this.post = callback32;
        this.inner = function2;
        this.outerStyle = clock22;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is forced on before expansion, so captured flags of 6 become 7 and flags
        // of 7 stay 7.
        int iExpandBits = ComposeUtilsKt.expandBits(this.flags | 1);
        CachedIcons.render(this.source, this.label, this.length, this.enabled, this.pre, this.paintStyle, this.post, this.inner, this.outerStyle, (Composer) obj, iExpandBits);
        return Unit.INSTANCE;
    }
}
