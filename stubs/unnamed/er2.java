package unnamed;

/**
 * Library layer: where coil's image came from (coil's DataSource, an enum, which no class can extend), under the name
 * ExecuteResult holds it by and compares by identity; no file of this version reads a member of it.
 */
public final class er2 {
}
