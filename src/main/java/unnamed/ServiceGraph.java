/*
 * Builds nine IndexedProviders that all share byte 2, the same writer and this graph, and differ
 * only in their case number, 0 to 8. Cases 0 to 3 are wrapped by id3.a and stored as plain
 * Providers. Cases 4 to 8 are kept as IndexedProvider fields with no wrapper.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceGraph {
    public final WireWriter writer;
    public final SessionChannel sessionChannel;
    public final Provider caseOneProvider;
    public final Provider caseTwoProvider;
    public final IndexedProvider caseFourProvider;
    public final IndexedProvider caseFiveProvider;
    public final IndexedProvider caseSixProvider;
    public final IndexedProvider caseSevenProvider;
    public final IndexedProvider caseEightProvider;
    public final Provider caseThreeProvider;
    public final Provider caseZeroProvider;

    public ServiceGraph(WireWriter writer, SessionChannel sessionChannel) {
        this.writer = writer;
        this.sessionChannel = sessionChannel;
        // Each provider receives this graph before the constructor has set the later fields, so
        // those fields stay null until their own assignments below run.
        this.caseOneProvider = id3.a(new IndexedProvider((byte) 2, 1, writer, this));
        this.caseTwoProvider = id3.a(new IndexedProvider((byte) 2, 2, writer, this));
        this.caseFourProvider = new IndexedProvider((byte) 2, 4, writer, this);
        this.caseFiveProvider = new IndexedProvider((byte) 2, 5, writer, this);
        this.caseSixProvider = new IndexedProvider((byte) 2, 6, writer, this);
        this.caseSevenProvider = new IndexedProvider((byte) 2, 7, writer, this);
        this.caseEightProvider = new IndexedProvider((byte) 2, 8, writer, this);
        // Cases 3 and 0 are created last, after the unwrapped cases 4 to 8.
        this.caseThreeProvider = id3.a(new IndexedProvider((byte) 2, 3, writer, this));
        this.caseZeroProvider = id3.a(new IndexedProvider((byte) 2, 0, writer, this));
    }
}
