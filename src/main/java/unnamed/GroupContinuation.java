/*
 * Suspension state for GroupMessenger.sendGroupUpdate: the fields carry its locals across
 * suspension points.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupInfo;
import kotlin.coroutines.Continuation;

public final class GroupContinuation extends ContinuationBase {
      public final GroupMessenger peersManagerExt;
      public GroupMessenger peersManagerExt1;
      public GroupInfo groupInfo;
      public String groupId;
      public String memberId;
      public int state;
      public Object record;

      public GroupContinuation(GroupMessenger peersManagerExt, Continuation continuation2) {
        super(continuation2);
        this.peersManagerExt = peersManagerExt;
      }

      @Override
      public final Object invokeSuspend(Object obj) {
        // On resume the value is stored in record and the sign bit of state is set, marking the
        // call as a resumption. sendGroupUpdate is then re-entered with this continuation.
        this.record = obj;
        this.state |= 0x80000000;
        return peersManagerExt.sendGroupUpdate(null, this);
      }
}
