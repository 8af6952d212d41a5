/*
 * Adapts a PositionChannel to ChannelBase by forwarding writes, state and position unchanged and
 * translating only the mode value.
 */
package unnamed;

public final class DelegatingChannel implements ChannelBase
{

    public final PositionChannel delegate;

    public DelegatingChannel(final PositionChannel delegate)
    {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void write(final WriteBuffer buffer)
    {
        this.delegate.write(buffer);
    }

    @Override
    public final TagMap getState()
    {
        return this.delegate.getState();
    }

    @Override
    public final int getMode()
    {
        // The delegate's mode is remapped by ordinal: 1 becomes 2, 2 becomes 3, 3 becomes 1, and
        // every other ordinal, including 0, becomes 0.
        switch (StringFormat.ordinalOf(this.delegate.getMode()))
        {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final long getPosition()
    {
        return this.delegate.getPosition();
    }

}
