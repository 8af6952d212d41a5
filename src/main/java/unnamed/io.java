package unnamed;

/** The scope type that EmptyIo implements and ButtonClickAction hands on; no member of it is called. */
public interface io {
}
