package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.provider.Settings;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import kotlin.collections.ArrayDeque;

/**
 * Runs one of several actions chosen by kind. result is cast to a different type in each case, so
 * a caller must pass the type its kind expects.
 */
public final class ActionHandler2 implements Logger2 {
    public final byte kind;

    public final Context context;

    public ActionHandler2(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            byte kind = this.kind;
            boolean enabled = false;
            Unit unit = UnitMarker.INSTANCE;
            Context context = this.context;
            switch (kind){
                case 0:
                {
                    String lang = (String)result;
                    // getClass() serves as a null check here and in the other cases; a null
                    // argument throws NullPointerException.
                    lang.getClass();
                    AssetManager assets = context.getAssets();
                    Set languageTags = EmojiTables.ALL;
                    // If no asset matches the language, open throws, and the exception leaves
                    // through sneakyThrow.
                    InputStream stream = assets.open("emoji/emoji_" + lang + ".tsv");
                    stream.getClass();
                    return (Object)stream;
                }
                case 1:
                {
                    String action;
                    PendingResult kind1 = (PendingResult)result;
                    kind1.getClass();
                    // Ordinals 0, 1 and 2 map to settings screens. Any other ordinal is logged and
                    // yields null instead of the unit marker.
                    switch (kind1.ordinal()){
                        case 0:
                        {
                            action = "android.settings.BLUETOOTH_SETTINGS";
                            break;
                        }
                        case 1:
                        {
                            action = "android.settings.WIFI_SETTINGS";
                            break;
                        }
                        case 2:
                        {
                            // Reads airplane_mode_on with a default of 0. When airplane mode is
                            // on, its own settings screen opens; otherwise the wireless settings
                            // do.
                            int airplane = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0);
                            action = airplane != 0 ? "android.settings.AIRPLANE_MODE_SETTINGS" : "android.settings.WIRELESS_SETTINGS";
                            break;
                        }
                        default:
                        {
                            Logger3.logUnknown();
                            return null;
                        }
                    }
                    // Failures to start the activity, such as no activity matching the action, are
                    // swallowed, and the unit marker is still returned.
                    try {
                        context.startActivity(new Intent(action));

                    } catch (Throwable ignored) {
                    }
                    return (Object)unit;
                }
                case 2:
                    String url = (String)result;
                    url.getClass();
                    AppUtils.openUrl(context, url);
                    return (Object)unit;
                case 3:
                    String path = (String)result;

                    path.getClass();
                    AppUtils.openUrl(context, path);
                    return (Object)unit;
                case 4:
                    Module registryBuilder = (Module)result;

                    registryBuilder.getClass();
                    // An Application context is bound under Application and also registered under
                    // Context; any other context is bound only under Context.
                    boolean isApplication = context instanceof Application;
                    Kind lifetime = Kind.Singleton;
                    if (isApplication) {
                        ContextFactory factory = new ContextFactory(context, (byte)0);
                        KClass applicationType = Debug.keyOf(Application.class);
                        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        BeanDefinition definition = new BeanDefinition(qualifier, applicationType, null, factory, lifetime, new ArrayList(), null);
                        SingleInstanceFactory entry = new SingleInstanceFactory(definition);
                        registryBuilder.indexPrimaryType(entry);
                        // The application binding is also reachable under the Context type.
                        KClass contextType = Debug.keyOf(Context.class);
                        definition.getSecondaryTypes().add(contextType);
                        String typeName = KClassExtKt.getFullName(contextType);
                        // The key has the form "<type name>::<qualifier>", with an empty middle
                        // part.
                        String key = new StringBuilder(typeName).append(':').append("").append(':').append(qualifier).toString();
                        registryBuilder.getMappings().put(key, entry);
                    } else {
                        ContextFactory factory = new ContextFactory(context, (byte)1);
                        KClass contextType = Debug.keyOf(Context.class);
                        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        BeanDefinition definition = new BeanDefinition(qualifier, contextType, null, factory, lifetime, Collections.emptyList(), null);
                        registryBuilder.indexPrimaryType(new SingleInstanceFactory(definition));
                    }
                    return (Object)unit;
                default:
                {
                    Bundle bundle = (Bundle)result;
                    NavigationHelper helper = NavigationHelperFactory.create(context);
                    if (bundle != null) {
                        // The class loader is set first, so parcelables read from the bundle below
                        // resolve against the app's classes.
                        bundle.setClassLoader(helper.context.getClassLoader());
                    }
                    NavStateStore navController = helper.navController;
                    LinkedHashMap backStackMap = navController.backStackStates;
                    if (bundle != null) {
                        Bundle navigatorState;
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                NullChecks.fail("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        navController.savedNavigatorState = navigatorState;
                        Bundle[] savedBackStack;
                        if (bundle.containsKey("android-support-nav:controller:backStack"))
                            savedBackStack = (Bundle[])BundleUtils.getParcelableList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]);
                        else
                            savedBackStack = null;
                        navController.savedBackStack = savedBackStack;
                        // Restoring replaces any previously saved back-stack states rather than
                        // merging with them.
                        backStackMap.clear();
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] backStackDestIdsArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (backStackDestIdsArray == null) {
                                NullChecks.fail("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }

                            List backStackIdsList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (backStackIdsList == null) {
                                NullChecks.fail("android-support-nav:controller:backStackIds");
                                throw null;
                            }

                            // Dest ids and id strings are paired by index, so the id list must be
                            // at least as long as the id array. An empty string restores as a null
                            // id.
                            int index = 0;
                            for (int navDestId : backStackDestIdsArray) {
                                navController.backStackIdMap.put(navDestId, Equality.equal(backStackIdsList.get(index), "") ? null : (String)backStackIdsList.get(index));
                                index++;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList backStackStatesList = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (backStackStatesList == null) {
                                NullChecks.fail("android-support-nav:controller:backStackStates");
                                throw null;
                            }

                            for (Object stateIdObject : backStackStatesList) {
                                String stateId = (String)stateIdObject;
                                // An id whose own key is missing is skipped; otherwise its bundles
                                // are kept in their saved order.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                    ArrayList savedStates = BundleUtils.getParcelableList("android-support-nav:controller:backStackStates:" + stateId, bundle);
                                    ArrayDeque deque = new ArrayDeque(savedStates.size());
                                    for (Object savedStateObject : savedStates) {
                                        Bundle savedState = (Bundle)savedStateObject;

                                        deque.addLast(new SavedStateEntry(savedState));
                                    }

                                    backStackMap.put(stateId, deque);
                                }
                            }

                        }

                    }
                    // With a null bundle, helper.enabled keeps its existing value.
                    if (bundle != null) {
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        // A missing key leaves the default value in place.
                        Boolean deepLinkHandled;
                        // Example: a missing key gives false, then true, so deepLinkHandled is
                        // null and helper.enabled falls back to false. A stored false gives false
                        // both times.
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkHandled = null;
                        } else {
                            deepLinkHandled = handled;
                        }
                        helper.enabled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : enabled;
                    }
                    return (Object)helper;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only lets the catch block
            // end without returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as the one from AssetManager.open, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
