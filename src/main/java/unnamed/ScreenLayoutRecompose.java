/*
 * Captures every argument of one Modifiers.screenLayout call, plus three changed masks and two
 * default masks, so the call can be run again later with a new composer. The constructor stores
 * all of them. Each invoke casts the first argument to a Composer and derives fresh changed masks
 * through ChangedFlags.update. It then forwards everything to screenLayout and returns the shared
 * UnitMarker. The object itself never changes, because every field is final, so repeated invokes
 * always start from the same captured values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ScreenLayoutRecompose implements BinaryFunction {
    /**
     * One field per screenLayout value argument, 40 in all, each passed back in the position it
     * was captured from.
     */
    public final DiagnosticsUiState $windowFlagTrigger;
    public final HealthState $fileName;
    public final CrashReport $policy;
    public final boolean $enabled;
    public final long $dose;
    public final MutexedRequestRunner $config;
    public final SupervisedState $typeLabelSample;
    public final Clock $windows;
    public final Clock $exportFile;
    public final Clock $status;
    public final Clock $warningThresholdText;
    public final Clock $warningThreshold;
    public final Clock $deviceType;
    public final Clock $clickAction;
    public final Integer $display;
    public final Logger2 $onDumpFile;
    public final boolean $windowState;
    public final Logger2 $settings;
    public final boolean $clearLabel;
    public final boolean $sample;
    public final Logger2 $deviceApt;
    public final boolean $message;
    public final Logger2 $eduUrl;
    public final boolean $windowsInfo;
    public final Logger2 $timer;
    public final LinkList $links;
    public final Clock $scope$delegate;
    public final CommitInfo $commit;
    public final Clock $clearButton$delegate;
    public final LinkStore $timeout;
    public final Logger2 $value;
    public final Map $warnings;
    public final DataSink $sink;
    public final ActionMenu $action;
    public final Set $withList;
    public final Logger2 $warningWarnings;
    public final Clock $windowFrame;
    public final Clock $windowsStart;
    public final Clock $dialTone;
    public final Clock $clearAction;
    /**
     * The changed masks are kept as passed and only transformed at use: each invoke computes new
     * values from these finals and never writes them back, so a second invoke sees the same inputs
     * as the first.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * $$default stays a full int while $$default1 is held as a short; both reach screenLayout
     * without going through ChangedFlags.update.
     */
    public final int $$default;
    public final short $$default1;

    /**
     * All 40 value arguments and four of the masks are stored unchanged. defaults1 is narrowed to
     * a short, which keeps only its low 16 bits, so 70000 is stored as 4464.
     */
    public ScreenLayoutRecompose(DiagnosticsUiState windowFlagTrigger, HealthState fileName, CrashReport policy, boolean enabled, long dose,
            MutexedRequestRunner config, SupervisedState typeLabelSample, Clock windows, Clock exportFile, Clock status,
            Clock warningThresholdText, Clock warningThreshold, Clock deviceType, Clock clickAction, Integer display,
            Logger2 onDumpFile, boolean windowState, Logger2 settings, boolean clearLabel, boolean sample, Logger2 deviceApt,
            boolean message, Logger2 eduUrl, boolean windowsInfo, Logger2 timer, LinkList links, Clock scopeDelegate,
            CommitInfo commit, Clock clearButtonDelegate, LinkStore timeout, Logger2 value, Map warnings, DataSink sink,
            ActionMenu action, Set withList, Logger2 warningWarnings, Clock windowFrame, Clock windowsStart, Clock dialTone,
            Clock clearAction, int changed, int changed1, int changed2, int defaults, int defaults1) {
        this.$windowFlagTrigger = windowFlagTrigger;
        this.$fileName = fileName;
        this.$policy = policy;
        this.$enabled = enabled;
        this.$dose = dose;
        this.$config = config;
        this.$typeLabelSample = typeLabelSample;
        this.$windows = windows;
        this.$exportFile = exportFile;
        this.$status = status;
        this.$warningThresholdText = warningThresholdText;
        this.$warningThreshold = warningThreshold;
        this.$deviceType = deviceType;
        this.$clickAction = clickAction;
        this.$display = display;
        this.$onDumpFile = onDumpFile;
        this.$windowState = windowState;
        this.$settings = settings;
        this.$clearLabel = clearLabel;
        this.$sample = sample;
        this.$deviceApt = deviceApt;
        this.$message = message;
        this.$eduUrl = eduUrl;
        this.$windowsInfo = windowsInfo;
        this.$timer = timer;
        this.$links = links;
        this.$scope$delegate = scopeDelegate;
        this.$commit = commit;
        this.$clearButton$delegate = clearButtonDelegate;
        this.$timeout = timeout;
        this.$value = value;
        this.$warnings = warnings;
        this.$sink = sink;
        this.$action = action;
        this.$withList = withList;
        this.$warningWarnings = warningWarnings;
        this.$windowFrame = windowFrame;
        this.$windowsStart = windowsStart;
        this.$dialTone = dialTone;
        this.$clearAction = clearAction;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
        this.$$default1 = (short) defaults1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer. The second
        // argument is unboxed but otherwise unused, so a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first changed mask gets bit 0 set before ChangedFlags.update; the second and
        // third pass through update without that bit being forced.
        int changed = ChangedFlags.update(this.$$changed | 1);
        int changed1 = ChangedFlags.update(this.$$changed1);
        int changed2 = ChangedFlags.update(this.$$changed2);
        // Arguments go in constructor order, followed by composer and
        // the five masks.
        Modifiers.screenLayout(this.$windowFlagTrigger, this.$fileName, this.$policy, this.$enabled, this.$dose, this.$config,
                this.$typeLabelSample, this.$windows, this.$exportFile, this.$status, this.$warningThresholdText,
                this.$warningThreshold, this.$deviceType, this.$clickAction, this.$display, this.$onDumpFile,
                this.$windowState, this.$settings, this.$clearLabel, this.$sample, this.$deviceApt, this.$message,
                this.$eduUrl, this.$windowsInfo, this.$timer, this.$links, this.$scope$delegate, this.$commit,
                this.$clearButton$delegate, this.$timeout, this.$value, this.$warnings, this.$sink, this.$action, this.$withList,
                this.$warningWarnings, this.$windowFrame, this.$windowsStart, this.$dialTone, this.$clearAction, composer,
                changed, changed1, changed2, this.$$default, this.$$default1);
        // The result is always the same UnitMarker instance; the useful effect is the screenLayout
        // call itself.
        return UnitMarker.INSTANCE;
    }
}
