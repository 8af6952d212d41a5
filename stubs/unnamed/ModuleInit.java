package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModuleInit {
    public static int token;
    public ModuleInit() { ComposeStandIn.created(this); }
}
