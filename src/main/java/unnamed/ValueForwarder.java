/*
 * In mode 0 the callback takes a ClipData.Item, forwards its URI when present, and returns whether
 * it did. Any other mode casts the argument to Float, forwards it, and returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import kotlin.Unit;

/**
 * Callback adapter which forwards a clip item's URI or a float value
 * to a wrapped {@link Callback3}.
 */
public final class ValueForwarder implements Callback3 {

    public final byte mode;
    public final Callback3 delegate;

    public ValueForwarder(Callback3 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object accept(Object argument) {
        byte mode = this.mode;
        Callback3 delegate = this.delegate;
        switch (mode) {
            case (byte)0: {
                ClipData.Item item = (ClipData.Item)argument;
                item.getClass();
                Uri frames = item.getUri();
                boolean match = false;
                if (frames != null) {
                    delegate.accept(frames);
                    match = true;
                }
                // A false result tells the caller that the item had no URI and nothing was
                // forwarded.
                return match;
            }
        }

        Float val9 = (Float)argument;
        val9.floatValue();
        delegate.accept(val9);
        return Unit.INSTANCE;
    }
}
