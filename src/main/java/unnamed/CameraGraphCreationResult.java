/*
 * Pairs a RequestSpec with an untyped map as one immutable value whose equality and hash come from
 * both fields. equals and hashCode dereference both fields, so neither may be null when they run.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphCreationResult {
    public final RequestSpec config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(RequestSpec requestSpec, Map outputConfigMap) {
        this.config = requestSpec;
        this.streamConfigMap = outputConfigMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CameraGraphCreationResult))
            return false;
        CameraGraphCreationResult that = (CameraGraphCreationResult) obj;
        // The map is compared only after the configs match.
        if (!this.config.equals(that.config))
            return false;
        return this.streamConfigMap.equals(that.streamConfigMap);
    }

    @Override
    public final int hashCode() {
        int result = this.config.hashCode();
        // Example: a config hash of 2 and a map hash of 5 give 2 * 31 + 5 = 67.
        result = (result * 31) + this.streamConfigMap.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
