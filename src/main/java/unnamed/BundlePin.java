package unnamed;

/**
 * One pin of a model bundle's file index: bytes held in memory (ByteArraySource) or a file of the bundle
 * (TickSample), with the number of bytes it stands for.
 */
public interface BundlePin {
    long getLength();
}
