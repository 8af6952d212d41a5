/*
 * Keeps a newline-delimited log in a directory as two files. current.jsonl takes appends; once it
 * passes 2 MiB it is renamed to prev.jsonl, replacing the previous one. readEntriesSince reads
 * prev and then current, keeping lines whose parsed timestamp is within three days of the given
 * time. latestAfter wraps that result with a stored stamp.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class JsonlLogWriter {
   public static final JsonlLogWriterCompanion Companion = new JsonlLogWriterCompanion();
   // Entries older than three days are dropped when reading.
   private static final long ENTRY_TTL_MS = 259200000L;
   private static final String FILE_CURRENT = "current.jsonl";
   private static final String FILE_PREV = "prev.jsonl";
   // The current file is rotated to the previous one once it exceeds 2 MiB.
   private static final long MAX_FILE_BYTES = 2097152L;
   public final File directory;

   public JsonlLogWriter(File file) {
      this.directory = file;
   }

   public final void appendLines(ArrayList lines) throws IOException {
      if (lines.isEmpty()) {
         return;
      }
      File file = this.directory;
      // Creates the directory before the first file is written; the result of mkdirs is not
      // checked.
      file.mkdirs();
      File current = currentLogFile();
      String separator = "";
      // If the file is not empty and its last byte is not a newline (10), the new text starts with
      // a newline. That way a file ending in a partial line does not run into the first appended
      // line.
      if (current.length() != 0) {
         RandomAccessFile randomAccessFile = new RandomAccessFile(current, "r");
         boolean readByte;
         try {
            randomAccessFile.seek(randomAccessFile.length() - 1);
            readByte = randomAccessFile.read() != 10;
         } catch (Throwable th) {
            try {
               throw th;
            } finally {
               CloseableHelpers.closeFinally(randomAccessFile, th);
            }
         }
         randomAccessFile.close();
         if (readByte) {
            separator = "\n";
         }
      }
      File currentLogFile = currentLogFile();
      // With an empty prefix, lines a and b become a, newline, b, trailing newline, so each append
      // ends on a line boundary.
      String joinToString = CollectionHelpers.joinToString(lines, "\n", separator, "\n", null, 56);
      Charset charset = TextCharsets.UTF_8;
      // Opened with append set to true, so existing content is kept.
      FileOutputStream fileOutputStream = new FileOutputStream(currentLogFile, true);
      try {
         FileTextUtils.writeString(fileOutputStream, joinToString, charset);
      } catch (Throwable th) {
         try {
            throw th;
         } finally {
            CloseableHelpers.closeFinally(fileOutputStream, th);
         }
      }
      fileOutputStream.close();
      // After the write, a file over 2,097,152 bytes replaces prev.jsonl, and the next append
      // starts a new current file. At most these two files are ever read back.
      if (currentLogFile().length() > MAX_FILE_BYTES) {
         new File(file, FILE_PREV).delete();
         currentLogFile().renameTo(new File(file, FILE_PREV));
      }
   }

   public final File currentLogFile() {
      return new File(this.directory, FILE_CURRENT);
   }

   public final ArrayList readEntriesSince(long now) {
      // Example: now 1,000,000,000,000 gives cutoff 999,740,800,000.
      long cutoff = now - ENTRY_TTL_MS;
      // prev is listed first, so its lines come before the current file's lines.
      Iterable files = EffectUtils.listOf(new File[]{new File(this.directory, FILE_PREV), currentLogFile()});
      ArrayList existing = new ArrayList();
      for (Object obj : files) {
         if (((File) obj).exists()) {
            existing.add(obj);
         }
      }
      ArrayList allLines = new ArrayList();
      for (Object obj2 : existing) {
         Object fileLines;
         try {
            fileLines = FileTextUtils.readLines((File) obj2);
         } catch (Throwable th) {
            fileLines = new FailedResult(th);
         }
         // A file that fails to read adds no lines instead of failing the whole read.
         if (fileLines instanceof FailedResult) {
            fileLines = EmptyItems.INSTANCE;
         }
         CollectionUtils2.addAll(allLines, (Iterable) fileLines);
      }
      ArrayList recent = new ArrayList();
      for (Object obj3 : allLines) {
         Number parseEventTimestamp = AppHelpersKt.parseEventTimestamp((String) obj3);
         // Lines with no parsable timestamp are dropped. A line stamped exactly at the cutoff is
         // kept.
         if (parseEventTimestamp != null && parseEventTimestamp.longValue() >= cutoff) {
            recent.add(obj3);
         }
      }
      return recent;
   }

   /** The lines kept once a write stamped [storedAt] has ended (readEntriesSince now), with that stamp. */
   public final StoredEncryptedEvents latestAfter(long storedAt) {
      return new StoredEncryptedEvents(readEntriesSince(System.currentTimeMillis()), storedAt);
   }
}
