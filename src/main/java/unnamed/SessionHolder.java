/*
 * Holds a SessionStore as an AnimationConfig implementation and has no behaviour of its own.
 */
package unnamed;

public final class SessionHolder implements AnimationConfig {

  public final SessionStore store;

  public SessionHolder(SessionStore sessionStore) {
    this.store = sessionStore;
  }
}
