package unnamed;

// CameraX: the audio part of a recording's encoder profile, as a ResourceProvider gives it; no member is called here.
public interface AudioFormatSpec {
}
