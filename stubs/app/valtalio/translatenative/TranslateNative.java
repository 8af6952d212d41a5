package app.valtalio.translatenative;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native translation library behind TranslateJni (not served, no JVM build), as a
 * Robolectric shadow of TranslateJni's four native calls (robolectric.properties names it). A load is
 * refused (handle 0) for a missing or empty model file; the model file's name, model.{source}{target}
 * .intgemm.alphas.bin, gives the pair. No translator is rebuilt: a translation hands back the text it was
 * given marked with the loaded model's target language. Detection reads the text's script and letters.
 */
@Implements(TranslateJni.class)
public final class TranslateNative {
    private static final Map<Long, String> targets = new HashMap<>();
    private static long nextHandle = 1;

    @Implementation
    public static synchronized long nativeLoad(String modelPath, String vocabPath, String shortlistPath, int threads, int flags) {
        for (String path : new String[] {modelPath, vocabPath, shortlistPath}) {
            File file = new File(path);
            if (!file.isFile() || file.length() == 0) {
                return 0;
            }
        }
        String name = new File(modelPath).getName();
        int start = name.indexOf('.') + 1;
        int end = name.indexOf('.', start);
        if (start <= 0 || end < 0 || (end - start) % 2 != 0) {
            return 0;
        }
        String pair = name.substring(start, end);
        long handle = nextHandle++;
        targets.put(handle, pair.substring(pair.length() / 2));
        return handle;
    }

    @Implementation
    public static synchronized byte[] nativeTranslate(long handle, byte[] text) {
        String target = targets.get(handle);
        if (target == null) {
            return null;
        }
        return ("[" + target + "] " + new String(text, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    public static synchronized void nativeFree(long handle) {
        targets.remove(handle);
    }

    /**
     * "name:weight,...|reliable|letters": the candidate languages with their share of the letters in
     * percent, "1" when one candidate holds most of them, and the count of letters read. Latin letters
     * count for the languages whose marks they carry (English for plain ones), Cyrillic for Ukrainian.
     */
    @Implementation
    public static String nativeDetect(byte[] text, String hint) {
        String s = new String(text, StandardCharsets.UTF_8);
        Map<String, Integer> counts = new HashMap<>();
        int letters = 0;
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            i += Character.charCount(c);
            if (!Character.isLetter(c)) {
                continue;
            }
            letters++;
            String language = languageOf(Character.toLowerCase(c));
            if (language != null) {
                counts.merge(language, 1, Integer::sum);
            }
        }
        // Plain Latin letters go to the language whose marks the text carries, else to English.
        int plain = counts.getOrDefault("", 0);
        counts.remove("");
        if (plain > 0) {
            String marked = counts.keySet().stream().filter(l -> !l.equals("uk")).max((a, b) -> counts.get(a) - counts.get(b)).orElse(null);
            if (marked == null && hint != null && !hint.isEmpty()) {
                marked = hint;
            }
            counts.merge(marked == null ? "en" : marked, plain, Integer::sum);
        }
        StringBuilder out = new StringBuilder();
        boolean reliable = false;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            int weight = letters == 0 ? 0 : e.getValue() * 100 / letters;
            reliable |= weight > 50;
            out.append(out.length() == 0 ? "" : ",").append(e.getKey()).append(':').append(weight);
        }
        return out + "|" + (reliable ? "1" : "0") + "|" + letters;
    }

    // "" for a plain Latin letter, the language a marked one belongs to, null for other scripts.
    private static String languageOf(int c) {
        if (Character.UnicodeScript.of(c) == Character.UnicodeScript.CYRILLIC) {
            return "uk";
        }
        if (c >= 'a' && c <= 'z') {
            return "";
        }
        switch (c) {
            case 'ß': case 'ä': case 'ö': case 'ü': return "de";
            case 'ñ': case 'í': case 'ó': case 'ú': return "es";
            case 'ç': case 'è': case 'ê': case 'à': case 'ë': case 'î': case 'ï': case 'ù': case 'û': case 'œ': return "fr";
            case 'ã': case 'õ': case 'â': case 'ô': return "pt";
            default: return Character.UnicodeScript.of(c) == Character.UnicodeScript.LATIN ? "" : null;
        }
    }
}
