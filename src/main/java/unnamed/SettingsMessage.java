package unnamed;

/** The settings message that SettingsBuilder and SettingsBuilder3 edit: the fields their setters write. */
public final class SettingsMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public Object target;
    public Object schema;
    public int page;
    public Object sortOrder;
    public Object filterValue;

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void setTarget(Object value) {
        value.getClass();
        this.target = value;
    }

    public void clearTarget() {
        this.target = null;
    }

    public void setSchema(Object value) {
        value.getClass();
        this.schema = value;
    }

    public void setPage(int value) {
        this.page = value;
    }

    public void setSortOrder(Object value) {
        this.sortOrder = value;
    }

    public void setFilterValue(Object value) {
        value.getClass();
        this.filterValue = value;
    }
}
