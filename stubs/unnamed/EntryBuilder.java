package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes (TaggedLambda2 kind 8: an entry made from a
// key and a value); see ComposeStandIn.
public class EntryBuilder {
    public EntryBuilder() { ComposeStandIn.created(this); }
    public EntryBuilder create(Object a0, Object a1) { return ComposeStandIn.call(this, "EntryBuilder.create", a0, a1); }
    public <T> T result() { return ComposeStandIn.call(this, "EntryBuilder.result"); }
}
