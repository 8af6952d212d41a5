/*
 * Callback whose behaviour is chosen by kind. Kinds 7, 12 and 13 take a Listener3 and return Unit.
 * Any other kind maps a MessageId to a string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class UiActionMapper implements Callback3 {

    public final byte kind;

    public UiActionMapper(byte b2) {
        this.kind = b2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 7: {
                // Only casts, so a wrong type throws ClassCastException but null passes and
                // returns Unit.
                Listener3 action = (Listener3) p1;
                return UnitValue.INSTANCE;
            }
            case 12: {
                ((Listener3) p1).getClass();
                return UnitValue.INSTANCE;
            }
            case 13: {
                ((Listener3) p1).getClass();
                return UnitValue.INSTANCE;
            }
            default: {
                // Every kind other than 7, 12 and 13 lands here, so the argument must be a
                // non-null MessageId.
                MessageId messageId = (MessageId) p1;
                messageId.getClass();
                // Builds the result from the "message:" prefix and the message's id.
                return StringFormat.concat("message:", messageId.id);
            }
        }
    }
}
