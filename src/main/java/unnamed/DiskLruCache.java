/*
 * Sets up a size-limited disk cache. The constructor checks the size limit, derives the journal,
 * journal.tmp and journal.bkp entries from the logger, builds a coroutine context on a single-slot
 * I/O dispatcher with a scope, and creates the lock that close() takes.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;
import kotlin.coroutines.CoroutineContext;

public final class DiskLruCache implements AutoCloseable {

    public final Object lock;

    static {
        Pattern.compile("[a-z0-9_-]{1,120}");
    }

    public DiskLruCache(FileSystem fileSystem, Logger2 logger2, long maxSize) {
        // A limit of zero or less is rejected before any other setup runs.
        if (maxSize <= 0) {
            ProtoSerialization.throwIllegalArgumentMessage("maxSize <= 0");
            throw null;
        }

        logger2.child("journal");
        logger2.child("journal.tmp");
        logger2.child("journal.bkp");

        // The true argument orders the map by access rather than by insertion, which is the order
        // an LRU cache evicts from.
        new LinkedHashMap<>(0, 0.75f, true);

        NeverCancelHandler contextFactory = ComposeUtilsKt.createEmptyParams();

        CoroutineContext coroutineContext3 = Dispatchers2.defaultContext;

        ContextValue w = Dispatchers.io;

        ContextValueCompanion v = ContextValue.companion;

        // Limiting to 1 means work on this context runs one task at a time.
        CoroutineContext coroutineContext2 = CombineFlowsKt.combine(contextFactory, w.limitedTo(1));

        BlockingRunner.createScope(coroutineContext2);

        this.lock = new Object();

        new CacheFileHelper(fileSystem);
    }


    @Override
    public void close() {
        // Taking the lock makes close wait until any other holder of the lock has let it go.
        synchronized (this.lock) {
        }
    }
}
