/*
 * Pairs a request number with the CompletableDeferred used to signal it, as a small value type.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class RequestSignal
{
    public final int requestNo;
    public final CompletableDeferred signal;
    
    public RequestSignal(final int requestNo, final CompletableDeferred signal) {
        this.requestNo = requestNo;
        this.signal = signal;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RequestSignal) {
            final RequestSignal requestSignal = (RequestSignal)o;
            // The deferred is compared by reference, so two signals are equal only when they share
            // both the request number and the same deferred instance.
            return this.requestNo == requestSignal.requestNo && this.signal == requestSignal.signal;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // signal must be non-null here, because its hashCode is called directly.
        return this.signal.hashCode() + Integer.hashCode(this.requestNo) * 31;
    }
    
    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
