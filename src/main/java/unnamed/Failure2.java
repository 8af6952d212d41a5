package unnamed;

/** A channel result that is closed (Result4.CLOSED's kind), with the cause it was closed with, or null. */
public class Failure2 extends DoneMarker {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        this.cause = cause;
    }
}
