package unnamed;

/**
 * Stand-in: ARSCLib's SpecStringPool, a package's key string pool (StyleCache), under the code's name; it is the real
 * class. The fragment's other arguments (the pool's style array flag, its string creator and kind) are the real
 * pool's own.
 */
public class CodecHolder2 extends com.reandroid.arsc.pool.SpecStringPool {
    public CodecHolder2(boolean utf8, boolean styles, Object creator, byte kind) {
        super(utf8);
    }
}
