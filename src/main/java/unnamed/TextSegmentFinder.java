/*
 * Adapts a SegmentBreaker to Android's SegmentFinder. Each of the four boundary queries forwards
 * its offset to one breaker method and returns that method's result unchanged, with no checks or
 * caching here.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
     public final SegmentBreaker breaker;

    public TextSegmentFinder( SegmentBreaker breaker) {
        super();
        this.breaker = breaker;
    }

    public final int nextEndBoundary(int i) {
        return this.breaker.findPrevToken(i);
    }

    public final int nextStartBoundary(int i) {
        return this.breaker.findNextNonSpace(i);
    }

    public final int previousEndBoundary(int i) {
        return this.breaker.findPrevNonSpace(i);
    }

    public final int previousStartBoundary(int i) {
        return this.breaker.findNextToken(i);
    }
}
