/*
 * Supplies parent data for a layout child. It reuses the incoming value when it is an ra9,
 * otherwise it creates a new one. It then sets that value's c to a SourceAlignment wrapping
 * source, replacing any earlier value.
 */
package unnamed;

public final class ChildrenNodeElement extends ComposeBase implements ParentDataProvider {
    public eg0 source;

    @Override
    public final Object create(Density2 density, Object parentData) {
        ra9 data;
        if (parentData instanceof ra9) {
            data = (ra9) parentData;
        } else {
            data = null;
        }

        if (data == null) {
            data = new ra9();
        }

        eg0 source = this.source;
        data.c = new SourceAlignment(source);
        return data;
    }
}
