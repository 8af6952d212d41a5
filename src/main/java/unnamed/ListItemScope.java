package unnamed;

/** The scope a list's item content is composed in (Compose's LazyItemScope); ListItemContent reads no member of it. */
public interface ListItemScope {
}
