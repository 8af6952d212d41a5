/*
 * Exposes the default response classifier as a shared interface constant.
 */
package unnamed;

public interface ConfigHolder2 {
    public static final ResponseClassifier Companion = ResponseClassifier.DEFAULT;
}
