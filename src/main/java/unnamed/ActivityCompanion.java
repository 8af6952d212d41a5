package unnamed;

/**
 * MainActivity's companion under the name MainActivity declares it with; one object serves both names.
 */
public final class ActivityCompanion extends MainActivityCompanion {
}
