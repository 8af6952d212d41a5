package unnamed;

/** Stand-in: ARSCLib's TableBlock, the table that holds the packages (StyleCache.findOwnerNode), under the code's name; it is the real class. */
public class StyleHolder extends com.reandroid.arsc.chunk.TableBlock {
}
