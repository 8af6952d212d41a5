/*
 * Abstract crypto primitive whose subclasses supply their key material as KeyBytes.
 */
package unnamed;

public abstract class AbstractSource extends CryptoPrimitive {
 public abstract KeyBytes getKeyBytes();
}
