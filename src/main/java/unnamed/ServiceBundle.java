package unnamed;

/**
 * Plain holder of three values with no equality defined, so bundles compare by identity.
 */
public final class ServiceBundle {
    public final ServiceHandle first;
    public final ActiveCamera second;
    public final SuspendResult third;

    public ServiceBundle(ServiceHandle first, ActiveCamera second, SuspendResult third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
