package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g7a {
    public Visuals a;
    public g7a() { ComposeStandIn.created(this); }
    /** The snackbar's visuals: its action label (b). */
    public static class Visuals {
        public String b;
    }
}
