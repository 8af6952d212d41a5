/*
 * Renders a single Text for a chat UI state: when flag is set, the string resource param is
 * formatted with the state's title inside its own group; otherwise a grouped plain string is
 * fetched. The constructor shown always sets kind 1, which the switch handles in its default
 * branch.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two lambdas share this class. kind is fixed by the constructor used: 0 renders a conversation
 * row's trailing content (no file of this version makes it: ComposableBlock2.2.java), 1 renders text
 * for a chat UI state.
 */
public final class ComposableBlock2 implements BinaryFunction {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final int param;

    public ComposableBlock2(boolean flag, int param, ChatUiState chatUiState) {
        this.kind = 1;
        this.flag = flag;
        this.param = param;
        this.target = chatUiState;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        Object target = this.target;
        int param = this.param;
        boolean flag = this.flag;
        switch (kind) {
            default:
                ChatUiState chatUiState = (ChatUiState) target;
                Composer composer2 = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute,
                // which decides between running the body and skipping to the group end.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String text;
                    if (flag) {
                        // The distinct group key keeps this branch's slots apart from those of the
                        // else branch.
                        composer2.startGroup(-1949657496);
                        text = StringResources.get(param, new Object[]{chatUiState.title}, composer2);
                        composer2.endGroup(false);
                    } else {
                        text = VideoCallNavHost.groupedString(composer2, -1949656133, param, composer2, false);
                    }
                    PanelBuilder.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitMarker;
        }
    }
}
