package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes (the model a section composable restarts
// with, TaggedLambda2 kind 7); see ComposeStandIn.
public class SectionModel {
    public SectionModel() { ComposeStandIn.created(this); }
}
