/*
 * Drops one pending device request by id and rolls its session back. All work happens under the
 * tracker lock, so the request maps, session and retry status change together.
 */
package unnamed;

public final class TransferStateUpdate implements fe4 {
   public final BluetoothMeshTransport transport;
   public final long requestId;

   public TransferStateUpdate(BluetoothMeshTransport transport, long requestId) {
      this.transport = transport;
      this.requestId = requestId;
   }

   @Override
   public final Object invoke() {
      BluetoothMeshTransport transport = this.transport;
      long requestId = this.requestId;
      DeviceRequestTracker tracker = transport.advertRegistry;
      synchronized (tracker) {
         DeviceRequest request = (DeviceRequest)tracker.pendingRequests.remove(Long.valueOf(requestId));
         if (request != null) {
            String address = request.address;
            if (address != null) {
               DeviceSession session = (DeviceSession)tracker.sessionsByAddress.get(address);
               // Rollback happens only if the session still points at this request and is PENDING.
               // Otherwise a newer request owns the session.
               if (session != null && session.requestId == requestId) {
                  AttachState state = session.state;
                  AttachState pending = AttachState.PENDING;
                  if (state == pending) {
                     // Fall back to the previous request once this one is dropped.
                     session.value = session.previousValue;
                     DeviceRequest previous = (DeviceRequest)tracker.pendingRequests.get(session.previousRequestId);
                     // The previous request is kept only when it still exists and the session was
                     // PENDING before this request. So the FAILED branch below runs only in that
                     // case.
                     if (previous == null || session.previousState != pending) {
                        previous = null;
                     }

                     if ((previous != null ? previous.state : null) == pending) {
                        session.state = pending;
                        session.requestId = session.previousRequestId;
                     } else {
                        // For example, with previousState PENDING and the previous request FAILED,
                        // the session becomes FAILED with that request's value. With the previous
                        // request gone, previousState PENDING becomes NONE, because nothing is
                        // pending any more.
                        AttachState previousState = previous != null ? previous.state : null;
                        AttachState failed = AttachState.FAILED;
                        if (previousState == failed) {
                           session.state = failed;
                           session.value = previous.value;
                        } else {
                           AttachState restored = session.previousState;
                           if (restored == pending) {
                              session.state = AttachState.NONE;
                           } else {
                              session.state = restored;
                           }
                        }
                     }

                     // The retry status for the address is told the final state after every
                     // rollback.
                     RetryStatus status = (RetryStatus)tracker.retryStates.get(address);
                     if (status != null) {
                        status.update(session.state);
                     }
                  }
               }
            }
         }
      }

      return zhb.a;
   }
}
