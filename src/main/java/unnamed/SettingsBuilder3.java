/*
 * Builder for SettingsMessage. setPage, setSortOrder and setFilterValue each call copyOnWrite
 * before writing into the instance. clone uses cloneBuilder, and getFieldDescriptor returns
 * defaultInstance.
 */
package unnamed;

public final class SettingsBuilder3 extends BaseBuilder implements Buildable {
    public SettingsBuilder3(GeneratedMessage other) {
        super(other);
    }

    @Override
    public final GeneratedMessage getFieldDescriptor() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setPage(int value) {
        copyOnWrite();
        ((SettingsMessage) instance).setPage(value);
    }

    public final void setSortOrder(SortOrder value) {
        copyOnWrite();
        ((SettingsMessage) instance).setSortOrder(value);
    }

    public final void setFilterValue(ByteStringBuilder value) {
        copyOnWrite();
        ((SettingsMessage) instance).setFilterValue(value);
    }
}
