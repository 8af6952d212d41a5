package unnamed;

/** The animation configuration that ZeroAnimator takes and ExtraDetailsHolder extends; no member of it is called. */
public interface Config2 {
}
