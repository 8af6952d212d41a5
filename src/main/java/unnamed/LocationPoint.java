package unnamed;

/** An entry of a media file's metadata (Mp4Timestamp is one); no file of this version calls a member of it. */
public interface LocationPoint {
}
