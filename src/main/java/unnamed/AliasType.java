package unnamed;

/** The kind of peer id: an alias id or a plain one. */
public final class AliasType {
    public static final AliasTypeCompanion Companion = new AliasTypeCompanion();
}
