package unnamed;

/**
 * A component the core module binds under this type (StartupAction kind 8, CoreFactory kind 24); no file of this
 * version looks it up or implements it.
 */
public interface EnvelopeHandler {
}
