package unnamed;

import kotlin.jvm.functions.Function1;

/** Restart of CrashReportUi.CrashLogContent: runs it again with the captured arguments, forcing the changed bit. */
public final class CrashLogContentRestart implements BinaryFunction {
    public final NameUpdate crashInfo;
    public final long now;
    public final MutexedRequestRunner runner;
    public final Clock onBack;
    public final Function1 onCopyText;
    public final Clock onShareFile;
    public final Clock onShareInChat;
    public final Clock onReportCrash;
    public final Clock onDelete;
    public final int changed;

    public CrashLogContentRestart(NameUpdate crashInfo, long now, MutexedRequestRunner runner, Clock onBack,
            Function1 onCopyText, Clock onShareFile, Clock onShareInChat, Clock onReportCrash, Clock onDelete, int changed) {
        this.crashInfo = crashInfo;
        this.now = now;
        this.runner = runner;
        this.onBack = onBack;
        this.onCopyText = onCopyText;
        this.onShareFile = onShareFile;
        this.onShareInChat = onShareInChat;
        this.onReportCrash = onReportCrash;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CrashReportUi.CrashLogContent(this.crashInfo, this.now, this.runner, this.onBack, this.onCopyText,
                this.onShareFile, this.onShareInChat, this.onReportCrash, this.onDelete, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
