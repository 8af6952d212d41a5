package unnamed;

/**
 * Kotlin's Random as RandomSource (the platform random over java.util.Random) extends it: the real
 * kotlin.random.Random, whose nextInt, nextLong and the rest stand on nextBits. The int is the unused argument R8
 * gave the constructor.
 */
public abstract class AbstractRandom extends kotlin.random.Random {
    public AbstractRandom(int unused) {
    }
}
