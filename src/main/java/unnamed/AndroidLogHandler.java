/*
 * Forwards java.util.logging records to the Android log. Each record gets a tag, taken from a
 * per-logger table or from the logger name, and a priority mapped from its level. Its message,
 * plus any stack trace, is then written line by line. close and flush do nothing because publish
 * writes straight to Log.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {

  static final public AndroidLogHandler INSTANCE = new AndroidLogHandler();

  @Override
  public final void close() {
  }

  @Override
  public final void flush() {
  }

  @Override
  public final void publish(final LogRecord record) {

    CopyOnWriteArraySet loggers = LogTagRegistry.loggers;
    String loggerName = record.getLoggerName();
    int priority = LogPriorities.androidLevel(record);
    String message = record.getMessage();
    Throwable thrown = record.getThrown();
    String tag = (String) LogTagRegistry.tagsByLogger.get(loggerName);
    if (tag == null) {
      // Falls back to the logger name cut to 23 characters.
      tag = StringHelpers.limitLength(23, loggerName);
    }
    // The loggable check comes before the stack trace is appended, so records filtered out for
    // this tag and priority cost no string building.
    if (Log.isLoggable(tag, priority)) {
      if (thrown != null) {
        message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
      }
      // Logs each line separately, in chunks of at most 4000 characters.
      int length = message.length();
      int start = 0;
      while (start < length) {
        int lineEnd = StringHelpers.indexOfChar(message, '\n', start, 4);
        if (lineEnd == -1) {
          lineEnd = length;
        }
        while (true) {
          int end = Math.min(lineEnd, start + 4000);
          Log.println(priority, tag, message.substring(start, end));
          if (end >= lineEnd) {
            // Moving one past lineEnd drops the newline itself: "ab\ncd" prints "ab" then "cd",
            // and a 9000-character line prints 4000, 4000 and 1000 characters.
            start = end + 1;
            break;
          }
          start = end;
        }
      }
    }
  }

}
