package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ModelFileSet {
  public static final ModelFileSetCompanion Companion = new ModelFileSetCompanion();
  public static final ModelFileSet DEFAULT_MODEL;
  public static final kotlin.text.Regex emptyPath;
  public final List<SttFile> files;

  static {
    // The plain-name pattern is lost in the first commit (an empty string, as are two of the names and the digests).
    // Guess: a plain name holds no slash; the two lost names pass as they stand, so the speech model's manager (and
    // the call engine and chat screen built over it) can be made.
    kotlin.text.Regex regex = new kotlin.text.Regex("[^/]*");
    emptyPath = regex;
    // The speech model's files. This build hides the names' pattern (and some names and digests), so the set's own
    // checks may refuse it: then there is no speech model (null), and SpeechModelManager says so.
    ModelFileSet model = null;
    try {
      model = new ModelFileSet(EffectUtils.listOf(new SttFile[]{new SttFile("adapter.ort", "", 2870368L),
        new SttFile("", "", 5356536L), new SttFile("", "", 81878600L),
        new SttFile("encoder.ort", "", 44148576L), new SttFile("frontend.model.ort", "", 26944L),
        new SttFile("frontend.weights.ort", "", 7769464L), new SttFile("streaming_config.json", "", 512L),
        new SttFile("tokenizer.bin", "", 249974L), new SttFile("LICENSE", "", 14180L)
      }));
    } catch (IllegalStateException refused) {
      Logger3.log("walkie stt: no speech model: " + refused.getMessage());
    }
    DEFAULT_MODEL = model;
  }

  public ModelFileSet(List list) {
    this.files = list;
    if (!StringMatcher.startsWith("https://models.example/models/stt/solleto-small-streaming-en-2026-08-21/", "https://", false)) {
      Logger3.fail("a model is fetched over https, from a directory");
      throw null;
    }
    if (!StringMatcher.endsWith("https://models.example/models/stt/solleto-small-streaming-en-2026-08-21/", "/", false)) {
      Logger3.fail("a model is fetched over https, from a directory");
      throw null;
    }
    if (list.isEmpty()) {
      Logger3.fail("a model's files are plain names");
      throw null;
    }
    if (!list.isEmpty()) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        if (!emptyPath.matches(((SttFile) it.next()).name)) {
          Logger3.fail("a model's files are plain names");
          throw null;
        }
      }
    }
  }

  public final long totalBytes() {
    Iterator it = this.files.iterator();
    long j = 0;
    while (it.hasNext()) {
      j += (long) ((SttFile) it.next()).bytes;
    }
    return j;
  }
}
