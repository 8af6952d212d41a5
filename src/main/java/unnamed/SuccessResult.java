package unnamed;

import java.util.Map;

/**
 * Successful setup result that holds the deferred map and the output surface map; equality and
 * hashing use both maps.
 */
public final class SuccessResult implements SurfaceSetupResult {
  public final Map deferred;
  public final Map outputSurfaces;

  public SuccessResult(Map deferred, Map outputSurfaces) {
    this.deferred = deferred;
    this.outputSurfaces = outputSurfaces;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SuccessResult)) {
      return false;
    }
    SuccessResult successResult = (SuccessResult) obj;
    if (!this.deferred.equals(successResult.deferred) || !this.outputSurfaces.equals(successResult.outputSurfaces)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Deferred hash times 31 plus the output hash, consistent with equals comparing both maps.
    return this.outputSurfaces.hashCode() + (this.deferred.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // The label "outputSurfaceMap" names the outputSurfaces field.
    return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaces + ")";
  }
}
