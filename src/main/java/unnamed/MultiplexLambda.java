/*
 * A single Function1 that runs one of several callbacks, chosen by a variant byte over two
 * captured objects. Variant 2 checks a scanned string against a profile view model's node id and
 * bundle and publishes MATCH or MISMATCH. Variant 3 launches a profile action and then forwards
 * the string to a callback. Variant 24 places measured boxes in a PlacementScope. Variant 25 asks
 * another app to view a URI and shows a toast if starting the activity throws. Any other variant
 * does nothing, and every path returns Unit.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.Toast;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class MultiplexLambda implements Callback3, Function1 {
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * The first argument is ignored; obj2 and obj3 become first and second.
     */
    public MultiplexLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj2;
        this.second = obj3;
    }

    public MultiplexLambda(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Variants 2 and 3 (the profile screen's confirm and select), 24 (a measure policy's placement) and 25 (a chat
        // card's content) are the ones a file of this version creates; the others wait in the piece MultiplexLambda.2.java.
        switch (this.variant) {
            case 2:
                ProfileDetailsViewModel profileDetailsViewModel = (ProfileDetailsViewModel) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                String str = (String) obj;
                str.getClass();
                ((MutableValue) valueHolder).setValue(Boolean.FALSE);
                String str2 = profileDetailsViewModel.bundle;
                boolean z;
                // If the view model has no bundle, every scan counts as a mismatch.
                if (str2 != null) {
                    // The scanned value is either a "knit-id:v1:" string or a card address
                    ProfileDetailViewModel parsedId;
                    if (BytesKt.startsWith(str, "knit-id:v1:", false)) {
                        String removePrefix = StringSearch.removePrefix(str, "knit-id:v1:");
                        // The text after the prefix is split around a colon, so
                        // "knit-id:v1:abc:xyz" yields node id "abc" and bundle "xyz". If either
                        // part is blank, the string is not treated as an id.
                        String substringBefore = StringSearch.substringBefore(removePrefix, ':', "");
                        String substringAfter = StringSearch.substringAfter(removePrefix, ':', "");
                        if (!StringSearch.isBlank(substringBefore) && !StringSearch.isBlank(substringAfter)) {
                            parsedId = new ProfileDetailViewModel(substringBefore, substringAfter);
                        } else {
                            parsedId = null;
                        }
                    } else {
                        parsedId = null;
                    }
                    // A parsed id must equal both the node id and the bundle. Without one, the
                    // whole string is tried as a card address, and only a ValidAddress result can
                    // match.
                    if (parsedId != null) {
                        z = parsedId.nodeId.equals(profileDetailsViewModel.nodeId) && parsedId.bundle.equals(str2);
                    } else {
                        Address parseCard = WindowBounds.parseCard(str);
                        ValidAddress cardAddress = null;
                        if (parseCard instanceof ValidAddress) {
                            cardAddress = (ValidAddress) parseCard;
                        }
                        if (cardAddress != null) {
                            z = Objects2.areEqual(cardAddress.nodeId, profileDetailsViewModel.nodeId) && Objects2.areEqual(cardAddress.bundle, str2);
                        } else {
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                if (z) {
                    // A match also starts a profile action in the view model's scope, before the
                    // state is updated.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileDetailsViewModel), null, null, new ProfileActionContinuation(profileDetailsViewModel, null, (byte) 3), 3);
                }
                MutableStateFlow mutableStateFlow = profileDetailsViewModel.matchState;
                MatchResult2 matchResult;
                if (z) {
                    matchResult = MatchResult2.MATCH;
                } else {
                    matchResult = MatchResult2.MISMATCH;
                }
                mutableStateFlow.getClass();
                // matchState ends up as either MATCH or MISMATCH, so each scan publishes a result.
                mutableStateFlow.setValue(matchResult);
                break;
            case 3:
                ProfileDetailsViewModel profileDetailsViewModel2 = (ProfileDetailsViewModel) this.first;
                Function1 callback3 = (Function1) this.second;
                String str3 = (String) obj;
                str3.getClass();
                // The launched action is not awaited, and the callback receives the string right
                // after the launch.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileDetailsViewModel2), null, null, new ProfileActionContinuation(profileDetailsViewModel2, null, (byte) 0), 3);
                callback3.invoke(str3);
                break;
            case 24:
                List list = (List) this.first;
                List list2 = (List) this.second;
                PlacementScope placementScope2 = (PlacementScope) obj;
                // Either list may be null and is then skipped. Entries in the first list carry
                // ready packed offsets, and they are placed before those of the second list.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Pair2 pair22 = (Pair2) list.get(i);
                        PlacementScope.placeAtOffset(placementScope2, (BoundsBox) pair22.first, ((IntPairValue) pair22.second).packedValue);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Pair2 pair23 = (Pair2) list2.get(i2);
                        BoundsBox boundsBox2 = (BoundsBox) pair23.first;
                        Clock2 clock2 = (Clock2) pair23.second;
                        // Offsets in the second list are computed at placement time by invoking
                        // the stored function. A null function places the box at packed offset 0.
                        PlacementScope.placeAtOffset(placementScope2, boundsBox2, clock2 != null ? ((IntPairValue) clock2.invoke()).packedValue : 0L);
                    }
                }
                break;
            case 25:
                Context context2 = (Context) this.first;
                // The transfer (ChatCardContent's ContentFactory is this version's TransferView).
                TransferView textBuilder = (TransferView) this.second;
                String str8 = (String) obj;
                str8.getClass();
                String str9 = textBuilder.mime;
                context2.getClass();
                Object launchResult;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri parse = Uri.parse(str8);
                    parse.getClass();
                    intent.setDataAndType(parse, str9 != null ? str9 : "*/*");
                    intent.addFlags(268435457);
                    context2.startActivity(intent);
                    launchResult = unit;
                } catch (Throwable th4) {
                    launchResult = new Failure(th4);
                }
                if (launchResult instanceof Failure) {
                    Toast.makeText(context2, R.string.chat_transfer_no_app, 0).show();
                }
                break;
        }
        return unit;
    }
}
