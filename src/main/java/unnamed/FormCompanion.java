package unnamed;

/**
 * Form's companion: it holds no members of its own.
 */
public final class FormCompanion {
}
