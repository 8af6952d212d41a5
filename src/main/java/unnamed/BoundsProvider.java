package unnamed;

/**
 * Provider that also exposes a bounds buffer.
 */
public interface BoundsProvider extends BaseProvider {
    BoundsBuffer getBuffer();
}
