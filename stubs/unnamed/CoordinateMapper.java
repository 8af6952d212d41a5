package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface CoordinateMapper {
    public default long align(long a0, long a1, CacheKey a2) { return ComposeStandIn.j(ComposeStandIn.call(this, "CoordinateMapper.align", a0, a1, a2)); }
}
