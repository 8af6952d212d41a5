/*
 * A Function2 whose behavior is picked by a byte id fixed at construction; five shared instances
 * use ids 0 to 4. Ids 0 and 1 call Layouts.INSTANCE.render with null and zero arguments, id 3
 * calls PlaceContent.INSTANCE.render, and id 2 renders nothing. For ids 0 to 3 invoke returns
 * Unit, and when composer.O returns false only composer.R runs. Any other id builds and returns a
 * Lazy2 from the current composer's snapshot.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhaseStep implements Function2 {
    public static final PhaseStep DRAW_PHASE;
    public static final PhaseStep FALLBACK_PHASE;
    public static final PhaseStep LAYOUT_PHASE;
    public static final PhaseStep MEASURE_PHASE;
    public static final PhaseStep PLACE_PHASE;
    public final byte phaseId;

    static {
        // Only the id decides the branch in invoke, so MEASURE_PHASE and LAYOUT_PHASE run
        // identical code.
        MEASURE_PHASE = new PhaseStep((byte) 0);
        LAYOUT_PHASE = new PhaseStep((byte) 1);
        DRAW_PHASE = new PhaseStep((byte) 2);
        PLACE_PHASE = new PhaseStep((byte) 3);
        FALLBACK_PHASE = new PhaseStep((byte) 4);
    }

    public PhaseStep(byte phaseId) {
        this.phaseId = phaseId;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        byte id = this.phaseId;
        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0: {
                Composer composer = (Composer) input;
                int changedBits = ((Number) changed).intValue();
                // Passes bit 0 of changed, and whether bits 0 and 1 equal 2, to composer.O. For
                // example, changed=2 passes 0 and false, while changed=1 passes 1 and true.
                if (composer.O(changedBits & 1, (changedBits & 3) != 2)) {
                    Layouts.INSTANCE.render(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) input;
                int changedBits = ((Number) changed).intValue();
                if (composer.O(changedBits & 1, (changedBits & 3) != 2)) {
                    Layouts.INSTANCE.render(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) input;
                int changedBits = ((Number) changed).intValue();
                // Only the false case does work here; when O returns true nothing is rendered.
                if (!composer.O(changedBits & 1, (changedBits & 3) != 2)) {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) input;
                int changedBits = ((Number) changed).intValue();
                if (composer.O(changedBits & 1, (changedBits & 3) != 2)) {
                    PlaceContent.INSTANCE.render(6, composer);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Ids 4 and above, and negative ids, land here; the changed value is unboxed and never
            // used.
            default: {
                Composer composer = (Composer) input;
                ((Number) changed).intValue();
                composer.X(-511854661);
                Layouts layouts = Layouts.INSTANCE;
                WeakHashMap cache = Cache.registry;
                Snapshot2 snapshot = ComposerNodes.current(composer).snapshot;
                // Built from the snapshot of ComposerNodes.current(composer), with 48 as the
                // second argument, between the calls to composer.X and composer.p.
                Lazy2 result = new Lazy2(snapshot, 48);
                composer.p(false);
                return result;
            }
        }
    }
}
