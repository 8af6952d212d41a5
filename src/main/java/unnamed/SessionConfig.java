package unnamed;

public final class SessionConfig {
   public static final SessionConfigCompanion Companion = new SessionConfigCompanion();
   public final SessionSettings config;
   public final EmptyFlow clock;
   public final SessionStore store;

   public SessionConfig(SessionSettings config, EmptyFlow clock, SessionStore store) {
      DefaultSessionStore defaultStore = DefaultSessionStore.INSTANCE;
      // A null config fails here with a NullPointerException. clock and store are stored without a
      // check.
      config.getClass();
      this.config = config;
      this.clock = clock;
      this.store = store;
   }
}
