package unnamed;

/**
 * One placeholder bubble of the chat skeleton (ChatComposablesKt.presets, drawn by TileItem): enabled bubbles stand
 * at the end like the user's own messages, others at the start; weight is the share of the row's width the bubble
 * fills, heightDp its height.
 */
public final class Preset {
    public final boolean enabled;
    public final float weight;
    public final float heightDp;

    public Preset(boolean enabled, float weight, float heightDp) {
        this.enabled = enabled;
        this.weight = weight;
        this.heightDp = heightDp;
    }
}
