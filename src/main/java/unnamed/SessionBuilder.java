/*
 * Starts a 3A update on a session's controller with exposure, focus and white-balance modes plus
 * three lists, returning the resulting Deferred unless the session is already closed.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.List;

public interface SessionBuilder {
    static Deferred create(GraphSession session, ExposureMode exposureMode, FocusMode focusMode, WhiteBalanceMode whiteBalanceMode, List list, List list2, List list3, int i) {
        // Each set bit of i leaves the matching argument at its default of null
        if ((i & 1) != 0) {
            exposureMode = null;
        }
        // For example, i = 5 clears exposureMode and whiteBalanceMode but keeps focusMode.
        if ((i & 2) != 0) {
            focusMode = null;
        }
        if ((i & 4) != 0) {
            whiteBalanceMode = null;
        }
        if ((i & 8) != 0) {
            list = null;
        }
        if ((i & 16) != 0) {
            list2 = null;
        }
        if ((i & 32) != 0) {
            list3 = null;
        }
        // A true trustStore flag marks the session as closed; illegalState is then reported and
        // null is returned in place of a Deferred.
        if (session.trustStore.get()) {
            Logger3.illegalState("Cannot call update3A on ", session, " after close.");
            return null;
        }
        // A null is passed in the slot after white balance, and the three lists follow it in
        // order.
        return Controller3A.update3A(session.controller, exposureMode, focusMode, whiteBalanceMode, null, list, list2, list3, 8);
    }
}
