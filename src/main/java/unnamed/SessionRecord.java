/*
 * Mutable holder of per-session fields with no behaviour; its defaults are null, false or zero.
 */
package unnamed;

public final class SessionRecord {
   public SourceHandle sourceRef;
   public boolean isLocked;
   public boolean isDirty;
   public long lastUpdatedMillis;
   public int retryCount;
   public SessionListener listener;
   public CallStateRules scope;
   public ImmutableListBase job;
}
