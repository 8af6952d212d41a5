package unnamed;

/** Stand-in for Compose's FontScaleConverter interface under the name FontScaleConverter implements: sp to dp and back. */
public interface FontScaleLookup {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
