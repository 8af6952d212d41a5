/*
 * A TransferEvent that carries one ScanResultData payload, with equality and hashing delegated to
 * the payload, which therefore must be non-null.
 */
package unnamed;

public final class ReadEvent implements TransferEvent {
    public final ScanResultData payload;

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ReadEvent) && this.payload.equals(((ReadEvent) other).payload);
        }
        return true;
    }

    public int hashCode() {
        return this.payload.hashCode();
    }

    public String toString() {
        return "Read(payload=" + this.payload + ")";
    }

    public ReadEvent(ScanResultData payload) {
        this.payload = payload;
    }
}
