/*
 * Maps a one-byte selector to the construction of one dependency. invoke switches on selector,
 * casts its two arguments to the Koin Scope and ParametersHolder, and returns a new object. It
 * takes most constructor arguments from the scope with get(Debug.keyOf(type), null, null) and
 * takes the Android Context through FlowSharing.requireContext. Several branches resolve types
 * that other branches construct, such as LinkPreviewFetcher, ChatNotificationHelper,
 * NotificationHelper, SettingsStore and SpoolPrefs, so the scope must be able to supply those
 * types whenever such a branch runs. Selector values outside 0 to 27 all build the same default
 * object.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;

// Builds the dependency picked by the constructor's selector from the service locator.
public final class ComponentFactory implements BinaryFunction {
    /**
     * Picks the switch branch in invoke. It is final, so one instance builds the same kind of
     * object on every call. A byte ranges from -128 to 127, and every value except 0 to 27 lands
     * in the default branch.
     */
    public final byte selector;

    public ComponentFactory(byte b) {
        this.selector = b;
    }

    /**
     * obj must be a Scope and obj2 an ParametersHolder. A wrong type throws ClassCastException
     * at the cast, and a null fails the getClass checks with NullPointerException. Branches 0 and
     * 12 hand the pair to Strings.resolve instead of checking it here.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.selector;
        // Shared empty list. Case 10 passes it to PreferenceDataStoreFactory.create as the list of
        // migrations, and case 15 falls back to it when the package lookup throws.
        List emptyList = EmptyList.INSTANCE;
        // Index for case 15's filter loop over the trimmed authorities; no other branch reads it.
        int i = 0;
        switch (b) {
            case 0:
                // The NetworkDns is resolved before the builder exists, so a failure to resolve it
                // ends the branch before any client is built.
                NetworkDns contactDirectory = (NetworkDns) Strings.resolve((Scope) obj, (ParametersHolder) obj2, NetworkDns.class, null, null);
                LinkPreviewFetcher.Companion.getClass();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                // Connect, read and write each get 10 seconds, while callTimeout caps the whole
                // call at 15 seconds. A server that keeps each phase just under 10 seconds
                // therefore still fails once 15 seconds have passed in total.
                httpClientBuilder.connectTimeout(10L, unit);
                unit.getClass();
                httpClientBuilder.readTimeout(10L, unit);
                unit.getClass();
                httpClientBuilder.writeTimeout(10L, unit);
                unit.getClass();
                httpClientBuilder.callTimeout(15L, unit);
                // With no retry on connection failure, no fast fallback between addresses and no redirect
                // following, each preview fetch is a single request, and a redirect response is
                // returned as is rather than followed.
                httpClientBuilder.retryOnConnectionFailure(false);
                httpClientBuilder.fastFallback(false);
                httpClientBuilder.followRedirects(false);
                // Preview hosts resolve through the public-only DNS, so a link cannot reach this device's network.
                httpClientBuilder.dns(contactDirectory);
                // Every call to case 0 builds a new client from a new builder, so fetchers built
                // here share no connection pool.
                return new LinkPreviewFetcher(new OkHttpClient(httpClientBuilder));
            case 1:
                Scope serviceLocator32 = (Scope) obj;
                ParametersHolder invokeArgs2 = (ParametersHolder) obj2;
                serviceLocator32.getClass();
                invokeArgs2.getClass();
                HtmlParser htmlParser = (HtmlParser) serviceLocator32.get(Debug.keyOf(HtmlParser.class), null, null);
                LinkPreviewFetcher httpFetcher = (LinkPreviewFetcher) serviceLocator32.get(Debug.keyOf(LinkPreviewFetcher.class), null, null);
                // Kept as a plain Object because it is used only as the receiver of the
                // isImageExplicit reference below.
                Object previewSafetyChecker = serviceLocator32.get(Debug.keyOf(PreviewSafetyChecker.class), null, null);
                // The descriptor strings show that isImageExplicit takes a byte array and
                // suspends, and that shrink maps a byte array to a LinkPreviewService$Shrunk.
                // ValidatedKeyCheck is given the scope itself rather than a value resolved from
                // it.
                return new LocaleSource(htmlParser, httpFetcher, new SuspendDispatchLambda(2, previewSafetyChecker, PreviewSafetyChecker.class, "isImageExplicit", "isImageExplicit([BLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1), new ValidatedKeyCheck(serviceLocator32, null, (byte) 0), new ActionContinuation(1, LinkShrinker.INSTANCE, LinkShrinker.class, "shrink", "shrink([B)Lapp/valtalio/knit/linkpreview/LinkPreviewService$Shrunk;", 0, (byte) 1), new LinkPreviewLambda((byte) 7));
            case 2:
                Scope serviceLocator33 = (Scope) obj;
                ParametersHolder invokeArgs3 = (ParametersHolder) obj2;
                serviceLocator33.getClass();
                invokeArgs3.getClass();
                // Cases 14, 24, 26, 27 and the default branch likewise build their object from the
                // single resolved CallRepository.
                return new SettingsStore((CallRepository) serviceLocator33.get(Debug.keyOf(CallRepository.class), null, null));
            case 3:
                Scope serviceLocator34 = (Scope) obj;
                ParametersHolder invokeArgs4 = (ParametersHolder) obj2;
                serviceLocator34.getClass();
                invokeArgs4.getClass();
                // Cases 3 and 4 need nothing but the Context that FlowSharing.requireContext
                // obtains from the scope.
                return new LocationSource(FlowSharing.requireContext(serviceLocator34));
            case 4:
                Scope serviceLocator35 = (Scope) obj;
                ParametersHolder invokeArgs5 = (ParametersHolder) obj2;
                serviceLocator35.getClass();
                invokeArgs5.getClass();
                return new NetworkMonitor(FlowSharing.requireContext(serviceLocator35));
            case 5:
                Scope serviceLocator36 = (Scope) obj;
                ParametersHolder invokeArgs6 = (ParametersHolder) obj2;
                serviceLocator36.getClass();
                invokeArgs6.getClass();
                return new VoicePlayer(FlowSharing.requireContext(serviceLocator36), (BlobStore) serviceLocator36.get(Debug.keyOf(BlobStore.class), null, null));
            case 6:
                Scope serviceLocator37 = (Scope) obj;
                ParametersHolder invokeArgs7 = (ParametersHolder) obj2;
                serviceLocator37.getClass();
                invokeArgs7.getClass();
                // Case 7 resolves a ChatNotificationHelper, the type built here, so case 7 also
                // needs a resolvable SharedStateLauncher.
                return new ChatNotificationHelper(FlowSharing.requireContext(serviceLocator37), (SharedStateLauncher) serviceLocator37.get(Debug.keyOf(SharedStateLauncher.class), null, null));
            case 7:
                Scope serviceLocator38 = (Scope) obj;
                ParametersHolder invokeArgs8 = (ParametersHolder) obj2;
                serviceLocator38.getClass();
                invokeArgs8.getClass();
                return new NotificationHelper(FlowSharing.requireContext(serviceLocator38), (CoroutineScope) serviceLocator38.get(Debug.keyOf(CoroutineScope.class), null, null), (ChatNotificationHelper) serviceLocator38.get(Debug.keyOf(ChatNotificationHelper.class), null, null));
            case 8:
                Scope serviceLocator39 = (Scope) obj;
                ParametersHolder invokeArgs9 = (ParametersHolder) obj2;
                serviceLocator39.getClass();
                invokeArgs9.getClass();
                // SuspendTaskLambda receives the scope with kind 8 and is passed as a two-argument
                // function, not as a value resolved up front.
                return new ChannelSetResolver((GroupRepository) serviceLocator39.get(Debug.keyOf(GroupRepository.class), null, null), (PeerSyncStore) serviceLocator39.get(Debug.keyOf(PeerSyncStore.class), null, null), (AttachmentRepository2) serviceLocator39.get(Debug.keyOf(AttachmentRepository2.class), null, null), (Function2) new SuspendTaskLambda(serviceLocator39, null, (byte) 8));
            case 9:
                Scope serviceLocator310 = (Scope) obj;
                ParametersHolder invokeArgs10 = (ParametersHolder) obj2;
                serviceLocator310.getClass();
                invokeArgs10.getClass();
                // Only the flow field of the resolved FlowHolder is handed over, so
                // SetMembershipChecker gets the flow and not the holder.
                return new SetMembershipChecker(FlowSharing.requireContext(serviceLocator310), (PeerLookup) serviceLocator310.get(Debug.keyOf(PeerLookup.class), null, null), (PeerSyncStore) serviceLocator310.get(Debug.keyOf(PeerSyncStore.class), null, null), (GroupRepository) serviceLocator310.get(Debug.keyOf(GroupRepository.class), null, null), (SettingsStore) serviceLocator310.get(Debug.keyOf(SettingsStore.class), null, null), (KeyCache) serviceLocator310.get(Debug.keyOf(KeyCache.class), null, null), ((FlowHolder) serviceLocator310.get(Debug.keyOf(FlowHolder.class), null, null)).flow, (CommonsRepository) serviceLocator310.get(Debug.keyOf(CommonsRepository.class), null, null));
            case 10:
                Scope serviceLocator311 = (Scope) obj;
                ParametersHolder invokeArgs11 = (ParametersHolder) obj2;
                serviceLocator311.getClass();
                invokeArgs11.getClass();
                ServiceFactory serviceFactory = new ServiceFactory(serviceLocator311, (byte) 0);
                DispatcherType defaultDispatcher = DispatcherType.DEFAULT;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                // The DataStore's scope combines IoDispatcher with the Job returned by
                // DispatcherSource.get(). The null first argument to create means no corruption
                // handler is supplied.
                Job jobHandle = DispatcherSource.get();
                ioDispatcher.getClass();
                CoroutineScope coroutineScopeHandleF = ContextUtils.scopeOf(ContextCombiner.combine(ioDispatcher, jobHandle));
                // The settings DataStore, in the file ServiceFactory kind 0 names, working on that scope.
                return new SettingsDataStore(PreferenceDataStoreFactory.INSTANCE.create(null, emptyList, coroutineScopeHandleF, serviceFactory));
            case 11:
                Scope serviceLocator312 = (Scope) obj;
                ParametersHolder invokeArgs12 = (ParametersHolder) obj2;
                serviceLocator312.getClass();
                invokeArgs12.getClass();
                // The ServiceFactory instances built with 2 and 3 are wrapped in lazy values, so
                // they are produced on first read rather than while ShortcutLauncher is
                // constructed.
                return new ShortcutLauncher((ChatNotificationHelper) serviceLocator312.get(Debug.keyOf(ChatNotificationHelper.class), null, null), (NotificationHelper) serviceLocator312.get(Debug.keyOf(NotificationHelper.class), null, null), (CoroutineScope) serviceLocator312.get(Debug.keyOf(CoroutineScope.class), null, null), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(serviceLocator312, (byte) 2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(serviceLocator312, (byte) 3)));
            case 12:
                // Resolves ShortcutLauncher and returns it typed as ShortcutHandle. The cast
                // succeeds only if the resolved object implements ShortcutHandle; otherwise it
                // throws ClassCastException.
                return (ShortcutHandle) Strings.resolve((Scope) obj, (ParametersHolder) obj2, ShortcutLauncher.class, null, null);
            case 13:
                Scope serviceLocator313 = (Scope) obj;
                ParametersHolder invokeArgs13 = (ParametersHolder) obj2;
                serviceLocator313.getClass();
                invokeArgs13.getClass();
                return new LoadStateOwner();
            case 14:
                Scope serviceLocator314 = (Scope) obj;
                ParametersHolder invokeArgs14 = (ParametersHolder) obj2;
                serviceLocator314.getClass();
                invokeArgs14.getClass();
                return new AudioSession((CallRepository) serviceLocator314.get(Debug.keyOf(CallRepository.class), null, null));
            case 15:
                Scope serviceLocator315 = (Scope) obj;
                ParametersHolder invokeArgs15 = (ParametersHolder) obj2;
                serviceLocator315.getClass();
                invokeArgs15.getClass();
                ContentUriFilterCompanion companion = ContentUriFilter.Companion;
                Context contextRequireContext = FlowSharing.requireContext(serviceLocator315);
                companion.getClass();
                // Lists this app's own content providers. On SDK 33 and later the PackageInfoFlags
                // overload of getPackageInfo is used; older releases use the int-flag overload.
                PackageManager packageManager = contextRequireContext.getPackageManager();
                String packageName = contextRequireContext.getPackageName();
                Object authorities;
                try {
                    ProviderInfo[] providerInfoArr = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName, PackageFlags.forProviders()) : packageManager.getPackageInfo(packageName, 8)).providers;
                    // providers is null when the package declares none, so an empty array keeps
                    // the loop below uniform.
                    if (providerInfoArr == null) {
                        providerInfoArr = new ProviderInfo[0];
                    }
                    ArrayList arrayList = new ArrayList();
                    authorities = arrayList;
                    // A provider may declare several authorities separated by ';'.
                    for (ProviderInfo providerInfo : providerInfoArr) {
                        String str = providerInfo.authority;
                        if (str == null) {
                            str = "";
                        }
                        CollectionUtils2.addAll(arrayList, StringRemovers.split(str, new char[]{';'}, 0, 6));
                    }
                } catch (Throwable th) {
                    authorities = new Failure(th);
                }
                Iterable iterable = (List) (!(authorities instanceof Failure) ? authorities : emptyList);
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (String authority : (Iterable<String>) iterable) {
                    arrayList2.add(StringRemovers.trim(authority).toString());
                }
                ArrayList arrayList3 = new ArrayList();
                int size = arrayList2.size();
                // For an authority string "a.files; b.files;", trimming gives "a.files" and
                // "b.files". Empty pieces are dropped here, such as one left by a trailing ';' or
                // a null authority turned into "".
                while (i < size) {
                    Object next = arrayList2.get(i);
                    i++;
                    if (((String) next).length() > 0) {
                        arrayList3.add(next);
                    }
                }
                // The cleaned list and packageName + ".fileprovider" go to
                // ChangedFlags.withSuffix. Its LinkedHashSet result keeps at most one copy of each
                // authority, in insertion order.
                LinkedHashSet authoritySet = ChangedFlags.withSuffix(CollectionUtils.toList(arrayList3), packageName + ".fileprovider");
                return new ContentUriFilter(authoritySet);
            case 16:
                Scope serviceLocator316 = (Scope) obj;
                ParametersHolder invokeArgs16 = (ParametersHolder) obj2;
                serviceLocator316.getClass();
                invokeArgs16.getClass();
                CompanionHolder companionHolder = new CompanionHolder();
                ChannelFactory.create(8, 5, null);
                return companionHolder;
            case 17:
                Scope serviceLocator317 = (Scope) obj;
                ParametersHolder invokeArgs17 = (ParametersHolder) obj2;
                serviceLocator317.getClass();
                invokeArgs17.getClass();
                return new CacheHolder4();
            case 18:
                Scope serviceLocator318 = (Scope) obj;
                ParametersHolder invokeArgs18 = (ParametersHolder) obj2;
                serviceLocator318.getClass();
                invokeArgs18.getClass();
                return new ChatRepository();
            case 19:
                Scope serviceLocator319 = (Scope) obj;
                ParametersHolder invokeArgs19 = (ParametersHolder) obj2;
                serviceLocator319.getClass();
                invokeArgs19.getClass();
                // ActionDispatcher4 wraps the resolved CipherPair with kind 3. Of SpoolPrefs, the
                // type case 24 builds, only prefsFlow is passed on.
                return new ContactRepository2((KeyCache) serviceLocator319.get(Debug.keyOf(KeyCache.class), null, null), (SettingsStore) serviceLocator319.get(Debug.keyOf(SettingsStore.class), null, null), new ActionDispatcher4(serviceLocator319.get(Debug.keyOf(CipherPair.class), null, null), (byte) 3), ((SpoolPrefs) serviceLocator319.get(Debug.keyOf(SpoolPrefs.class), null, null)).prefsFlow);
            case 20:
                Scope serviceLocator320 = (Scope) obj;
                ParametersHolder invokeArgs20 = (ParametersHolder) obj2;
                serviceLocator320.getClass();
                invokeArgs20.getClass();
                // Closeable2 is resolved from the scope like the three stores, so SyncCoordinator2
                // and case 22 both need it to be available.
                return new SyncCoordinator2((PeerSyncStore) serviceLocator320.get(Debug.keyOf(PeerSyncStore.class), null, null), (SettingsStore) serviceLocator320.get(Debug.keyOf(SettingsStore.class), null, null), (KeyCache) serviceLocator320.get(Debug.keyOf(KeyCache.class), null, null), (Closeable2) serviceLocator320.get(Debug.keyOf(Closeable2.class), null, null));
            case 21:
                Scope serviceLocator321 = (Scope) obj;
                ParametersHolder invokeArgs21 = (ParametersHolder) obj2;
                serviceLocator321.getClass();
                invokeArgs21.getClass();
                Object identityKeyStoreCompanion = app.valtalio.knit.data.crypto.IdentityKeyStore.Companion;
                Object secureKeyStorageCompanion = KeystoreSecretFile.Companion;
                // The alias "knit_identity_key" and file name "identity.key" are passed verbatim
                // to KeystoreSecretFile together with the resolved KeyWrapper.
                return new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(FlowSharing.requireContext(serviceLocator321), "knit_identity_key", "identity.key", null, (KeyWrapper) serviceLocator321.get(Debug.keyOf(KeyWrapper.class), null, null), 232));
            case 22:
                Scope serviceLocator322 = (Scope) obj;
                ParametersHolder invokeArgs22 = (ParametersHolder) obj2;
                serviceLocator322.getClass();
                invokeArgs22.getClass();
                // SessionCoordinator takes eight resolved types, NotificationHelper among them, so
                // this branch fails if any one of them cannot be resolved.
                return new SessionCoordinator((SettingsStore) serviceLocator322.get(Debug.keyOf(SettingsStore.class), null, null), (PeerSyncStore) serviceLocator322.get(Debug.keyOf(PeerSyncStore.class), null, null), (PeerLookup) serviceLocator322.get(Debug.keyOf(PeerLookup.class), null, null), (GroupRepository) serviceLocator322.get(Debug.keyOf(GroupRepository.class), null, null), (DraftRepository) serviceLocator322.get(Debug.keyOf(DraftRepository.class), null, null), (Closeable2) serviceLocator322.get(Debug.keyOf(Closeable2.class), null, null), (NotificationHelper) serviceLocator322.get(Debug.keyOf(NotificationHelper.class), null, null), (KeyCache) serviceLocator322.get(Debug.keyOf(KeyCache.class), null, null));
            case 23:
                Scope serviceLocator323 = (Scope) obj;
                ParametersHolder invokeArgs23 = (ParametersHolder) obj2;
                serviceLocator323.getClass();
                invokeArgs23.getClass();
                return new FeedSource();
            case 24:
                Scope serviceLocator324 = (Scope) obj;
                ParametersHolder invokeArgs24 = (ParametersHolder) obj2;
                serviceLocator324.getClass();
                invokeArgs24.getClass();
                return new SpoolPrefs((CallRepository) serviceLocator324.get(Debug.keyOf(CallRepository.class), null, null));
            case 25:
                Scope serviceLocator325 = (Scope) obj;
                ParametersHolder invokeArgs25 = (ParametersHolder) obj2;
                serviceLocator325.getClass();
                invokeArgs25.getClass();
                Object ticketKeyStoreDefaults = TicketKeyStore.Companion;
                CallRepository callRepository = (CallRepository) serviceLocator325.get(Debug.keyOf(CallRepository.class), null, null);
                // An empty free_issuers array yields an empty issuer map. The array reference is
                // checked for null before the loop.
                String[] stringArray = FlowSharing.requireContext(serviceLocator325).getResources().getStringArray(R.array.free_issuers);
                stringArray.getClass();
                ArrayList arrayList4 = new ArrayList();
                // Each entry is "<issuer> <url>"; keep the well-formed ones keyed by lower-case issuer.
                for (String str2 : stringArray) {
                    CharSequence charSequenceTrim = StringRemovers.trim(str2).toString();
                    // Splits on runs of whitespace, so "Foo   <url>" gives ["Foo", "<url>"].
                    // Trimming first stops leading or trailing spaces from producing empty pieces.
                    Pattern patternCompile = Pattern.compile("\\s+");
                    patternCompile.getClass();
                    charSequenceTrim.getClass();
                    StringRemovers.requireNonNegativeLimit(0);
                    Matcher matcher = patternCompile.matcher(charSequenceTrim);
                    List parts;
                    if (!matcher.find()) {
                        // An entry with no whitespace becomes a one-element list, which the size
                        // check below rejects.
                        parts = EffectUtils.singletonList(charSequenceTrim.toString());
                    } else {
                        ArrayList pieces = new ArrayList(10);
                        int start = 0;
                        do {
                            pieces.add(charSequenceTrim.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // Text after the last whitespace run is added as the final piece, so "a b
                        // c" gives three pieces and is rejected.
                        pieces.add(charSequenceTrim.subSequence(start, charSequenceTrim.length()).toString());
                        parts = pieces;
                    }
                    Pair2 issuerEntry;
                    // An entry survives only with exactly two pieces and a second piece that
                    // passes isValidHttpUrl. Otherwise issuerEntry stays null and the entry is
                    // skipped.
                    if (parts.size() == 2) {
                        kotlin.text.Regex urlPattern = UrlValidator.URL_PATTERN;
                        if (UrlValidator.isValidHttpUrl((String) parts.get(1))) {
                            // Locale.ROOT makes lower-casing independent of the device language,
                            // so "ISSUER" becomes "issuer" even under a Turkish locale.
                            String issuer = ((String) parts.get(0)).toLowerCase(Locale.ROOT);
                            issuer.getClass();
                            issuerEntry = new Pair2(issuer, parts.get(1));
                        } else {
                            issuerEntry = null;
                        }
                    } else {
                        issuerEntry = null;
                    }
                    if (issuerEntry != null) {
                        arrayList4.add(issuerEntry);
                    }
                }
                // How two entries with the same lower-cased issuer are combined is left to
                // MapBuilders.toMap.
                Map map = MapBuilders.toMap(arrayList4);
                PackageManager packageManager2 = FlowSharing.requireContext(serviceLocator325).getPackageManager();
                // requireNonNull turns a null PackageManager into a NullPointerException here,
                // before AndroidKeyStoreHelper is built.
                AndroidKeyStoreHelper androidKeyStoreHelper = new AndroidKeyStoreHelper(Objects.requireNonNull(packageManager2));
                ElapsedRealtimeSource elapsedRealtimeSource = ElapsedRealtimeSource.INSTANCE;
                return new TicketKeyStore(callRepository, map, androidKeyStoreHelper);
            case 26:
                Scope serviceLocator326 = (Scope) obj;
                ParametersHolder invokeArgs26 = (ParametersHolder) obj2;
                serviceLocator326.getClass();
                invokeArgs26.getClass();
                return new CallsTakeFeature((CallRepository) serviceLocator326.get(Debug.keyOf(CallRepository.class), null, null));
            case 27:
                Scope serviceLocator327 = (Scope) obj;
                ParametersHolder invokeArgs27 = (ParametersHolder) obj2;
                serviceLocator327.getClass();
                invokeArgs27.getClass();
                Object badgeStoreCompanion = BadgeStore.Companion;
                return new BadgeStore((CallRepository) serviceLocator327.get(Debug.keyOf(CallRepository.class), null, null));
            // Selector 28 and every value not matched above, negative bytes included, build
            // HiddenDiagnosticsStore from the resolved CallRepository.
            default:
                Scope serviceLocator328 = (Scope) obj;
                ParametersHolder invokeArgs28 = (ParametersHolder) obj2;
                serviceLocator328.getClass();
                invokeArgs28.getClass();
                return new HiddenDiagnosticsStore((CallRepository) serviceLocator328.get(Debug.keyOf(CallRepository.class), null, null));
        }
    }
}
