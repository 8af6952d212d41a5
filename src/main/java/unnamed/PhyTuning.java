/*
 * A settings value with no instance fields, so every PhyTuning equals every other and they all
 * share one constant hash. toString returns fixed text listing the tuning values. Companion holds
 * one PhyTuningCompanion, created when the class loads.
 */
package unnamed;

public final class PhyTuning {
    private static final PhyTuningCompanion Companion = new PhyTuningCompanion();

    @Override
    public final boolean equals(Object obj) {
        // The identity test is only a shortcut: any other PhyTuning is also equal, and null fails
        // the instanceof test.
        if (this == obj) {
            return true;
        }
        return obj instanceof PhyTuning;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats all instances as equal.
        return -339092453;
    }

    @Override
    public final String toString() {
        // The text is a literal and reads no state.
        return "PhyTuning(stepDownDbm=-82, stepDownReads=3, stepUpDbm=-72, stepUpHoldMs=30000, stepUpFastDbm=-62, stepUpFastHoldMs=10000, minSwitchGapMs=20000, flapWindowMs=300000, stepUpBackoffMaxMs=300000, requestTimeoutMs=3000, readMs=5000, edgeReadMs=2000, edgeDbm=-75, rssiAlpha=0.5, fadeDbm=-95, fadeStaleReads=3, fadeExitDbm=-90, fadeExitHoldMs=10000, codedCreditDb=12.0, fastAdvertMs=250, fastHoldMs=180000, huntInUseHoldMs=1800000, oneMWeakDbm=-90.0, coldHunt=true, coldHuntCooldownMs=1800000, codedPaceBytesPerSec=1024, codedChunkBytes=2048, codedWindowChunkBytes=1024, filePaceBytesPerSec=4096, boostPaceBytesPerSec=18432, crowdedBoostPaceBytesPerSec=12288, boostFullLeLinks=4, feedWindowQueueMs=250)";
    }
}
