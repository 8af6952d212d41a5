package unnamed;

/** A record of the schema check that SqlContinuation keeps while checkSchema is suspended; no member is read. */
public final class SchemaRecord {
}
