package unnamed;

public final class SessionConfig {
   public static final SessionConfigCompanion Companion = new SessionConfigCompanion();
   public final PresenceStore contactStore;
   public final EmptyFlow changes;
   public final TransactionSource writer;

   public SessionConfig(PresenceStore contactStore, EmptyFlow changes, TransactionSource writer) {
      // A null contactStore fails here with a NullPointerException. changes and writer are stored without a
      // check.
      contactStore.getClass();
      this.contactStore = contactStore;
      this.changes = changes;
      this.writer = writer;
   }
}
