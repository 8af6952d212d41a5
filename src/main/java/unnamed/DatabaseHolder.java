/*
 * Builds one shared Database when the class loads, with size 64 and variant TINK_6. Any build
 * exception is reported through Log2 and leaves database null.
 */
package unnamed;

public abstract class DatabaseHolder {
    public static final Database database;

    static {
        Database built;
        try {
            HostActivity builder = Database.newBuilder();
            builder.setSize(64);
            builder.variant = KeyVariant.TINK_6;
            built = builder.build();
        } catch (Exception e) {
            Log2.report(e);
            built = null;
        }
        database = built;
    }
}
