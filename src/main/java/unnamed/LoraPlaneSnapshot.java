/*
 * A serializable snapshot with a wall-clock save time and two lists, autoReplied and reprobes. The
 * static serializers array has one slot per property in declaration order. Slot 0, for the long,
 * is null; slots 1 and 2 lazily build ArrayListSerializers for SeenStamp and ReprobeStamp
 * elements. The seen0 constructor is the deserialization path: savedAtWall must have been read,
 * and a list that was not read becomes EmptyList.
 */
package unnamed;

import app.valtalio.knit.mesh.lora.LoraPlaneSnapshot$$serializer;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.mesh.lora.SeenStamp$$serializer;
import app.valtalio.knit.mesh.lora.ReprobeStamp$$serializer;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoraPlaneSnapshot {
    public static final Companion2 Companion = new Companion2();
    public static final Lazy[] serializers;
    public final long savedAtWall;
    public final List autoReplied;
    public final List reprobes;

    static {
        Function0 autoRepliedSpec = () -> new ArrayListSerializer(SeenStamp$$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // In PUBLICATION mode several threads may each run the initializer, but only the first
        // value published is kept and returned to all of them.
        serializers = new Lazy[]{null, LazyKt.lazy(mode, autoRepliedSpec), LazyKt.lazy(mode, () -> new ArrayListSerializer(ReprobeStamp$$serializer.INSTANCE))};
    }

    public LoraPlaneSnapshot(long savedAtWall, ArrayList autoReplied, ArrayList reprobes) {
        super();
        this.savedAtWall = savedAtWall;
        this.autoReplied = autoReplied;
        this.reprobes = reprobes;
    }

    public LoraPlaneSnapshot(int seen0, long savedAtWall, List autoReplied, List reprobes) {
        super();
        // (seen0 << 0) & 1 tests bit 0 for savedAtWall. For example, seen0 = 0b101 passes, keeps
        // reprobes and sets autoReplied to EmptyList.
        if (((seen0 << 0) & 1 << 0) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1 << 0, LoraPlaneSnapshot$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.savedAtWall = savedAtWall;
        if ((seen0 & 1 << 1) == 0) {
            // Only the bit is checked, so a missing list is replaced even when a non-null argument
            // came in.
            autoReplied = EmptyList.INSTANCE;
        }

        this.autoReplied = autoReplied;
        if ((seen0 & 1 << 2) == 0) {
            reprobes = EmptyList.INSTANCE;
        }

        this.reprobes = reprobes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoraPlaneSnapshot)) {
            return false;
        } else {
            LoraPlaneSnapshot snapshot = (LoraPlaneSnapshot) other;
            if (this.savedAtWall != snapshot.savedAtWall) {
                return false;
            } else if (!Intrinsics.areEqual(this.autoReplied, snapshot.autoReplied)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reprobes, snapshot.reprobes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.savedAtWall) * 31;
        // Hashing.combine receives autoReplied, the savedAtWall term and 31; reprobes' hash is
        // then added to its result without another multiplication.
        int combined = Hashing.combine(this.autoReplied, hash, 31);
        return this.reprobes.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "LoraPlaneSnapshot(savedAtWall=" + this.savedAtWall + ", autoReplied=" + this.autoReplied + ", reprobes=" + this.reprobes + ")";
    }
}
