package unnamed;

// The queue a queued item waits in (QueuedItem: compared, hashed and printed with it); no member of its own is called.
public class WorkQueue {
}
