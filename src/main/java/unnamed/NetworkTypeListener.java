package unnamed;

/** Hears the phone's network type (DisplayInfoCallback: 10 for a 5G override, else 5). */
public interface NetworkTypeListener {
    void onNetworkType(int type);
}
