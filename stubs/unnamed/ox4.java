package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the camera device's analysis stream, under the name the code gives CameraX's ImageAnalysis (see tj8):
 * while bound, the frame in view (CameraFeed) goes to the analyzer on its executor every 100 ms, the latest only, as
 * a keep-latest analysis sees them.
 */
public final class ox4 {
    private final Executor executor;
    private final Consumer<CameraFeed.Frame> analyzer;
    private Thread feed;

    public ox4(Executor executor, Consumer<CameraFeed.Frame> analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    synchronized void setBound(boolean on) {
        if (on && feed == null) {
            feed = new Thread(() -> {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        CameraFeed.Frame frame = CameraFeed.frame();
                        if (frame != null) {
                            executor.execute(() -> analyzer.accept(frame));
                        }
                        Thread.sleep(100);
                    }
                } catch (InterruptedException | java.util.concurrent.RejectedExecutionException e) {
                    // unbound, or the analysis executor shut down
                }
            }, "camera-analysis");
            feed.setDaemon(true);
            feed.start();
        } else if (!on && feed != null) {
            feed.interrupt();
            feed = null;
        }
    }
}
