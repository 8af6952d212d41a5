/*
 * Holds the configuration and lazily built services. Each service is made by a LazyInit that
 * carries its index (0 to 17), the MeshFactory and this locator, and is wrapped by
 * ProviderCache.of. Passing this lets an initializer reach other services through the locator's
 * fields.
 */
package unnamed;

public final class ServiceLocator {
    public final ConfigHolder config;
    public final Lazy2 provider2;
    public final Lazy2 provider1;
    public final Lazy2 provider4;
    public final LazyHolder delegate3;
    public final LazyHolder delegate7;
    public final LazyHolder delegate8;
    public final Lazy2 provider9;
    public final Lazy2 provider10;
    public final Lazy2 provider11;
    public final Lazy2 provider6;
    public final Lazy2 provider5;
    public final Lazy2 provider13;
    public final Lazy2 provider14;
    public final Lazy2 provider12;
    public final Lazy2 provider15;
    public final Lazy2 provider17;
    public final Lazy2 provider16;
    public final Lazy2 provider0;

    public ServiceLocator(MeshFactory meshFactory, ConfigHolder configHolder) {
        this.config = configHolder;
        this.provider2 = ProviderCache.of(new LazyInit((byte) 3, 2, meshFactory, this));
        this.provider1 = ProviderCache.of(new LazyInit((byte) 3, 1, meshFactory, this));
        this.provider4 = ProviderCache.of(new LazyInit((byte) 3, 4, meshFactory, this));
        // Services 3, 7 and 8 are reached through LazyHolder fields. These are allocated empty and
        // filled by setDelegate later in the constructor, so each field is non-null from
        // assignment on, even before its provider is attached.
        this.delegate3 = new LazyHolder((byte) 26);
        this.delegate7 = new LazyHolder((byte) 26);
        this.delegate8 = new LazyHolder((byte) 26);
        this.provider9 = ProviderCache.of(new LazyInit((byte) 3, 9, meshFactory, this));
        // Delegates are attached in the order 8, 7, 3, interleaved with the other providers; each
        // holder is already assigned when later LazyInits capture this.
        LazyHolder.setDelegate(this.delegate8, ProviderCache.of(new LazyInit((byte) 3, 8, meshFactory, this)));
        LazyHolder.setDelegate(this.delegate7, ProviderCache.of(new LazyInit((byte) 3, 7, meshFactory, this)));
        this.provider10 = ProviderCache.of(new LazyInit((byte) 3, 10, meshFactory, this));
        this.provider11 = ProviderCache.of(new LazyInit((byte) 3, 11, meshFactory, this));
        this.provider6 = ProviderCache.of(new LazyInit((byte) 3, 6, meshFactory, this));
        this.provider5 = ProviderCache.of(new LazyInit((byte) 3, 5, meshFactory, this));
        LazyHolder.setDelegate(this.delegate3, ProviderCache.of(new LazyInit((byte) 3, 3, meshFactory, this)));
        this.provider13 = ProviderCache.of(new LazyInit((byte) 3, 13, meshFactory, this));
        this.provider14 = ProviderCache.of(new LazyInit((byte) 3, 14, meshFactory, this));
        this.provider12 = ProviderCache.of(new LazyInit((byte) 3, 12, meshFactory, this));
        this.provider15 = ProviderCache.of(new LazyInit((byte) 3, 15, meshFactory, this));
        this.provider17 = ProviderCache.of(new LazyInit((byte) 3, 17, meshFactory, this));
        this.provider16 = ProviderCache.of(new LazyInit((byte) 3, 16, meshFactory, this));
        this.provider0 = ProviderCache.of(new LazyInit((byte) 3, 0, meshFactory, this));
    }

}
