package unnamed;

/** The receiver of the changes a DiffCallback dispatches. */
public interface UpdateCallback {
}
