/*
 * Builds a MagnifierElement from two callbacks with VoiceAudioHelper.DEFAULT as its style, and
 * declares the MagnifierPositionInRoot semantics key.
 */
package unnamed;

public abstract class MagnifierModifiers {
    public static final SemanticsKey MAGNIFIER_POSITION_KEY = new SemanticsKey("MagnifierPositionInRoot");

    public static Modifier createMagnifierModifier(final Logger2 function1, final Logger2 function2) {
        VoiceAudioHelper defaultStyle = VoiceAudioHelper.DEFAULT;
        return new MagnifierElement(function1, function2, defaultStyle);
    }
}
