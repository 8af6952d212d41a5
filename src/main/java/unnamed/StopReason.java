/*
 * Lists eight reasons for a stop, with a companion object held in a static field.
 */
package unnamed;

public enum StopReason {
    EOF, STOP, EVICTED, ADAPTER_OFF, REPLACED, SILENT, CLAIM, OTHER;
    public static final StopReasonCompanion Companion = new StopReasonCompanion();
}
