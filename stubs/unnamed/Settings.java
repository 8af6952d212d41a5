package unnamed;

// Compose stand-in: ui-text's platform locale delegate (what LocaleList.current reads), R8's merged class of its
// kinds; Defaults builds kind 0 when it loads. The stand-in lays out no text, so nothing reads it yet.
public class Settings {
    public Settings(int kind) { ComposeStandIn.created(this, kind); }
}
