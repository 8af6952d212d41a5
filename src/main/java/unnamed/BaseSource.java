/*
 * Abstract source whose subclasses must supply a Quadruple; getConfig defaults to null.
 */
package unnamed;

public abstract class BaseSource implements ParagraphStyleBase {
    public Config getConfig() {
        return null;
    }

    public abstract Quadruple getSource();
}
