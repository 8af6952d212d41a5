/*
 * Lists three outgoing stages: Sending, Send and Attach.
 */
package unnamed;

public enum OutgoingStage {
    Sending,
    Send,
    Attach;

    OutgoingStage() {
    }
}
