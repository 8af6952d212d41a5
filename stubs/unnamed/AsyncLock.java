package unnamed;

// Stand-in: kotlinx.coroutines.sync.Mutex under the name a continuation frame's field gives it (AuthResumeRunner, the
// frame of LinkPreviewCache.cachePreview, whose fetchMutex it holds): the real type, unchanged.
public interface AsyncLock extends kotlinx.coroutines.sync.Mutex {
}
