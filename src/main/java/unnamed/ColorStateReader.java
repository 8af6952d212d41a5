/*
 * Serves two separate jobs over shared fields. One is a binary min-heap of long times addressed by
 * stable integer handles. The other reads color and float attributes from a TypedArray, but only
 * when the attribute appears in an XML parser. The heap methods cast data to a long array and the
 * attribute methods cast it to an XmlPullParser, so one instance can serve only one of these jobs.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateReader {
    public Object data;
    public int size;
    public Object links;
    public int[] slots;
    public int free;

    /**
     * Inserts time and returns its handle. slots maps each heap position to a handle. links maps a
     * used handle to its heap position, and for a free handle it chains to the next free one. The
     * arrays double when full, so they must start non-empty.
     */
    public int push(long time) {
        long times[];
        int size = this.size + 1;
        if (size > (times = (long[]) this.data).length) {
            long[] newTimes = new long[times.length * 2];
            int[] newIds = new int[newTimes.length];
            ByteArrayUtils.copyLongs(times, newTimes, 0, 0, times.length);
            ByteArrayUtils.copyInts(this.slots, newIds, 0, 0, this.slots.length);
            this.data = newTimes;
            this.slots = newIds;
        }
        int star = this.size;
        this.size = star + 1;
        int[] links = (int[]) this.links;
        if (this.free >= links.length) {
            int sz = links.length * 2;
            links = new int[sz];
            // Each new entry points to its successor, which extends the free chain past the old
            // length. The copy that follows restores the old entries.
            for (int i = 0; i < sz; i++) {
                links[i] = i + 1;
            }
            ByteArrayUtils.copyInts((int[]) this.links, links, 0, 0, ((int[]) this.links).length);
            this.links = links;
        }
        int day = this.free;
        this.free = links[day];
        long[] t0 = (long[]) this.data;
        t0[star] = time;
        this.slots[star] = day;
        links[day] = star;
        // Sift the new entry up towards the root of the heap
        while (star > 0) {
            // Parent index: position 4 gives (5 >> 1) - 1 = 1, and position 2 gives 0. Sifting
            // stops once the parent is not larger than time.
            int sz = (star + 1 >> 1) - 1;
            if (Objects2.compareLongs(t0[sz], time) <= 0) {
                break;
            }
            swap(sz, star);
            star = sz;
        }
        return day;
    }

    public Writer2 getComplexColor(TypedArray a, Resources.Theme theme, String name, int value) {
        Writer2 z;
        if (!CompatUtils.hasXmlAttribute(name, (XmlPullParser) this.data)) {
            z = new Writer2(null, 0);
        } else {
            TypedValue value2 = new TypedValue();
            a.getValue(value, value2);
            int type = value2.type;
            // Types 28 to 31 are TypedValue's inline color int range, so data is the color itself.
            // Other types are inflated as a resource, and a failure is logged and replaced by an
            // empty Writer2.
            if (type < 28 || type > 31) {
                try {
                    z = Writer2.fromResource(a.getResources(), a.getResourceId(value, 0), theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    z = null;
                }
                if (z == null) {
                    z = new Writer2(null, 0);
                }
            } else {
                z = new Writer2(null, value2.data);
            }
        }
        addFlags(a.getChangingConfigurations());
        return z;
    }

    public float getFloat(TypedArray a, String name, int value, float value2) {
        if (CompatUtils.hasXmlAttribute(name, (XmlPullParser) this.data)) {
            value2 = a.getFloat(value, value2);
        }
        // Changing-configuration flags are merged in whether or not the attribute was present.
        addFlags(a.getChangingConfigurations());
        return value2;
    }

    public void swap(int i, int j) {
        long[] times = (long[]) this.data;
        int[] ids = this.slots;
        int[] links = (int[]) this.links;
        long t = times[i];
        times[i] = times[j];
        times[j] = t;
        int k = ids[i];
        ids[i] = ids[j];
        // This is read after the first write, so i2 is the handle that was originally at j. Both
        // handles are then pointed at their new positions.
        int i2 = ids[i];
        ids[j] = k;
        links[i2] = i;
        links[k] = j;
    }

    public void addFlags(int newFlags) {
        // ORs the flags into size, the same field push uses as the heap count.
        this.size = newFlags | this.size;
    }
}
