package unnamed;

/** The content a ScreenContentHolder gives (getScreenContent); no built file reads a member of it. */
public class Codec {
}
