package unnamed;

// Compose stand-in: alias layer (LocalContext under the name the camera screen gives it); see ComposeStandIn.
public class Locals {
    public static Object context = ComposeStandIn.field("Locals.LocalContext", Object.class);
}
