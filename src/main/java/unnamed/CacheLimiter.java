package unnamed;

/** Keeps member and profile caches fresh: its frames (refreshProfiles, isMemberUpdateNewer) re-enter bodies no file of this version holds. */
public final class CacheLimiter {
}
