package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.valtalio.knit.R;

import java.util.List;

/**
 * The LoRa radio screen's content (MediaUiUtils.LoraSetupContent's Scaffold body). Declared nowhere in the
 * first commit: written from its one creation and the composables beside it. Top to bottom: the board status,
 * the LoRa, direct-message and room switches, the set-up card, the boards heard (a tap picks one; the hidden
 * ones behind the show-all switch), Forget board, and the set-up confirmation while one is asked. The captured
 * Context opens the system Bluetooth settings when the board needs pairing or Bluetooth is off (guess: the
 * screen's one use of a Context; the lora_open_settings label).
 */
public final class LoraScreenContent implements xe4 {
    public final LoraRadioUiState state;
    public final he4 onToggle;
    public final he4 onToggleDms;
    public final he4 onToggleRoom;
    public final he4 onShowAllBoards;
    public final Context context;
    public final fe4 onForgetBoard;
    public final fe4 onAskSetup;
    public final fe4 onAskSetupDedicated;
    public final fe4 onSwitchShared;
    public final fe4 onSetUpBoard;
    public final fe4 onRestoreBoard;
    public final fe4 onDismissOutcome;
    public final fe4 onDismissSetup;
    public final he4 onPickBoard;

    public LoraScreenContent(LoraRadioUiState state, he4 onToggle, he4 onToggleDms, he4 onToggleRoom,
            he4 onShowAllBoards, Context context, fe4 onForgetBoard, fe4 onAskSetup, fe4 onAskSetupDedicated,
            fe4 onSwitchShared, fe4 onSetUpBoard, fe4 onRestoreBoard, fe4 onDismissOutcome, fe4 onDismissSetup,
            he4 onPickBoard) {
        this.state = state;
        this.onToggle = onToggle;
        this.onToggleDms = onToggleDms;
        this.onToggleRoom = onToggleRoom;
        this.onShowAllBoards = onShowAllBoards;
        this.context = context;
        this.onForgetBoard = onForgetBoard;
        this.onAskSetup = onAskSetup;
        this.onAskSetupDedicated = onAskSetupDedicated;
        this.onSwitchShared = onSwitchShared;
        this.onSetUpBoard = onSetUpBoard;
        this.onRestoreBoard = onRestoreBoard;
        this.onDismissOutcome = onDismissOutcome;
        this.onDismissSetup = onDismissSetup;
        this.onPickBoard = onPickBoard;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        cg4 composer = (cg4) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 0x11) != 0x10)) {
            composer.U();
            return zhb.a;
        }
        LoraRadioUiState state = this.state;
        MediaUiUtils.LoraStatusSection(state, composer, 0);
        if (state.connection == ConnectionState.NeedsPairing
                || (state.enabled && state.connection == ConnectionState.Unavailable)) {
            Context context = this.context;
            MoreAppsKt1.screenButton(new fe4() {
                @Override
                public Object invoke() {
                    context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return zhb.a;
                }
            }, R.string.lora_open_settings, (Composer) composer);
        }
        MediaUiUtils.LoraSwitch(state.enabled, this.onToggle, composer, 0);
        MediaUiUtils.LoraDmSwitch(0, this.onToggleDms, composer, state.dmEnabled, state.enabled);
        MediaUiUtils.LoraRoomSwitch(state.roomEnabled, state.enabled, state.dedicated, this.onToggleRoom, composer, 0);
        // Rename runs the shared set-up again, which writes the Knit name to the board (guess).
        MediaUiUtils.LoraSetupBody(state, this.onAskSetup, this.onAskSetupDedicated, this.onSwitchShared,
                this.onAskSetup, this.onRestoreBoard, this.onDismissOutcome, composer, 0);
        List boards = state.boards;
        for (Object item : boards) {
            BoardOption board = (BoardOption) item;
            he4 pick = this.onPickBoard;
            MediaUiUtils.LoraBoardLabel(board, new fe4() {
                @Override
                public Object invoke() {
                    return pick.invoke(board);
                }
            }, composer, 0);
        }
        if (state.hiddenBoards > 0 || state.showAllBoards) {
            MediaUiUtils.LoraShowAllBoards(state.hiddenBoards, state.showAllBoards, this.onShowAllBoards, composer, 0);
        }
        if (state.boardAddress != null && !state.boardAddress.isEmpty()) {
            MoreAppsKt1.screenButton(this.onForgetBoard, R.string.lora_forget, (Composer) composer);
        }
        if (state.confirmSetup) {
            MediaUiUtils.LoraSetupDialog(state.confirmDedicated, this.onSetUpBoard, this.onDismissSetup, composer, 0);
        }
        return zhb.a;
    }
}
