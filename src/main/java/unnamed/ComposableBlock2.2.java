// The rest of ComposableBlock2 (ComposableBlock2.java): kind 0, a conversation row's trailing content, which no
// file of this version creates (ChatUiUtilsKt.ChatListItemTrailing is declared nowhere); out of the build
// (not-built.txt) until a file creates it.
package unnamed;

import kotlin.Unit;

public final class ComposableBlock2 implements BinaryFunction {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final int param;

    public ComposableBlock2(ConversationRow conversationRow, boolean flag, int param) {
        this.kind = 0;
        this.target = conversationRow;
        this.flag = flag;
        this.param = param;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        Unit unitMarker = UnitMarker.INSTANCE;
        Object target = this.target;
        int param = this.param;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                ConversationRow conversationRow = (ConversationRow) target;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The low bit is always set on the flags passed on, whatever param held.
                ChatUiUtilsKt.ChatListItemTrailing(conversationRow, flag, composer, ChangedFlags.update(param | 1));
                return unitMarker;
            default:
                return unitMarker;
        }
    }
}
