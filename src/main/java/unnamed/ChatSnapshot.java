/*
 * Abstract type whose subclasses supply identity, body, attachments and status.
 */
package unnamed;

import java.util.List;

public abstract class ChatSnapshot {
   public abstract LocationInfo getIdentity();

   public abstract SnapshotBody getBody();

   public abstract List getAttachments();

   public abstract Table getStatus();
}
