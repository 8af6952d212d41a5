/*
 * Gathers the state for one location session: an application context, a request spec, a location
 * client and source, the Looper and handler for callbacks, optional GNSS support and the fixed
 * rotation list. All of it is set up in the constructor. name, description and listener stay null
 * until they are assigned.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class LocationSession {
    /**
     * Rotation angles of 0, 90, 180 and 270, built once when the class loads and shared by every
     * session.
     */
    public static final ImmutableListBase ROTATIONS;
    public String name;
    public String description;
    public SessionListener listener;
    public final Context context;
    public final short updateRate;
    public final GroupData group;
    public final LocationRequestSpec requestSpec;
    public LocationClient client;
    public LocationSource source;
    public Looper looper;
    public LooperHandler handler;
    public boolean gnssEnabled;
    public GnssLocationProvider gnssProvider;
    public final ImmutableListBase rotations;

    static {
        Object[] angles = {0, 90, 180, 270};
        ElementChecks.checkNotNull(4, angles);
        ROTATIONS = ImmutableLists.fromArray(4, angles);
    }

    public LocationSession(Context context) {
        // Stores the application context derived from the argument, so the session does not keep
        // the passed-in context itself.
        this.context = context.getApplicationContext();
        // The narrowing casts keep only the low 16 bits, so a default above 32767 would wrap
        // around.
        this.updateRate = (short) (int) (long) LocationDefaults.UPDATE_RATE;
        this.group = new GroupData((byte) 20);
        this.requestSpec = new LocationRequestSpec(false, null, null, null, 0, true, true);
        LocationClient baseClient = new LocationClient(this.context);
        // The stored client wraps a base client built on the same application context.
        this.client = new LocationClient(baseClient);
        this.source = new PassiveLocationSource();
        // Callbacks go to the constructing thread's Looper, and threads without one fall back to
        // the main Looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        this.looper = looper;
        this.handler = new LooperHandler(looper);
        // GNSS is turned on only at API level 35 and above; on older versions gnssEnabled stays
        // false and gnssProvider stays null.
        if (Build.VERSION.SDK_INT >= 35) {
            this.gnssEnabled = true;
            this.gnssProvider = new GnssLocationProvider(context, (byte) 1);
        }
        this.rotations = ROTATIONS;
    }
}
