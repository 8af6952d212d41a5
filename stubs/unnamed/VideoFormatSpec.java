package unnamed;

// CameraX: the video part of a recording's encoder profile, as a ResourceProvider gives it; no member is called here.
public interface VideoFormatSpec {
}
