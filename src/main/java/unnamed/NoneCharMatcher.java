/*
 * Character filter that carries only a description, which toString returns; NONE is the shared
 * instance.
 */
package unnamed;

public final class NoneCharMatcher extends CharFilter {
  public static final NoneCharMatcher NONE = new NoneCharMatcher("CharMatcher.none()");

  public final String description;

  public NoneCharMatcher(String description) {
    this.description = description;
  }

  @Override
  public final String toString() {
    return description;
  }
}
