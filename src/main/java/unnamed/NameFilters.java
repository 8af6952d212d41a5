/*
 * Filters Bluetooth device lists by name, and holds a matcher for a four-hex-digit suffix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NameFilters {
    public static final PatternMatcher suffixPattern = new PatternMatcher("_[0-9a-f]{4}$", 0);

    /**
     * When z is true, the input list is returned as is. Otherwise a new list keeps paired devices
     * and devices whose name equals str exactly.
     */
    public static List filterByName(String str, List list, boolean z) {
        if (z) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            BluetoothDeviceInfo bluetoothDeviceInfo = (BluetoothDeviceInfo) next;
            if (bluetoothDeviceInfo.paired || bluetoothDeviceInfo.name.equals(str)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
