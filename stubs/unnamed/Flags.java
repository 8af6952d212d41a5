package unnamed;

// Stand-in: a clearable holder that R8's lambda merging left under this name (ActionRequest kinds 26 to 28 clear it,
// directly or through the static clearAll); only the members that built code calls. The other files that name
// Flags (the LoRa channel, CameraConfig's flags) are not in the build yet.
public class Flags {
    public Flags() { ComposeStandIn.created(this); }
    public void clear() { ComposeStandIn.call(this, "Flags.clear"); }
    public static void clearAll(Flags a0) { a0.clear(); }
}
