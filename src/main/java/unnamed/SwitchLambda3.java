/*
 * Dispatches one-argument callbacks: the constructor fixes the selector and three captured
 * objects, invoke forwards to b, and b casts the captures and the argument to the types its branch
 * expects. The branches take a granted flag, a permission-result map, a copied text, a pending
 * save and a navigation graph builder; any selector other than 2, 3, 4 or 9 builds the graph. A
 * wrong capture type fails with ClassCastException only when b runs, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NamedNavArgument;

import java.util.List;
import java.util.Map;

/**
 * One callback type whose behaviour is picked by switching_field; what captured0..2 hold depends
 * on that selector. Kind 2 is the chat's location-permission result; kind 3 a message's copy; kind 4 the chat's
 * save request (the create-document screen for a file's Save); kind 7, the default, the route graph; kind 9 the
 * answer to the chat's location-permission request (EcdsaKeyParser.rememberPermissionLauncher).
 */
public final class SwitchLambda3 implements he4, Logger2 {
    public final byte switching_field;
    public final Object captured1;
    public final Object captured0;
    public final Object captured2;

    /**
     * Arguments land in captured0, captured1 and captured2 in order; the byte alone fixes which
     * types b will cast them to.
     */
    public SwitchLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.switching_field = b;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
    }

    // he4 and Logger2 are one Function1 under two names (the chat screen takes its actions as the latter).
    @Override
    public final Object invoke(Object obj) {
        return b(obj);
    }

    @Override
    public final Object b(Object obj) {
        // Every branch sets this to zhb.a, so b does not return null.
        Object obj2 = null;
        switch (this.switching_field) {
            case 2:
                Context context = (Context) this.captured0;
                String str3 = (String) this.captured1;
                mg7 snapshotState = (mg7) this.captured2;
                // False shows the captured text as a long toast (1 is Toast.LENGTH_LONG) and
                // leaves the state unchanged; true only sets it.
                if (((Boolean) obj).booleanValue()) {
                    snapshotState.setValue(Boolean.TRUE);
                } else {
                    Toast.makeText(context, str3, 1).show();
                }
                obj2 = zhb.a;
                break;
            case 9:
                mg7 requestInFlight = (mg7) this.captured0;
                Activity activity = (Activity) this.captured1;
                // Holds the callback for the all-denied case; its value is cast to he4 when used.
                jfa callbackState = (mg7) this.captured2;
                Map result = (Map) obj;
                // getClass() throws on a null result map before the pending callback is touched.
                result.getClass();
                // The pending callback is taken and cleared before the result is checked, so a
                // later result cannot run it again.
                fe4 onGranted = (fe4) requestInFlight.getValue();
                requestInFlight.setValue(null);
                String[] permissions = EcdsaKeyParser.PERMISSIONS;
                int index = 0;
                // Only the first two PERMISSIONS entries are checked; index stops at the first
                // whose result je5.A matches to Boolean.TRUE, so {first: false, second: true}
                // stops at 1 and index 2 means none was granted.
                while (index < 2) {
                    if (je5.A(result.get(permissions[index]), Boolean.TRUE)) {
                        break;
                    }
                    index += 1;
                }
                // One grant runs the stored callback if any; when none was granted the denied
                // callback gets true exactly when no rationale would be shown.
                if (index < 2) {
                    if (onGranted != null) {
                        onGranted.a();
                    }
                } else {
                    // With no activity the rationale counts as shown, so the denied callback
                    // receives false; the check always names fine location, whatever PERMISSIONS
                    // holds.
                    boolean showRationale = activity != null ? ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") : true;
                    ((he4) callbackState.getValue()).b(Boolean.valueOf(!showRationale));
                }
                obj2 = zhb.a;
                break;
            case 3:
                // The chat's copy (a message's Copy, ChatRelayBody's row action 3): the text goes to the clipboard.
                mb7.x((CoroutineScope) this.captured0, null, null, new CoroutineTask((ConfigSource) this.captured1, (String) obj, (ChatViewModel) this.captured2, null, (byte) 21), 3);
                obj2 = zhb.a;
                break;
            case 4:
                ActivityLauncher saveValidator = (ActivityLauncher) this.captured0;
                Context context2 = (Context) this.captured1;
                mg7 validationResultHolder = (mg7) this.captured2;
                PendingSave pendingSave = (PendingSave) obj;
                // The save is published first and withdrawn when CipherRegistry.verify returns
                // false, so the holder ends as this save or null.
                validationResultHolder.setValue(pendingSave);
                if (!CipherRegistry.verify(saveValidator, context2, pendingSave)) {
                    validationResultHolder.setValue(null);
                }
                obj2 = zhb.a;
                break;
            default:
                // Kind 7: the route graph.
                NavigationHelper navigation = (NavigationHelper) this.captured0;
                RatingPrompter store = (RatingPrompter) this.captured1;
                LoadStateOwner lifecycleOwner = (LoadStateOwner) this.captured2;
                jl7 navGraphBuilder = (jl7) obj;
                // getClass() throws on a null builder before any route is added.
                navGraphBuilder.getClass();
                jl7 route = navGraphBuilder;
                // Each route registers a path string and an r92 wrapping its screen handler;
                // handlers get the navigation helper, plus the rating store for the two
                // ScreenBuilder routes and the lifecycle owner for share.
                SceneActionHandler onboardingScreen = new SceneActionHandler(navigation, (byte) 0);
                je5.L(route, "onboarding", null, new r92(-1742361971, onboardingScreen, true), 254);
                // A {name} in a path needs a matching lu0.D argument in the list passed alongside;
                // paths without arguments pass null.
                List listOf13 = ft2.f0(lu0.D("restore", new ConverterFactory((byte) 0)));
                // Kind 15 serves backup; SceneActionHandler kinds 0 to 26 are each used exactly
                // once across the graph, so the later run jumps from 14 to 16.
                SceneActionHandler lambda = new SceneActionHandler(navigation, (byte) 15);
                je5.L(route, "backup?restore={restore}", listOf13, new r92(1834466948, lambda, true), 252);
                // Passing (store, navigation) here and (navigation, store) for donate calls two
                // different ScreenBuilder constructors, chosen by argument types.
                ScreenBuilder chatListScaffold = new ScreenBuilder(store, navigation);
                je5.L(route, "chatlist", null, new r92(565796869, chatListScaffold, true), 254);
                SceneActionHandler contactsScreen = new SceneActionHandler(navigation, (byte) 25);
                je5.L(route, "contacts", null, new r92(-702873210, contactsScreen, true), 254);
                ShareLambda shareMessageDialog = new ShareLambda(navigation, lifecycleOwner, (byte) 1);
                je5.L(route, "share", null, new r92(-1971543289, shareMessageDialog, true), 254);
                List listOf14 = ft2.f0(lu0.D("in", new ConverterFactory((byte) 6)));
                SceneActionHandler searchScreen = new SceneActionHandler(navigation, (byte) 26);
                je5.L(route, "search?in={in}", listOf14, new r92(1054753928, searchScreen, true), 252);
                // Two placeholders need two arguments, so ft2.g0 takes an array where
                // single-argument routes use ft2.f0.
                List listOf15 = ft2.g0(new NamedNavArgument[]{lu0.D("conversationId", new ConverterFactory((byte) 7)), lu0.D("messageId", new ConverterFactory((byte) 8))});
                SceneActionHandler chatScreen = new SceneActionHandler(navigation, (byte) 1);
                je5.L(route, "chat/{conversationId}?messageId={messageId}", listOf15, new r92(-213916151, chatScreen, true), 252);
                // From here through commonsDetails, arguments use ParamTypeFactory kinds 25, 27,
                // 28 and 29; the other routes with arguments use ConverterFactory.
                List listOf16 = ft2.f0(lu0.D("messageId", new ParamTypeFactory((byte) 25)));
                SceneActionHandler messageDetailsScreen = new SceneActionHandler(navigation, (byte) 2);
                je5.L(route, "messageDetails/{messageId}", listOf16, new r92(-1482586230, messageDetailsScreen, true), 252);
                List listOf17 = ft2.f0(lu0.D("nodeId", new ParamTypeFactory((byte) 27)));
                SceneActionHandler profileDetailsScreen = new SceneActionHandler(navigation, (byte) 3);
                je5.L(route, "profileDetails/{nodeId}", listOf17, new r92(1543710987, profileDetailsScreen, true), 252);
                List listOf18 = ft2.f0(lu0.D("groupId", new ParamTypeFactory((byte) 28)));
                SceneActionHandler groupDetailsScreen = new SceneActionHandler(navigation, (byte) 4);
                je5.L(route, "groupDetails/{groupId}", listOf18, new r92(275040908, groupDetailsScreen, true), 252);
                List listOf19 = ft2.f0(lu0.D("conversationId", new ParamTypeFactory((byte) 29)));
                SceneActionHandler commonsDetailsScreen = new SceneActionHandler(navigation, (byte) 5);
                je5.L(route, "commonsDetails/{conversationId}", listOf19, new r92(382389368, commonsDetailsScreen, true), 252);
                SceneActionHandler settingsScreen = new SceneActionHandler(navigation, (byte) 6);
                je5.L(route, "settings", null, new r92(-886280711, settingsScreen, true), 254);
                SceneActionHandler chatSettingsScreen = new SceneActionHandler(navigation, (byte) 7);
                je5.L(route, "chatSettings", null, new r92(2140016506, chatSettingsScreen, true), 254);
                SceneActionHandler whatsNewScreen = new SceneActionHandler(navigation, (byte) 8);
                je5.L(route, "whatsNew", null, new r92(871346427, whatsNewScreen, true), 254);
                SceneActionHandler profileScreen = new SceneActionHandler(navigation, (byte) 9);
                je5.L(route, "profile", null, new r92(-397323652, profileScreen, true), 254);
                SceneActionHandler aboutScreen = new SceneActionHandler(navigation, (byte) 10);
                je5.L(route, "about", null, new r92(-1665993731, aboutScreen, true), 254);
                SceneActionHandler licensesScreen = new SceneActionHandler(navigation, (byte) 11);
                je5.L(route, "licenses", null, new r92(1360303486, licensesScreen, true), 254);
                List listOf20 = ft2.f0(lu0.D("licenseId", new ConverterFactory((byte) 2)));
                SceneActionHandler licenseScreen = new SceneActionHandler(navigation, (byte) 12);
                je5.L(route, "license/{licenseId}", listOf20, new r92(91633407, licenseScreen, true), 252);
                SceneActionHandler relayHubScreen = new SceneActionHandler(navigation, (byte) 13);
                je5.L(route, "relays", null, new r92(-700835928, relayHubScreen, true), 254);
                List listOf21 = ft2.f0(lu0.D("relay", new ConverterFactory((byte) 3)));
                SceneActionHandler relayDetailScreen = new SceneActionHandler(navigation, (byte) 14);
                je5.L(route, "relays/detail?relay={relay}", listOf21, new r92(-153558305, relayDetailScreen, true), 252);
                SceneActionHandler loraScreen = new SceneActionHandler(navigation, (byte) 16);
                je5.L(route, "lora", null, new r92(2013614303, loraScreen, true), 254);
                SceneActionHandler callsScreen = new SceneActionHandler(navigation, (byte) 17);
                je5.L(route, "calls", null, new r92(744944224, callsScreen, true), 254);
                SceneActionHandler diagnosticsScreen = new SceneActionHandler(navigation, (byte) 18);
                je5.L(route, "diagnostics", null, new r92(-1177036672, diagnosticsScreen, true), 254);
                SceneActionHandler crashReportsScreen = new SceneActionHandler(navigation, (byte) 19);
                je5.L(route, "crash", null, new r92(1849260545, crashReportsScreen, true), 254);
                SceneActionHandler fieldLogScreen = new SceneActionHandler(navigation, (byte) 20);
                je5.L(route, "fieldlog", null, new r92(-291677417, fieldLogScreen, true), 254);
                SceneActionHandler visibilityRelaysScreen = new SceneActionHandler(navigation, (byte) 21);
                je5.L(route, "yourMesh", null, new r92(-1560347496, visibilityRelaysScreen, true), 254);
                SceneActionHandler blockedScreen = new SceneActionHandler(navigation, (byte) 22);
                je5.L(route, "blocked", null, new r92(1465949721, blockedScreen, true), 254);
                SceneActionHandler requestsScreen = new SceneActionHandler(navigation, (byte) 23);
                je5.L(route, "requests", null, new r92(197279642, requestsScreen, true), 254);
                ScreenBuilder donateScreen = new ScreenBuilder(navigation, store);
                je5.L(route, "donate", null, new r92(-1071390437, donateScreen, true), 254);
                SceneActionHandler addContactScreen = new SceneActionHandler(navigation, (byte) 24);
                je5.L(route, "addContact", null, new r92(1954906780, addContactScreen, true), 254);
                // Routes are added to the builder in place; the branch's result is just zhb.a.
                obj2 = zhb.a;
                break;
        }
        return obj2;
    }
}
