package unnamed;

// media3: a track's format (Format), as a track group holds its tracks' formats (SpanModel.spans) and a track
// selection hands them out (ForwardingCursor); no member of it is read here.
public class MediaFormat2 {
}
