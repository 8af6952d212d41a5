/*
 * Forwards telephony display-info changes to a NetworkTypeListener as one of two int codes, chosen
 * by the override network type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeListener listener;

    public DisplayInfoCallback(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // override types 3, 4 and 5 are the 5G (NR) overrides
        boolean isOverride5g = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;

        // The three listed override values map to 10. Any other value, including no override, maps
        // to 5.
        int type = isOverride5g ? 10 : 5;

        listener.onNetworkType(type);
    }
}
