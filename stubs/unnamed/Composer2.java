package unnamed;

// Compose stand-in: alias layer, one more name of the composer (a file casts its composer to it; TranslationComposables
// holds the current CompositionLocal map under it), in the composer chain; see ComposeStandIn.
public class Composer2 extends ScopedComposer {
    public Composer2() { ComposeStandIn.created(this); }
}
