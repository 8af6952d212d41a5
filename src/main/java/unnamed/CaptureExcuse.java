package unnamed;

/**
 * Where a call's audio capture stands (the watch's state; CaptureEvent.status, logged as "call capture: STATE"):
 * waiting for the first voice, hearing it, moved over to the app's own recorder, silenced by the system, or dead.
 */
public enum CaptureExcuse {
    WATCHING,
    LIVE,
    SWITCHED,
    SILENCED,
    DEAD
}
