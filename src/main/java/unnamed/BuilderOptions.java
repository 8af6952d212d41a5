package unnamed;

/** Three switches a builder starts with; ConverterFunction kind 17 turns all on. */
public final class BuilderOptions {
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;
}
