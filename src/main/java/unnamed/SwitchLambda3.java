package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.navigation.NamedNavArgument;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback type whose behaviour is picked by switching_field; what captured0..2 hold depends
 * on that selector. Values 0 to 11 each pick a case, and any other value runs the default branch.
 */
public final class SwitchLambda3 implements he4 {
    public final byte switching_field;
    public final Object captured1;
    public final Object captured0;
    public final Object captured2;

    public SwitchLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.switching_field = b;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
    }

    /**
     * This fixes selector 1 and stores transport in captured0 and the reason in captured1, the
     * reverse of the argument order, because case 1 reads them that way.
     */
    public SwitchLambda3(DisconnectReason disconnectReason, BluetoothMeshTransport transport, Long requestId) {
        this.switching_field = 1;
        this.captured1 = disconnectReason;
        this.captured0 = transport;
        this.captured2 = requestId;
    }

    @Override
    public final Object b(Object obj) {
        BluetoothMeshTransport bluetoothMeshTransport;
        boolean booleanValue;
        long longValue;
        Object obj2 = null;
        String str;
        switch (this.switching_field) {
            case 0:
                // A null result fails on unboxing. The counters are bumped before the connection
                // lookup.
                booleanValue = (Boolean) obj;
                bluetoothMeshTransport = (BluetoothMeshTransport) this.captured0;
                str = (String) this.captured1;
                if (booleanValue) {
                    bluetoothMeshTransport.counters.successCount.incrementAndGet();
                } else {
                    bluetoothMeshTransport.counters.failureCount.incrementAndGet();
                }
                // With no connection for the device, the label stays null and the report is still
                // recorded.
                BleGattConnection bleGattConnection = (BleGattConnection) bluetoothMeshTransport.connectionsByNode.get((MeshDevice) this.captured2);
                if (bleGattConnection != null) {
                    obj2 = bleGattConnection.getSnapshot().getLabel();
                }
                bluetoothMeshTransport.cacheManager.record(new DeliveryReport(str, obj2, booleanValue));
                obj2 = zhb.a;
                break;
            case 1:
                bluetoothMeshTransport = (BluetoothMeshTransport) this.captured0;
                DisconnectReason disconnectReason = (DisconnectReason) this.captured1;
                Long l = (Long) this.captured2;
                booleanValue = (Boolean) obj;
                // Connect attempts are counted only for successful results whose reason is not
                // RELEASE.
                if (disconnectReason != DisconnectReason.RELEASE && booleanValue) {
                    bluetoothMeshTransport.connectAttempts.incrementAndGet();
                }
                // With a null request id the tracker is not touched at all.
                if (l != null) {
                    long longValue2 = l.longValue();
                    DeviceRequestTracker deviceRequestTracker = bluetoothMeshTransport.advertRegistry;
                    // The time is read once, so the entry, the session and the expiry pass all use
                    // the same timestamp.
                    longValue = SystemClock.elapsedRealtime();
                    // Entry, session and expiry updates all run under the tracker's lock, so other
                    // code that locks the tracker never sees them half done.
                    synchronized (deviceRequestTracker) {
                        PendingEntry entry = (PendingEntry) deviceRequestTracker.pendingRequests.get(longValue2);
                        if (entry != null) {
                            AttachState attachState;
                            if (booleanValue) {
                                attachState = AttachState.ATTACHED;
                            } else {
                                attachState = AttachState.FAILED;
                            }
                            entry.state = attachState;
                            entry.lastAttempt = longValue;
                            String str2 = entry.deviceAddress;
                            if (str2 != null) {
                                SessionEntry sessionEntry = (SessionEntry) deviceRequestTracker.sessionsByAddress.get(str2);
                                if (sessionEntry != null) {
                                    // Success always marks the session ATTACHED. Failure only
                                    // marks it FAILED while the session still belongs to this same
                                    // request and is PENDING, so a failed older request cannot
                                    // overwrite a session a newer request owns.
                                    if (booleanValue) {
                                        deviceRequestTracker.updateState(entry.deviceAddress, sessionEntry, AttachState.ATTACHED, longValue);
                                    } else if (sessionEntry.requestId == longValue2 && sessionEntry.attachState == AttachState.PENDING) {
                                        deviceRequestTracker.updateState(entry.deviceAddress, sessionEntry, AttachState.FAILED, longValue);
                                    }
                                    // Expiry only runs when a session exists for the entry's
                                    // address.
                                    deviceRequestTracker.expireRequests(longValue);
                                }
                            }
                        }
                    }
                }
                obj2 = zhb.a;
                break;
            case 2:
                Context context = (Context) this.captured0;
                String str3 = (String) this.captured1;
                mg7 snapshotState = (mg7) this.captured2;
                // Only true changes the state. False shows a long toast and leaves the state as it
                // was.
                if (((Boolean) obj).booleanValue()) {
                    snapshotState.setValue(Boolean.TRUE);
                } else {
                    Toast.makeText(context, str3, 1).show();
                }
                obj2 = zhb.a;
                break;
            case 3:
                mb7.x((CoroutineScope) this.captured0, null, null, new CoroutineTask((ConfigSource) this.captured1, (String) obj, (ChatViewModel) this.captured2, null, (byte) 21), 3);
                obj2 = zhb.a;
                break;
            case 4:
                SaveValidator saveValidator = (SaveValidator) this.captured0;
                Context context2 = (Context) this.captured1;
                mg7 validationResultHolder = (mg7) this.captured2;
                PendingSave pendingSave = (PendingSave) obj;
                // The holder is given the save before verification runs and is set back to null if
                // verification fails.
                validationResultHolder.setValue(pendingSave);
                if (!CipherRegistry.verify(saveValidator, context2, pendingSave)) {
                    validationResultHolder.setValue(null);
                }
                obj2 = zhb.a;
                break;
            case 5:
                ve4 onContactSelected = (ve4) this.captured0;
                String selectedCommunityId = (String) this.captured1;
                mg7 isAddingContact = (mg7) this.captured2;
                onContactSelected.m(selectedCommunityId, (String) obj);
                // Unlike case 6, which stores FALSE, this clears the flag to null.
                isAddingContact.setValue(null);
                obj2 = zhb.a;
                break;
            case 6:
                ve4 onContactSelected2 = (ve4) this.captured0;
                ChatRow chatRowData = (ChatRow) this.captured1;
                mg7 isAddingContact2 = (mg7) this.captured2;
                onContactSelected2.m(chatRowData.id, (String) obj);
                isAddingContact2.setValue(Boolean.FALSE);
                obj2 = zhb.a;
                break;
            case 7:
                NavigationHelper navigation = (NavigationHelper) this.captured0;
                RatingPrompter store = (RatingPrompter) this.captured1;
                LoadStateOwner lifecycleOwner = (LoadStateOwner) this.captured2;
                jl7 navGraphBuilder = (jl7) obj;
                navGraphBuilder.getClass();
                jl7 route = navGraphBuilder;
                SceneActionHandler onboardingScreen = new SceneActionHandler(navigation, (byte) 0);
                // Routes with an argument list pass 252 as the last argument, and routes without
                // one pass 254. Each placeholder in a template must match a declared argument
                // name.
                je5.L(route, "onboarding", null, new r92(-1742361971, onboardingScreen, true), 254);
                List listOf13 = ft2.f0(lu0.D("restore", new ConverterFactory((byte) 0)));
                // The byte picks the screen body and does not follow route order; 15 is the backup
                // screen.
                SceneActionHandler lambda = new SceneActionHandler(navigation, (byte) 15);
                je5.L(route, "backup?restore={restore}", listOf13, new r92(1834466948, lambda, true), 252);
                ScreenBuilder chatListScaffold = new ScreenBuilder(store, navigation);
                je5.L(route, "chatlist", null, new r92(565796869, chatListScaffold, true), 254);
                SceneActionHandler contactsScreen = new SceneActionHandler(navigation, (byte) 25);
                je5.L(route, "contacts", null, new r92(-702873210, contactsScreen, true), 254);
                ShareLambda shareMessageDialog = new ShareLambda(navigation, lifecycleOwner, (byte) 1);
                je5.L(route, "share", null, new r92(-1971543289, shareMessageDialog, true), 254);
                List listOf14 = ft2.f0(lu0.D("in", new ConverterFactory((byte) 6)));
                SceneActionHandler searchScreen = new SceneActionHandler(navigation, (byte) 26);
                je5.L(route, "search?in={in}", listOf14, new r92(1054753928, searchScreen, true), 252);
                List listOf15 = ft2.g0(new NamedNavArgument[]{lu0.D("conversationId", new ConverterFactory((byte) 7)), lu0.D("messageId", new ConverterFactory((byte) 8))});
                SceneActionHandler chatScreen = new SceneActionHandler(navigation, (byte) 1);
                je5.L(route, "chat/{conversationId}?messageId={messageId}", listOf15, new r92(-213916151, chatScreen, true), 252);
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
                // The constructor arguments are in the reverse order of the chat-list screen
                // above, so keep this order.
                ScreenBuilder donateScreen = new ScreenBuilder(navigation, store);
                je5.L(route, "donate", null, new r92(-1071390437, donateScreen, true), 254);
                SceneActionHandler addContactScreen = new SceneActionHandler(navigation, (byte) 24);
                je5.L(route, "addContact", null, new r92(1954906780, addContactScreen, true), 254);
                obj2 = zhb.a;
                break;
            case 8:
                ow5 owner = (ow5) this.captured0;
                ProviderHolder provider = (ProviderHolder) this.captured1;
                he4 callback = (he4) this.captured2;
                eb3 stateEvent = (eb3) obj;
                Holder2 addedFlag = new Holder2();
                ProviderObserver observer = new ProviderObserver(provider, addedFlag, callback);
                owner.g().a(observer);
                // Unlike the other cases, this returns a handle holding the owner, observer and
                // flag instead of zhb.a.
                obj2 = new ObserverHandle(owner, observer, addedFlag, (byte) 2);
                break;
            case 9:
                mg7 requestInFlight = (mg7) this.captured0;
                Activity activity = (Activity) this.captured1;
                jfa callbackState = (mg7) this.captured2;
                Map result = (Map) obj;
                result.getClass();
                fe4 onGranted = (fe4) requestInFlight.getValue();
                // The pending callback is taken and cleared before the results are read, so one
                // result map runs it at most once.
                requestInFlight.setValue(null);
                String[] permissions = EcdsaKeyParser.PERMISSIONS;
                int index = 0;
                // Only the first two PERMISSIONS entries are checked, so that array needs at least
                // two. Finding either one set to TRUE leaves index below 2.
                while (index < 2) {
                    if (je5.A(result.get(permissions[index]), Boolean.TRUE)) {
                        break;
                    }
                    index += 1;
                }
                if (index < 2) {
                    if (onGranted != null) {
                        onGranted.a();
                    }
                } else {
                    // A null activity counts as true here, so the callback then receives false.
                    boolean showRationale = activity != null ? n6.k0(activity, "android.permission.ACCESS_FINE_LOCATION") : true;
                    ((he4) callbackState.getValue()).b(Boolean.valueOf(!showRationale));
                }
                obj2 = zhb.a;
                break;
            case 10:
                md9 registry = (md9) this.captured0;
                Object key = this.captured1;
                rd9 registryEntry = (rd9) this.captured2;
                eb3 sideEffect = (eb3) obj;
                fg7 map = registry.X;
                // A new key is removed from s, stored and returned as a handle. A duplicate key is
                // reported through zb9.j, and the result stays null if that call returns.
                if (!map.b(key)) {
                    registry.s.remove(key);
                    map.n(key, registryEntry);
                    obj2 = new ObserverHandle(registry, key, registryEntry, (byte) 3);
                } else {
                    zb9.j("Key ", key, " was used multiple times ");
                }
                break;
            case 11:
                DispatchFunction3 handleUndeliveredElement = (DispatchFunction3) this.captured0;
                LifecycleOwnerRef channelRef = (LifecycleOwnerRef) this.captured1;
                SingletonFactory onUndelivered = (SingletonFactory) this.captured2;
                Throwable cause = (Throwable) obj;
                // The handler sees the cause before the channel is given it. Every element still
                // in the channel then goes to onUndelivered with the same cause, until the first
                // null.
                handleUndeliveredElement.invoke(cause);
                bx0 channel = (bx0) channelRef.channel;
                channel.e(cause, false);
                while (true) {
                    Object received = qn1.a(channel.m());
                    if (received == null) {
                        break;
                    }
                    onUndelivered.invoke(received, cause);
                }
                obj2 = zhb.a;
                break;
            default:
                lq5 focusTarget = (lq5) this.captured0;
                xxa fieldState = (xxa) this.captured1;
                ava inputController = (ava) this.captured2;
                fs7 position = (fs7) obj;
                // Focus is always requested. The edits below run only when both i and h are set.
                focusTarget.a();
                boolean ready = fieldState.i;
                dza mapping = fieldState.b;
                if (ready && fieldState.h) {
                    inputController.a();
                    // w(true) is called only when the text is not empty.
                    if (fieldState.a.f().Y.length() > 0) {
                        fieldState.w(true);
                    }
                    fieldState.x(b0b.None);
                    // The tap position goes through the field's mapping before it is applied.
                    fieldState.u(nz8.j(mapping, mapping.a(position.a)));
                }
                obj2 = zhb.a;
                break;
        }
        return obj2;
    }
}
