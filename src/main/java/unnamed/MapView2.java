/*
 * Describes a keyed view of camera options, each held with an OptionState, and gives a static
 * merge that lays a base view over an optional overlay. merge seeds a Scope2 builder from the
 * overlay, or an empty one, inserts every key of base through mergeInto, and freezes the result
 * with ImmutableMapView.copyOf.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public interface MapView2 {
    boolean containsKey(CameraOption key);
    OptionState getState(CameraOption key);
    Object getOrDefault(CameraOption key, Object defaultValue);
    Set optionKeys();
    Object retrieve(CameraOption key);
    void forEach(PictureCaptureHandler action);

    Set getSetFor(CameraOption key);

    Object put(CameraOption key, OptionState value);

    // Copies key from base into builder; for the mergeable option the two parts are combined, base first
    static void mergeInto(Scope2 builder, MapView2 overlay, MapView2 base, CameraOption key) {
        // For this option only, the values are combined field by field. For example, base (primary
        // null, secondary X) over overlay (primary Y, secondary Z) gives (Y, X). If base holds no
        // value, the overlay's value is used whole. The state comes from base in both branches.
        if (Objects.equals(key, CameraOptions.MERGEABLE_OPTION)) {
            CameraOptionValue baseValue = (CameraOptionValue) base.getOrDefault(key, null);
            CameraOptionValue overlayValue = overlay != null ? (CameraOptionValue) overlay.getOrDefault(key, null) : null;
            OptionState state = base.getState(key);
            CameraOptionValue value = baseValue == null ?
                    overlayValue : (
                    overlayValue == null ? baseValue :
                            new CameraOptionValue(
                                    baseValue.primary != null ? baseValue.primary : overlayValue.primary,
                                    baseValue.secondary != null ? baseValue.secondary : overlayValue.secondary
                            )
            );
            builder.insertOption(key, state, value);
        } else {
            builder.insertOption(
                    key,
                    base.getState(key),
                    base.retrieve(key)
            );
        }
    }

    static ImmutableMapView merge(MapView2 base, MapView2 overlay) {
        if (base == null && overlay == null) {
            // When only one side is missing, the result still goes through the builder.
            return ImmutableMapView.EMPTY;
        }

        Scope2 builder = overlay != null ? Scope2.from(overlay) : Scope2.create();
        if (base != null) {
            for (CameraOption key : (Set<CameraOption>) base.optionKeys()) {
                MapView2.mergeInto(builder, overlay, base, key);
            }
        }
        return ImmutableMapView.copyOf(builder);
    }
}
