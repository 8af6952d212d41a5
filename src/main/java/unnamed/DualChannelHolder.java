/*
 * Pairs two OpBuffer instances, primary and secondary, each created with the holder.
 */
package unnamed;

public final class DualChannelHolder extends ChannelHolderBase {
    public final OpBuffer primary = new OpBuffer();
    public final OpBuffer secondary = new OpBuffer();
}
