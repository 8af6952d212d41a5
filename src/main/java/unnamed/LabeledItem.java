/*
 * Option with a key and a display label; toString returns only the label, and the key is not part
 * of it.
 */
package unnamed;

public final class LabeledItem extends OptionItem
{
    public final String key;
    public final String label;
    
    public LabeledItem(final String key, final String label) {
        this.key = key;
        this.label = label;
    }
    
    @Override
    public final String toString() {
        return this.label;
    }
}
