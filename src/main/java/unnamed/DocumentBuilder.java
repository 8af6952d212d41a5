/*
 * Each write method calls ensureMutable, then casts the inherited current object to DocumentWriter
 * and passes the value to it. clone delegates to duplicate.
 */
package unnamed;

public final class DocumentBuilder extends AbstractHandle implements BaseProvider
{

    @Override
    public final Owner2 getBase()
    {
        return this.base;
    }

    @Override
    public final Object clone()
    {
        return this.duplicate();
    }

    public final void writeValue(final FieldValue field)
    {
        // The mutability check runs before the cast, so no value reaches the writer unless the
        // check passes.
        this.ensureMutable();
        ((DocumentWriter) this.current).setValue(field);
    }

    public final void writeString(final String value)
    {
        this.ensureMutable();
        ((DocumentWriter) this.current).setString(value);
    }

    public final void writeObject(final ProtoByteString value)
    {
        this.ensureMutable();
        ((DocumentWriter) this.current).setBytes(value);
    }

    public DocumentBuilder(final Owner2 base)
    {
        super(base);
    }

}
