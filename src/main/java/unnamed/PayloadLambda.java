package unnamed;

import android.content.Context;
import android.widget.Toast;

import app.valtalio.knit.R;

/**
 * The transfer card's open action (ChatMessageCard kind 3; declared nowhere, written from that call): opens the saved
 * file's URI with the transfer's MIME type, and says so when no app can (guess: ChatTransferSupport.tryOpenUri and the
 * unused chat_transfer_no_app string are its two halves).
 */
public final class PayloadLambda implements Logger2 {
    public final Context context;
    public final TransferView transfer;
    public final byte kind;

    public PayloadLambda(Context context, TransferView transfer, byte kind) {
        this.context = context;
        this.transfer = transfer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object uri) {
        if (!ChatTransferSupport.tryOpenUri(this.context, (String) uri, this.transfer.mime)) {
            Toast.makeText(this.context, R.string.chat_transfer_no_app, Toast.LENGTH_SHORT).show();
        }
        return UnitMarker.INSTANCE;
    }
}
