package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One callback type whose behaviour depends on variant; first and second are that branch's
 * captured values.
 */
public final class MultiplexLambda implements Callback3 {
    public final byte variant;
    public final Object first;
    public final Object second;

    public MultiplexLambda(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 2 (the verify screen's scanned-code check) and 3 (the profile's select action), which
            // ProfileDetailsScreens creates, stand here; the others, which no file of this version creates, wait in the
            // piece MultiplexLambda.2.java.
            case 2:
                ProfileDetailsViewModel profileDetailsViewModel = (ProfileDetailsViewModel) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                String str = (String) obj;
                str.getClass();
                // The value holder is reset to false before the scanned value is checked.
                ((MutableValue) valueHolder).setValue(Boolean.FALSE);
                String str2 = profileDetailsViewModel.bundle;
                boolean z;
                // Without a bundle nothing can match, so the result is always a mismatch.
                if (str2 != null) {
                    // The scanned value is either a "knit-id:v1:" string or a card address
                    ProfileDetailViewModel parsedId;
                    if (BytesKt.startsWith(str, "knit-id:v1:", false)) {
                        String removePrefix = StringSearch.removePrefix(str, "knit-id:v1:");
                        // Both parts must be non-blank, so "knit-id:v1:a:b" gives ("a", "b") while
                        // "knit-id:v1:a:" falls back to card parsing.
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
                    if (parsedId != null) {
                        z = parsedId.nodeId.equals(profileDetailsViewModel.nodeId) && parsedId.bundle.equals(str2);
                    } else {
                        // A value that is not a knit-id string is tried as a card address; any
                        // other parse result counts as a mismatch.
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
                    // The follow-up action is launched only on a match, but matchState is updated
                    // in both cases.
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
                mutableStateFlow.setValue(matchResult);
                break;
            case 3:
                ProfileDetailsViewModel profileDetailsViewModel2 = (ProfileDetailsViewModel) this.first;
                Callback3 callback3 = (Callback3) this.second;
                String str3 = (String) obj;
                str3.getClass();
                // The action is launched before the callback receives the value.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileDetailsViewModel2), null, null, new ProfileActionContinuation(profileDetailsViewModel2, null, (byte) 0), 3);
                callback3.invoke(str3);
                break;
        }
        return unit;
    }
}
