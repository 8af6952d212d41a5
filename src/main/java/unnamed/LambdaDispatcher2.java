/*
 * Implements Function1 with a byte kind that picks one of three behaviours for emoji search and
 * display, each reading the three captured slots as its own types. Kind 20 is a filter that
 * returns Boolean: an entry passes only if every search term prefix-matches one of its text
 * fields. Kind 21 ranks an entry by pairing a match score with the entry. Kind 23 configures a
 * Node for one emoji cell with a tag, an index, a key and semantics. The objects are immutable
 * after construction, so one instance can be invoked repeatedly.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

/**
 * Packs 29 behaviours into one type. kind selects the branch in invoke, and each branch casts the
 * three captured slots to its own types. The kind and the objects in each slot must agree, or
 * invoke throws ClassCastException. This version creates only the emoji search's filter (20) and
 * ranking (21) and the emoji cell's semantics (23), all in AppUtils2; the other kinds and their
 * constructors wait in the piece LambdaDispatcher2.2.java.
 */
public final class LambdaDispatcher2 implements Function1, he4 {
    public final byte kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * The parameter order differs from the field order: the second argument is stored in
     * capturedThird and the third in capturedSecond, so callers must pass the objects in that
     * order for the casts in invoke to succeed.
     */
    public LambdaDispatcher2(Object capturedFirst, Object capturedThird, Object capturedSecond, byte kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20: {
                EmojiEntry2 filter = (EmojiEntry2) this.capturedFirst;
                ArrayList terms = (ArrayList) this.capturedThird;
                EmojiCatalog fuzzy = (EmojiCatalog) this.capturedSecond;
                EmojiEntry2 entry = (EmojiEntry2) value;
                // getClass on the argument throws NullPointerException when invoke receives null,
                // before any field is read.
                entry.getClass();
                // Comparison by reference: the entry captured in the first slot is always
                // rejected, even when the term list is empty.
                if (entry == filter) {
                    return Boolean.FALSE;
                }
                // With no terms, every entry other than the captured one passes.
                if (!terms.isEmpty()) {
                    int termCount = terms.size();
                    int termIndex = 0;
                    // Each term must be matched by some field of the entry. A match jumps to the
                    // next term through the label, and any term left unmatched returns FALSE at
                    // once. For example, with terms ["sm", "fa"], an entry passes only if both
                    // "sm" and "fa" each pass StringMatcher.startsWith against at least one field.
                    termLoop:
                    while (termIndex < termCount) {
                        String firstQuery = (String) terms.get(termIndex);
                        termIndex++;
                        fuzzy.getClass();
                        // Fields are tried in order: normalized name, English name, keywords, then
                        // search terms. The first match ends the search for this term.
                        if (StringMatcher.startsWith(entry.normalizedName, firstQuery, false)) {
                            continue;
                        }
                        String it5 = entry.normalizedEnglishName;
                        if (it5 != null && StringMatcher.startsWith(it5, firstQuery, false)) {
                            continue;
                        }
                        List list$iv$iv = entry.normalizedKeywords;
                        if (list$iv$iv == null || !list$iv$iv.isEmpty()) {
                            Iterator it$iv$iv = list$iv$iv.iterator();
                            while (it$iv$iv.hasNext()) {
                                if (StringMatcher.startsWith((String) it$iv$iv.next(), firstQuery, false)) {
                                    continue termLoop;
                                }
                            }
                        }
                        List list$iv = entry.searchTerms;
                        if (list$iv != null && list$iv.isEmpty()) {
                            return Boolean.FALSE;
                        }
                        Iterator it$iv2 = list$iv.iterator();
                        while (it$iv2.hasNext()) {
                            if (StringMatcher.startsWith((String) it$iv2.next(), firstQuery, false)) {
                                continue termLoop;
                            }
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 21: {
                EmojiCatalog fuzzy2 = (EmojiCatalog) this.capturedFirst;
                String firstQuery2 = (String) this.capturedThird;
                ArrayList query = (ArrayList) this.capturedSecond;
                EmojiEntry2 entry2 = (EmojiEntry2) value;
                entry2.getClass();
                // The first element of the captured list is passed to EmojiCatalog.score together
                // with the captured string.
                String firstTerm = (String) CollectionUtils.firstOf(query);
                fuzzy2.getClass();
                String name = entry2.normalizedName;
                List list$iv2 = entry2.normalizedKeywords;
                int nameScore = EmojiCatalog.score(name, firstQuery2, firstTerm);
                String englishName = entry2.normalizedEnglishName;
                // 5 stands in for a missing English name, so Math.min then uses only the name
                // score.
                int bestScore = Math.min(nameScore, englishName != null ? EmojiCatalog.score(englishName, firstQuery2, firstTerm) : 5);
                int matchScore;
                // A name-based score below 5 is used as the result. Keywords are consulted only
                // when both names scored 5.
                if (bestScore < 5) {
                    matchScore = bestScore;
                } else {
                    boolean literalFound = false;
                    if (list$iv2 == null || !list$iv2.isEmpty()) {
                        Iterator it7 = list$iv2.iterator();
                        while (it7.hasNext()) {
                            if (Equality.isEqual((String) it7.next(), firstQuery2)) {
                                literalFound = true;
                                break;
                            }
                        }
                    }
                    if (literalFound) {
                        // An exact keyword match scores 3, which is below the 4 given for a prefix
                        // match.
                        matchScore = 3;
                    } else {
                        boolean partialFound = false;
                        if (list$iv2 == null || !list$iv2.isEmpty()) {
                            Iterator it8 = list$iv2.iterator();
                            while (it8.hasNext()) {
                                if (StringMatcher.startsWith((String) it8.next(), firstQuery2, false)) {
                                    partialFound = true;
                                    break;
                                }
                            }
                        }
                        // Example: name and English name both score 5 and no keyword equals the
                        // query, but one keyword passes startsWith, so matchScore becomes 4.
                        matchScore = partialFound ? 4 : 5;
                    }
                }
                // The score is returned together with the entry, so callers can order results
                // while keeping the entry itself.
                return new Pair2(Integer.valueOf(matchScore), entry2);
            }
            case 23: {
                String emoji = (String) this.capturedFirst;
                EmojiEntry2 category = (EmojiEntry2) this.capturedThird;
                EmojiGlyphPainter colorEmoji = (EmojiGlyphPainter) this.capturedSecond;
                Node $this$node = (Node) value;
                $this$node.getClass();
                NodeOps.setTag($this$node, emoji);
                NodeOps.setIndex($this$node, 0);
                // The key is built from the entry's emoji, so cells for different emoji get
                // distinct keys such as "emoji_cell_" followed by the glyph.
                NodeOps.setKey($this$node, "emoji_cell_" + category.emoji);
                // WriteAction kind 4 captures the painter and the entry and is passed as the
                // semantics block. The null argument leaves the other setSemantics parameter
                // unset.
                WriteAction semanticSortKey = new WriteAction(colorEmoji, category, (byte) 4);
                NodeOps.setSemantics($this$node, null, semanticSortKey);
                // The cell-configuring branch has no value to return, so it returns
                // UnitMarker.INSTANCE as its Function1 result.
                return UnitMarker.INSTANCE;
            }
            default:
                // Any kind other than 20, 21 or 23 fails here with the kind value in the message.
                throw new IllegalStateException("LambdaDispatcher2 kind " + this.kind);
        }
    }
}
