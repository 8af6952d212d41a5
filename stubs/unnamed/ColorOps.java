package unnamed;

// Compose stand-in: Color.copy(alpha) under the name AvatarTint uses, where the alpha comes from a second packed colour
// (a guess: AvatarTint.withAlpha takes a long and nothing calls it); it hands on to ColorConstants.
public final class ColorOps {
    private ColorOps() {}

    /** color with the alpha of alphaColor (both packed Compose colours). */
    public static long applyAlpha(long color, long alphaColor) {
        return ColorConstants.withAlpha(ColorConstants.alpha(alphaColor), color);
    }
}
