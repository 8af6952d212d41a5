// The rest of DispatchedCall (DispatchedCall.java): variants 0 to 18 and the constructors only they used, whose
// creators (ChipComposables, LinkCardViews, ChatAttachmentViews, CborEncoder) are not built yet; out of the build
// (not-built.txt) until they are, then they move back into DispatchedCall.
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.io.ByteArrayOutputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchedCall implements Function2 {
    public DispatchedCall(LoadingStateHolder holder, LoadingProperties properties, Alignment alignment, int i) {
        this.variant = (byte) 3;
        this.target = holder;
        this.owner = properties;
        this.extra = alignment;
        this.changed = i;
    }

    /**
     * This constructor puts the third argument in target, unlike the other Object constructor,
     * which uses target for the first.
     */
    public DispatchedCall(Object obj, Object obj2, Clock2 obj3, int i, byte b) {
        this.variant = b;
        this.owner = obj;
        this.extra = obj2;
        this.target = obj3;
        this.changed = i;
    }

    /**
     * Variant 15 uses changed as an ordinary argument rather than change bits; i2 is not kept.
     */
    public DispatchedCall(List list, int i, String str, Callback3 callback3, int i2) {
        this.variant = (byte) 15;
        this.target = list;
        this.changed = i;
        this.owner = str;
        this.extra = callback3;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // Setting bit 1 of the change flags before expanding asks the callee to recompose
                // this call.
                FileErrors.OverflowContent((Clock2) this.target, (OverflowConfig) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ButtonComposable.MappedButton((AnchorState) this.target, (CoordinateMapper) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ContextRunner.StateContent((Modifier2) this.target, (StateSourceBase) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ButtonComposable.LoadingButton((LoadingStateHolder) this.target, (LoadingProperties) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ChatAttachmentViews.relayStagedPreview((IngestedMedia) this.owner, (MediaOptions) this.extra, (Clock2) this.target, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                ChatAttachmentViews.showReplyPreview((ReplyRef) this.owner, (String) this.extra, (Clock2) this.target, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                ChipComposables.Surface((ItemScope) this.target, (Modifier2) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                QualityViews.QualityPicker((QualityConfig) this.owner, (QualitySource) this.extra, (Clock2) this.target, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                int changed = this.changed;
                ((Integer) obj2).getClass();
                AppUtilities.EmojiSearchResults((List) this.target, (EmojiSpacing) this.owner, (Callback3) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(changed | 1));
                return Unit.INSTANCE;
            case 9: {
                ValueWriter valueWriter = (ValueWriter) this.target;
                int index = ((Integer) obj).intValue();
                int count = ((Integer) obj2).intValue();
                // Variants 9 and 10 read an index and count from the arguments and pass changed +
                // 1 as the next depth instead of change bits.
                valueWriter.writeValue((EncodedValue) this.owner, valueWriter.elementAt(index), index, count, (ByteArrayOutputStream) this.extra, this.changed + 1);
                return Unit.INSTANCE;
            }
            case 10: {
                ValueWriter valueWriter = (ValueWriter) this.target;
                int index = ((Integer) obj).intValue();
                int count = ((Integer) obj2).intValue();
                valueWriter.writeSizedValue((EncodedValue) this.owner, valueWriter.elementAt(index), index, count, (ByteArrayOutputStream) this.extra, this.changed + 1);
                return Unit.INSTANCE;
            }
            case 11:
                ((Integer) obj2).intValue();
                SelectionViews.SelectionRow((SelectionState) this.owner, (Clock2) this.target, (Clock2) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                int changed2 = this.changed;
                ((Integer) obj2).getClass();
                TableInfoReader.ItemList((List) this.owner, (Clock2) this.target, (Callback3) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(changed2 | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                CursorColumns.SourcePicker((SourceProvider) this.target, (SourceOptions) this.owner, (Callback3) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 15: {
                ((Integer) obj2).getClass();
                // Variant 15 passes fixed bits from 1, because changed holds a value here, not
                // flags.
                int bits = ComposeUtilsKt.expandBits(1);
                MeshBadge.StatusRow((List) this.target, this.changed, (String) this.owner, (Callback3) this.extra, (Composer) obj, bits);
                return Unit.INSTANCE;
            }
            case 16:
                ((Integer) obj2).getClass();
                MiscUtilsKt.RelayInviteSheet((RelayInvite) this.owner, (Clock2) this.target, (Clock2) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).getClass();
                MeshBadge.NavigationContent((Modifier2) this.target, (NavigationStateHolder) this.owner, (Alignment) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).getClass();
                ((SavedStateHolder) this.target).SaveableContent((Object[]) this.owner, (Callback3) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
