package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The blob query and file-transfer events that CounterRegistry counts, one counter each in
 * queryCountsByKind (ResultDispatchFunction kind 6 adds one; the file-transfer snapshot reads them).
 */
public enum QueryEvent {
    QuerySent,
    QueryAnswered,
    QueryRefused,
    AnswerTaken,
    AnswerIgnored,
    Fetch,
    Confirm,
    Fallback,
    BlindAsk,
    PullThrough,
    Park,
    ProgressSent,
    ProgressTaken,
    CancelSent,
    CancelTaken,
    FastOnlyHeld,
    FastOnlyRefused,
    PullWithheld,
    EchoDeclined,
    ProofQuerySent,
    ProofAnswerTaken,
    ProofHeld,
    HolderOverCeiling,
    OverCeiling,
    LinkRefused;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
