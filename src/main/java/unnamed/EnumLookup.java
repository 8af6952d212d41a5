/*
 * Finds the RecordType whose code equals the given byte by scanning RecordType.ALL in order,
 * returning null when no entry matches.
 */
package unnamed;

public final class EnumLookup {
    public static RecordType findByValue(byte b) {
        EnumList enumList = RecordType.ALL;
        enumList.getClass();
        Object obj = null;
        RegistryIterator it = new RegistryIterator(enumList, (byte) 0);
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first match ends the scan, so if two entries share a code the earlier one in ALL
            // is returned.
            if (((RecordType) next).code == b) {
                obj = next;
                break;
            }
        }
        return (RecordType) obj;
    }
}
