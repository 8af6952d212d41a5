package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Foundation's
// FillElement (Modifier.fillMaxSize's element), a modifier.
public interface y14 extends db7 {
}
