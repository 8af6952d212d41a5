/*
 * Immutable holder of ten values: the app's use case set, lists of camera use cases in total and
 * to attach, keep and detach, optional stream-sharing and placeholder use cases, a config map, and
 * primary and secondary spec results. equals and hashCode cover all ten fields, and toString lists
 * them in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    /**
     * streamSharing, placeholderForExtensions and secondaryStreamSpecResult may be null; equals
     * compares them null-tolerantly and hashCode counts null as 0.
     */
    public final SharedStreamUseCase streamSharing;
    public final PlaceholderUseCase placeholderForExtensions;
    public final HashMap useCaseConfigs;
    /**
     * equals tolerates null here, but hashCode calls primaryStreamSpecResult.hashCode directly, so
     * hashing needs it non-null.
     */
    public final SpecResult primaryStreamSpecResult;
    public final SpecResult secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(
            LinkedHashSet appUseCases,
            ArrayList cameraUseCases,
            ArrayList cameraUseCasesToAttach,
            ArrayList cameraUseCasesToKeep,
            ArrayList cameraUseCasesToDetach,
            SharedStreamUseCase streamSharing,
            PlaceholderUseCase placeholderForExtensions,
            HashMap useCaseConfigs,
            SpecResult primaryStreamSpecResult,
            SpecResult secondaryStreamSpecResult) {
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof CalculatedUseCaseInfo)) {
            return false;
        }
        CalculatedUseCaseInfo other = (CalculatedUseCaseInfo) obj;
        // List equality is order-sensitive, so the same use cases in a different attach order are
        // unequal, while the LinkedHashSet and HashMap compare without regard to order.
        return appUseCases.equals(other.appUseCases)
                && cameraUseCases.equals(other.cameraUseCases)
                && cameraUseCasesToAttach.equals(other.cameraUseCasesToAttach)
                && cameraUseCasesToKeep.equals(other.cameraUseCasesToKeep)
                && cameraUseCasesToDetach.equals(other.cameraUseCasesToDetach)
                && Equality.areEqual(streamSharing, other.streamSharing)
                && Equality.areEqual(placeholderForExtensions, other.placeholderForExtensions)
                && useCaseConfigs.equals(other.useCaseConfigs)
                && Equality.areEqual(primaryStreamSpecResult, other.primaryStreamSpecResult)
                && Equality.areEqual(secondaryStreamSpecResult, other.secondaryStreamSpecResult);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; the set's hash ignores
        // element order, which matches its equals.
        int result = appUseCases.hashCode();
        result = result * 31 + cameraUseCases.hashCode();
        result = result * 31 + cameraUseCasesToAttach.hashCode();
        result = result * 31 + cameraUseCasesToKeep.hashCode();
        result = result * 31 + cameraUseCasesToDetach.hashCode();
        result = result * 31 + (streamSharing != null ? streamSharing.hashCode() : 0);
        result = result * 31 + (placeholderForExtensions != null ? placeholderForExtensions.hashCode() : 0);
        result = result * 31 + useCaseConfigs.hashCode();
        result = result * 31 + primaryStreamSpecResult.hashCode();
        result = result * 31 + (secondaryStreamSpecResult != null ? secondaryStreamSpecResult.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "CalculatedUseCaseInfo(appUseCases=" + appUseCases
                + ", cameraUseCases=" + cameraUseCases
                + ", cameraUseCasesToAttach=" + cameraUseCasesToAttach
                + ", cameraUseCasesToKeep=" + cameraUseCasesToKeep
                + ", cameraUseCasesToDetach=" + cameraUseCasesToDetach
                + ", streamSharing=" + streamSharing
                + ", placeholderForExtensions=" + placeholderForExtensions
                + ", useCaseConfigs=" + useCaseConfigs
                + ", primaryStreamSpecResult=" + primaryStreamSpecResult
                + ", secondaryStreamSpecResult=" + secondaryStreamSpecResult
                + ")";
    }
}
