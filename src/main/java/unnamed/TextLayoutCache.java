/*
 * Computes text layouts and caches the last one in a single snapshot state record. Callers set the
 * text request and params through two snapshot values. getValue reads both and calls
 * getOrComputeLayout. That method merges span and link styles, returns the cached result when
 * every input matches, and otherwise lays the text out again. A new result is written into a fresh
 * record under the Clock3.c lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutCache implements StateRecordOwner, ReadableState {
    /**
     * The request and params read by getValue. If either is null, getValue returns null.
     */
    public final SnapshotValue textState = new SnapshotValue(null, TextRequest.f);
    public final SnapshotValue paramsState = new SnapshotValue(null, TextParams.g);
    public CacheEntry cache = new CacheEntry();
    public LayoutBuilder layoutFactory;

    @Override
    public final Node4 getFirstRecord() {
        // The record chain has just this cache entry, replaced through prependRecord.
        return cache;
    }

    @Override
    public final Node4 mergeRecords(Node4 previous, Node4 current, Node4 applied) {
        // On a merge the applied record wins outright.
        return applied;
    }

    @Override
    public final void prependRecord(Node4 value) {
        this.cache = (CacheEntry) value;
    }

    // Reuses the cached layout while text and parameters are unchanged, otherwise lays out again and records it.
    public final TextLayoutResult getOrComputeLayout(TextRequest request, TextParams params) {
        FieldCharSequence text = request.a.d();
        List spanStyles = text.s;
        LinkAnnotations linkAnnotations = text.X;
        ArrayList linkStyles = linkAnnotations != null ? linkAnnotations.a().d() : null;
        // Merges styles. If both lists are non-empty, the result is spans followed by links. If
        // only one is non-empty, it is used alone. If neither is, the result is null.
        if (spanStyles != null && !spanStyles.isEmpty() || linkStyles != null && !linkStyles.isEmpty()) {
            if (spanStyles != null && !spanStyles.isEmpty()) {
                if (linkStyles != null && !linkStyles.isEmpty()) {
                    LinkList merged = ListFactory.i();
                    merged.addAll(spanStyles);
                    merged.addAll(linkStyles);
                    spanStyles = ListFactory.f(merged);
                }
            } else {
                spanStyles = linkStyles;
            }
        } else {
            spanStyles = null;
        }
        CacheEntry entry = (CacheEntry) Clock3.f(this.cache);
        TextLayoutResult cachedResult = entry.n;
        if (cachedResult != null) {
            CharSequence cachedText = entry.c;
            // A hit also needs the text to match under BytesKt.N, the styles, flags, constraints
            // and params to match, and cachedResult.b.a.b() to be false.
            if (cachedText != null
                    && BytesKt.N(cachedText, text)
                    && Objects2.c(entry.d, spanStyles)
                    && Objects2.c(entry.e, text.e0)
                    && entry.g == request.c
                    && entry.h == request.d
                    && entry.k == params.b
                    && entry.i == params.a.b()
                    && entry.j == params.a.r()
                    && Constraints.b(entry.m, params.d)
                    && Objects2.c(entry.l, params.c)
                    && !cachedResult.b.a.b()) {
                FieldValue cachedFocus = entry.f;
                // When d(request.b) holds and the style fields also match, the cached result is
                // returned unchanged. When only d holds, layout parts b and c are reused with a
                // style copy whose second field becomes request.b. Otherwise layout runs again.
                boolean focusChanged = cachedFocus != null && cachedFocus.d(request.b);
                FieldValue currentFocus = entry.f;
                boolean sameFocus = currentFocus != null && currentFocus == request.b
                        || currentFocus != null && currentFocus.a.b(request.b.a);
                if (focusChanged && sameFocus) return cachedResult;
                if (focusChanged) {
                    TextStyleCopy copy = cachedResult.a;
                    TextStyleCopy newStyle = new TextStyleCopy(copy.a, request.b, copy.c, copy.d, copy.e, copy.f, copy.g, copy.h, copy.i, copy.j);
                    return new TextLayoutResult(newStyle, cachedResult.b, cachedResult.c);
                }
            }
        }
        LayoutBuilder builder = this.layoutFactory;
        // The builder is built from the first call's params.c, a and b and then reused for every
        // later call.
        if (builder == null) {
            builder = new LayoutBuilder(params.c, params.a, params.b, 1);
            this.layoutFactory = builder;
        }
        FieldValue field = request.b;
        if (request.e) {
            LongKeyHolder localeList = field.a.k;
            // Takes the first locale of the field's locale list. If the list or its first entry is
            // null, it uses the first default locale. The direction derived from that locale is
            // merged into the field.
            LocaleKey locale = localeList != null && (locale = (LocaleKey) localeList.s.get(0)) != null ? locale : (LocaleKey) Defaults.a.n().s.get(0);
            int layoutDirection = CoroutineLauncher.M(locale);
            field = field.e(new FieldValue(0L, 0L, null, 0L, 0, layoutDirection, 0L, 16711679));
        }
        TextLayoutResult result = LayoutBuilder.a(
            builder,
            new TextSpec(text.Y.toString(), spanStyles == null ? DefaultLists.s : spanStyles),
            field,
            request.d,
            request.c ? 1 : Integer.MAX_VALUE,
            params.d,
            params.b,
            params.a,
            params.c,
            1060
        );
        // An equal result needs no new record, so nothing is written.
        if (result.equals(cachedResult)) return result;
        Token token = Clock3.h();
        // When token.f() is true, the result is returned without being cached.
        if (token.f()) return result;
        CacheEntry current = this.cache;
        CacheEntry next;
        synchronized (Clock3.c) {
            // All cache fields are written together under the lock. Clock3.l then runs with the
            // token after the lock is released.
            next = (CacheEntry) Clock3.w(current, this, token);
            next.c = text;
            next.d = spanStyles;
            next.e = text.e0;
            next.g = request.c;
            next.h = request.d;
            next.f = request.b;
            next.k = params.b;
            next.i = params.e;
            next.j = params.f;
            next.m = params.d;
            next.l = params.c;
            next.n = result;
        }
        Clock3.l(token, this);
        return result;
    }

    @Override
    public final Object getValue() {
        // Both snapshot values must be non-null before a layout is computed.
        TextRequest value = (TextRequest) this.textState.getValue();
        if (value != null) {
            TextParams value1 = (TextParams) this.paramsState.getValue();
            if (value1 != null) return getOrComputeLayout(value, value1);
        }
        return null;
    }
}
