/*
 * Abstract ConfigBase whose subclasses must supply a KeyBytes from keyBytes().
 */
package unnamed;

public abstract class ConnectionConfig extends ConfigBase {
    public abstract KeyBytes keyBytes();
}
