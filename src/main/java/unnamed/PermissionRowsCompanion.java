package unnamed;

/** Companion of PermissionRows; no caller reads a member of it. */
public final class PermissionRowsCompanion {
}
