package unnamed;

/**
 * What is wrong with a call's sound, in the order of the call screen's messages (call_quality_not_hearing,
 * call_quality_hearing_breaks, call_quality_heard_breaks, call_quality_both_break, call_quality_delay).
 */
public enum QualityIssue {
    NOT_HEARING,
    HEARING_BREAKS,
    HEARD_BREAKS,
    BOTH_BREAK,
    DELAY
}
