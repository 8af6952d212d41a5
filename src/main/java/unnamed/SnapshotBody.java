package unnamed;

/** A chat snapshot's body (ChatSnapshot.getBody); no file of this version reads a member of it. */
public abstract class SnapshotBody {
}
