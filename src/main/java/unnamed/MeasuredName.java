/*
 * Name paired with two text samples, one of the bare name and one of the name followed by "
 * maximum"; toString gives the bare name.
 */
package unnamed;

public final class MeasuredName implements NamedDimension
{
    public final String name;
    public final TextSample minText;
    public final TextSample maxText;
    
    public MeasuredName(final String name) {
        this.name = name;
        this.minText = new TextSample(name);
        // concat throws NullPointerException for a null name, so the name must be non-null.
        final String s = name.concat(" maximum");
        this.maxText = new TextSample(s);
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
