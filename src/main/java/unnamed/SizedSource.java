package unnamed;

/**
 * Options source that also reports how many items it holds.
 */
public interface SizedSource extends BaseOptions {
    int size();
}
