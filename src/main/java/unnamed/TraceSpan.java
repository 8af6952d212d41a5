/*
 * A mutable holder for one traced span. It has a fixed enabled flag, level and start time, a
 * changeable name, a time limit that restrictLimit can only lower, and four lists the caller
 * fills. addEntry wraps its arguments in a HolderOffer before appending it to entries. The getters
 * return the live lists, so callers add to sinks, tags and events directly.
 */
package unnamed;

import java.util.ArrayList;

public final class TraceSpan {
   public final boolean enabled;
   public final int level;
   public final ArrayList sinks;
   public final ArrayList entries;
   public final Long startTime;
   public Long limit;
   public String name;
   public final ArrayList tags;
   public final ArrayList events;

   public TraceSpan(boolean enabled, int level, Long startTime) {
      this.enabled = enabled;
      this.level = level;
      this.startTime = startTime;
      this.sinks = new ArrayList();
      this.entries = new ArrayList();
      // The name starts as an empty string and the limit as null, which restrictLimit treats as no
      // limit set yet.
      this.name = "";
      this.tags = new ArrayList();
      this.events = new ArrayList();
   }

   public final void addEntry(PeerInfo tag, boolean flag, String message) {
      this.entries.add(new HolderOffer(tag, flag, message));
   }

   public final ArrayList getEntries() {
      return this.entries;
   }

   public final ArrayList getEvents() {
      return this.events;
   }

   public final ArrayList getTags() {
      return this.tags;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final int getLevel() {
      return this.level;
   }

   public final ArrayList getSinks() {
      return this.sinks;
   }

   public final Long getStartTime() {
      return this.startTime;
   }

   public final Long getLimit() {
      return this.limit;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   /**
    * Non-positive timeouts are ignored. Otherwise the limit becomes the smaller of the current
    * limit and the timeout, or the timeout when no limit is set. For example, a current limit of
    * 500 and a timeout of 200 give 200, and a later timeout of 800 keeps 200.
    */
   public final void restrictLimit(long timeout) {
      if (timeout > 0L) {
         Long current = this.limit;
         long value;
         if (current != null) {
            value = current;
            timeout = Math.min(value, timeout);
            value = timeout;
         } else {
            value = timeout;
         }

         this.limit = value;
      }

   }
}
