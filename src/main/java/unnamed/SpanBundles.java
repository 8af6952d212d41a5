/*
 * Packs one span of a Spanned text into a Bundle under short numeric keys: its start, end and
 * flags, a caller-supplied index and, when given, a nested bundle for the span.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanBundles {
  public static final String SPAN_START_KEY;
  public static final String SPAN_END_KEY;
  public static final String SPAN_FLAGS_KEY;
  public static final String SPAN_INDEX_KEY;
  public static final String SPAN_BUNDLE_KEY;

  static {
    String base = KeyFormat.BASE;
    SPAN_START_KEY = "0";
    SPAN_END_KEY = "1";
    SPAN_FLAGS_KEY = "2";
    SPAN_INDEX_KEY = "3";
    SPAN_BUNDLE_KEY = "4";
  }

  public static Bundle packSpan(Spanned spanned, Object span, int index, Bundle spanBundle) {
    Bundle bundle = new Bundle();
    bundle.putInt(SPAN_START_KEY, spanned.getSpanStart(span));
    bundle.putInt(SPAN_END_KEY, spanned.getSpanEnd(span));
    bundle.putInt(SPAN_FLAGS_KEY, spanned.getSpanFlags(span));
    bundle.putInt(SPAN_INDEX_KEY, index);
    // When spanBundle is null the nested key is left out entirely rather than stored as null.
    if (spanBundle != null) {
      bundle.putBundle(SPAN_BUNDLE_KEY, spanBundle);
    }
    return bundle;
  }
}
