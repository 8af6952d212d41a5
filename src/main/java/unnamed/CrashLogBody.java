package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The crash log screen's content (CrashReportUi.CrashLogContent): nothing while loading, the empty note with no
 * crash; else the crash's details, the copy button (the report's text), the four actions (report and delete open
 * their confirmations) and the stack trace.
 */
public final class CrashLogBody implements xe4 {
    public final NameUpdate crashInfo;
    public final long now;
    public final Function1 onCopyText;
    public final Clock onShareFile;
    public final Clock onShareInChat;
    public final MutableValue showReportConfirm;
    public final MutableValue showDeleteConfirm;

    public CrashLogBody(NameUpdate crashInfo, long now, Function1 onCopyText, Clock onShareFile, Clock onShareInChat,
            MutableValue showReportConfirm, MutableValue showDeleteConfirm) {
        this.crashInfo = crashInfo;
        this.now = now;
        this.onCopyText = onCopyText;
        this.onShareFile = onShareFile;
        this.onShareInChat = onShareInChat;
        this.showReportConfirm = showReportConfirm;
        this.showDeleteConfirm = showDeleteConfirm;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (this.crashInfo.loading) {
            return UnitMarker.INSTANCE;
        }
        CrashReport report = this.crashInfo.report;
        if (report == null) {
            text(StringResources.stringResource(app.valtalio.knit.R.string.crash_empty, c), c);
            return UnitMarker.INSTANCE;
        }
        CrashReportUi.CrashDetails(report, this.now, c, 0);
        String details = this.crashInfo.details;
        Function1 onCopyText = this.onCopyText;
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                return onCopyText.invoke(details);
            }
        }, app.valtalio.knit.R.string.crash_action_copy, (Composer) (Object) c);
        CrashReportUi.ActionButtons(this.onShareInChat, show(this.showReportConfirm), this.onShareFile,
                show(this.showDeleteConfirm), c, 0);
        text(StringResources.stringResource(app.valtalio.knit.R.string.crash_trace_header, c), c);
        text(details, c);
        return UnitMarker.INSTANCE;
    }

    private static Clock show(MutableValue flag) {
        return new Clock() {
            @Override
            public Object invoke() {
                flag.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            }
        };
    }

    private static void text(Object text, UiComposer c) {
        TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                131070);
    }
}
