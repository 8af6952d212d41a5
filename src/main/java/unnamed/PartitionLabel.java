/*
 * Fixed table of nine labels, each paired with a distinct power-of-two flag, so flags can be
 * combined as bits.
 */
package unnamed;

import java.util.HashMap;

public final class PartitionLabel {
    public static final PartitionLabel[] allLabels = {new PartitionLabel(1, "public"), new PartitionLabel(2, "system"), new PartitionLabel(4, "vendor"), new PartitionLabel(8, "product"), new PartitionLabel(16, "signature"), new PartitionLabel(32, "odm"), new PartitionLabel(64, "oem"), new PartitionLabel(128, "actor"), new PartitionLabel(256, "config")};
    public final short flag;
    public final String label;

    public PartitionLabel(int flag, String str) {
        // Narrowed to short; every flag in the table, up to 256, fits.
        this.flag = (short) flag;
        this.label = str;
    }

    static {
        HashMap map = new HashMap();
        for (int i = 0; i < 9; i++) {
            PartitionLabel partitionLabel = allLabels[i];
            map.put(partitionLabel.label, partitionLabel);
        }
    }
}
