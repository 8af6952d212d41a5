package unnamed;

/** What a ProviderBridge takes its current info from, each time it is asked. */
public interface PathHolder {
    Buffer2 getInfo();
}
