package unnamed;

import java.util.Map;

/**
 * A single-argument callable whose opcode chooses how p1 is cast and which call is made on the
 * bound receiver. The caller passes the opcode. It is an hf4 (Kotlin's FunctionReferenceImpl under the name the LoRa
 * screen casts its references to) and an he4 (Function1 under that name).
 */
public final class FunctionAdapter2 extends hf4 implements ClickAction, he4 {

    public final byte opcode;

    public FunctionAdapter2(int arity, Object receiver, Class owner, String name, String descriptor, int flags, byte opcode) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.opcode = opcode;
    }

    /**
     * p1 must have the type the opcode expects. A wrong type throws ClassCastException, and a null
     * throws NullPointerException through getClass or unboxing.
     */
    @Override public final Object invoke(Object p1) {
        byte opcode = this.opcode;
        Object obj;
        switch (opcode) {
            case 23: {
                ((String)p1).getClass();
                FontCatalog viewModel = (FontCatalog)receiver;
                viewModel.getClass();
                String url = StringRemovers.trim((String)p1).toString();
                url.getClass();
                Map table = WebSocketUrlNormalizer.HOST_ALIASES;
                // Only a URL that passes isSecureWebSocket starts the job, and the job receives
                // the trimmed text.
                if (WebSocketUrlNormalizer.isSecureWebSocket(StringRemovers.trim(url).toString())) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new RelayJob2(viewModel, url, null, (byte)0), 3);
                }
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 24: {
                ((String)p1).getClass();
                ((FontCatalog)receiver).getClass();
                Map table = WebSocketUrlNormalizer.HOST_ALIASES;
                obj = WebSocketUrlNormalizer.isSecureWebSocket(StringRemovers.trim((String)p1).toString());
                return obj;
            }
            default: {
                boolean visible = (Boolean)p1;
                LoraBoardViewModel owner = (LoraBoardViewModel)receiver;
                owner.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(owner), null, null, new VisibilityController(owner, visible, null, (byte)0), 3);
                obj = UnitMarker.INSTANCE;
                return obj;
            }
        }
    }
}
