/*
 * Maps code 1 to WIFI, code 2 to CELLULAR and any other value to OTHER.
 */
package unnamed;

public final class NetworkTypes {
    public static NetworkType fromCode(int code) {
        if (code != 1) {
            return code != 2 ? NetworkType.OTHER : NetworkType.CELLULAR;
        }
        return NetworkType.WIFI;
    }
}
