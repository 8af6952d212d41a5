/*
 * Single-method contract that reads into a TextSelection2 and returns an int.
 */
package unnamed;

public interface SampleReader {
    int read(TextSelection2 sampleBuffer, long timeUs, int typeSupport, CacheKey audioCapabilities);
}
