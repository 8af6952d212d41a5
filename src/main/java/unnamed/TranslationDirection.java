package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata for a directional translation model bundle.
 *
 * The [checksum] is read as hex from the hash of the model file.
 *
 * @property source the bundle's source language
 * @property target the bundle's target language
 * @property variant the bundle's variant
 * @property files the bundle's files
 * @property baseUrl the https directory the bundle's files are fetched from
 * @property flags numerical flags
 */
public final class TranslationDirection {

    public final String source;
    public final String target;
    public final String variant;
    public final List<SttFile> files;
    public final long checksum;

    public final String baseUrl;
    public final byte flags;

    public final String alphasFile;
    public final String shortlistFile;
    public final String vocabFile;

    public TranslationDirection(String source, String target, String variant, String baseUrl, List files, int flags) {
        this.source = source;
        this.target = target;
        this.variant = variant;
        this.baseUrl = baseUrl;
        this.files = files;
        // flags is narrowed to a byte, so values outside -128..127 wrap: 256 becomes 0 and 200
        // becomes -56.
        this.flags = (byte) flags;

        // For source "en" and target "de" the derived names are model.ende.intgemm.alphas.bin,
        // ende.s2t.bin and vocab.ende. They are set before any check runs.
        final String fusedLanguages = source.concat(target);
        alphasFile = Strings.concat("model.", fusedLanguages, ".intgemm.alphas.bin");
        shortlistFile = Strings.concat("", fusedLanguages, ".s2t.bin");
        vocabFile = Strings.concat("vocab.", fusedLanguages, "");
        if (source.equals(target)) {
            Logger3.fail("a direction goes from one language to another");
            throw null;
        }
        if (!StringMatcher.startsWith(baseUrl, "https://", false) || !StringMatcher.endsWith(baseUrl, "/", false)) {
            Logger3.fail("a model is fetched over https, from a directory");
            throw null;
        }

        // An empty list only skips this loop; it then fails the three-name check below.
        if (!files.isEmpty()) {
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                String name = ((SttFile) iterator.next()).name;
                if (!FileNameValidator.NAME_RULE.matches(name)) {
                    Logger3.fail("a model's files are plain names");
                    throw null;
                }
            }
        }

        Iterable<SttFile> iterable = this.files;
        // Presizes the name list from the files' size, or 10 when the size isn't known.
        Collection arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (SttFile file : iterable) {
            arrayList.add(file.name);
        }
        // containsAll ignores extra files and duplicate names, so a bundle may carry more than
        // these three.
        if (!((List) arrayList).containsAll(EffectUtils.listOf(new String[]{alphasFile, shortlistFile, vocabFile}))) {
            Logger3.fail("a direction pins its three files");
            throw null;
        }

        // The check above already proved the alphas file is present, so this search always finds
        // it before the list runs out.
        Iterator fileIterator = this.files.iterator();
        while (true) {
            if (!fileIterator.hasNext()) {
                ErrorReporter2.raise("Collection contains no element matching the predicate.");
                throw null;
            }
            Object candidate = fileIterator.next();
            if (((SttFile) candidate).name.equals(alphasFile)) {
                String substring = StringRemovers.take(8, ((SttFile) candidate).sha256);
                ChannelFactory.checkRadix(16);
                // Eight hex digits fit in a long and never parse negative; "00ff10a0" gives
                // 16715936. A non-hex character throws NumberFormatException.
                this.checksum = Long.parseLong(substring, 16);
                return;
            }
        }
    }

    /**
     * The bundle's total size in bytes.
     */
    public final long totalSize() {
        // Sums in a long so a large total cannot overflow int; an empty list gives 0.
        Iterator iterator = files.iterator();
        long j = 0L;
        while (iterator.hasNext()) {
            j += (long) ((SttFile) iterator.next()).bytes;
        }
        return j;
    }

    @Override
    public final String toString() {
        // Prints "en->de" for source "en" and target "de".
        return Strings.concat(source, "->", target);
    }

    static {
        Companion = new DirectionCompanion();
        // Each Lazy computes its layout once, on first access.
        modelLayout = kotlin.LazyKt.lazy(new ValueProvider((byte) 14)::provide);
        shortlistLayout = kotlin.LazyKt.lazy(new ValueProvider((byte) 15)::provide);
        vocabLayout = kotlin.LazyKt.lazy(new ValueProvider((byte) 16)::provide);
    }

    public static final DirectionCompanion Companion;
    public static final kotlin.Lazy modelLayout;
    public static final kotlin.Lazy shortlistLayout;
    public static final kotlin.Lazy vocabLayout;
}
