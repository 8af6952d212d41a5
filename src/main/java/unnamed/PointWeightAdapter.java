/*
 * Lets a DensityNode act as a ScaleProvider by forwarding its speeds. It also writes weights into
 * the node's WeightTable, created on first write, which keeps keys, values and state bytes in
 * parallel arrays at the same index.
 */
package unnamed;

import java.util.Arrays;

public final class PointWeightAdapter implements ScaleProvider {
    public boolean changed;
    public final DensityNode owner;
    public long minimum;
    public long maximum;

    public PointWeightAdapter(DensityNode node) {
        this.owner = node;
        this.minimum = 9223372034707292159L;
    }

    @Override
    public float getSpeed() {
        return this.owner.getSpeed();
    }

    @Override
    public float getBaseSpeed() {
        return this.owner.getBaseSpeed();
    }

    // Adds the weight as a new entry (state 3) or updates an existing one (state 1).
    public final void putWeight(ByteFlag flag, float weight) {
        DensityNode node = this.owner;
        int index;
        WeightTable table = node.weights;
        if (table == null) {
            table = new WeightTable();
            node.weights = table;
        }
        // Linear search. An existing key is updated in place, so the same flag never appears
        // twice.
        index = ByteArrays.indexOf((ByteFlag[]) table.keys, flag);
        if (index < 0) {
            int size = table.size;
            // When full, all three arrays double together, for example from 4 to 8, so an index
            // still names the same entry in each.
            if (size == ((ByteFlag[]) table.keys).length) {
                int capacity = size << 1;
                table.keys = (ByteFlag[]) Arrays.copyOf((ByteFlag[]) table.keys, capacity);
                table.values = Arrays.copyOf((float[]) table.values, capacity);
                table.states = Arrays.copyOf((byte[]) table.states, capacity);
            }
            ((ByteFlag[]) table.keys)[size] = flag;
            ((byte[]) table.states)[size] = 3;
            ((float[]) table.values)[size] = weight;
            ++table.size;
            return;
        } else {
            // Writing an unchanged value does not mark it as updated; a state of 2 is reset to 0
            // instead.
            if (((float[]) table.values)[index] == weight) {
                if (((byte[]) table.states)[index] == 2) {
                    ((byte[]) table.states)[index] = 0;
                }
                return;
            }
            ((float[]) table.values)[index] = weight;
            ((byte[]) table.states)[index] = 1;
            return;
        }
    }
}
