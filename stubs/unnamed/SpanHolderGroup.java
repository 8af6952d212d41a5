package unnamed;

/** Stand-in: ARSCLib's TypeBlock, one type block, its entries by id (StyleCache), under the code's name; it is the real class. */
public class SpanHolderGroup extends com.reandroid.arsc.chunk.TypeBlock {
}
