package unnamed;

/**
 * The format of a media track that SampleIndex keeps beside its samples and TrackFilter is asked about (a media
 * library's, as R8 left it); no file of this version reads a member of it, so it holds none.
 */
public class TrackFormat {
}
