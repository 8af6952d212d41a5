package unnamed;

/** Stand-in for Compose's Density under the name DensityImpl implements: the Compose stand-in's Density2. */
public interface DensityInfo extends Density2 {
}
