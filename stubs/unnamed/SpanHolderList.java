package unnamed;

/** Stand-in: ARSCLib's StagedAlias, a staged alias chunk, its entries (StyleCache.findEntry), under the code's name; it is the real class. */
public class SpanHolderList extends com.reandroid.arsc.chunk.StagedAlias {
}
