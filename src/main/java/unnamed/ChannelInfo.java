/*
 * Immutable holder of a channel's name, version number, token and tag set; the constructor takes
 * the name before the version.
 */
package unnamed;

import java.util.Set;

public final class ChannelInfo {
    public final int version;
    public final String name;
    public final String token;
    public final Set tags;

    public ChannelInfo(String name, int version, String token, Set tags) {
        this.version = version;
        this.name = name;
        this.token = token;
        this.tags = tags;
    }
}
