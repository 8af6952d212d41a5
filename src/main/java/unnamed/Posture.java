package unnamed;

/** The mesh's reduced posture: paused until mesh_pause_until. */
public enum Posture {
    PAUSED
}
