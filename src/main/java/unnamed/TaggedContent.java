package unnamed;

import androidx.datastore.preferences.core.Preferences;
import app.valtalio.knit.MainActivity;
import java.util.Arrays;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * MainActivity's root content (kind 11, inside KnitThemeContent): once the initializer has opened the storage,
 * the route graph (SwitchLambda3 kind 7) in a NavHost whose controller lives as long as the activity. A fresh
 * install starts on onboarding, a phone that has seen it on the chat list (the onboarding_seen setting, read
 * before the host is shown); routes that the intent handlers leave pending (a link, a notification, a shared
 * text) are followed once onboarding is done: a contact link on the add-contact route, another link's by
 * ChatDeepLinkHandler, a notification's as it is (a chat's by ChatDeepLinkHandler too), and a share on the share route.
 */
public final class TaggedContent implements ve4 {
    public final Object target;
    public final Object state;
    public final byte kind;

    public TaggedContent(Object target, Object state, byte kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        MainActivity activity = (MainActivity) this.target;
        cg4 composer = (cg4) composerArg;
        Unit unit = Unit.INSTANCE;
        // Until the storage is open nothing of the app is shown; storage that could not be opened shows the
        // storage-unavailable screen (ContentRenderer 0), whose Retry opens it again.
        Object status = ((State) this.state).getValue();
        if (status instanceof StorageRecovery) {
            AppInitializer initializer = activity.getInitializer();
            Object onRetry = composer.O();
            if (onRetry == bc2.a) {
                onRetry = new fe4() {
                    @Override
                    public Object invoke() {
                        initializer.start();
                        return Unit.INSTANCE;
                    }
                };
                composer.k0(onRetry);
            }
            new ContentRenderer(onRetry, status, ((StorageRecovery) status).getRetrying(), (byte) 0).m(composer, 0);
            return unit;
        }
        if (status != StartedStatus.INSTANCE) {
            return unit;
        }
        Koin koin = GlobalContext.INSTANCE.get();
        SettingsStore settings = (SettingsStore) koin.get(Debug.keyOf(SettingsStore.class), null, null);
        Preferences stored = (Preferences) ((State) qo5.t(settings.getDataStore().getData(), composer)).getValue();
        if (stored == null) {
            return unit;
        }
        Object navigation = composer.O();
        if (navigation == bc2.a) {
            navigation = new NavigationHelper(activity);
            composer.k0(navigation);
        }
        NavigationHelper controller = (NavigationHelper) navigation;
        Boolean seen = stored.get(SettingsStore.ONBOARDING_SEEN_KEY);
        String start = seen != null && seen ? "chatlist" : "onboarding";
        Object graph = composer.O();
        if (graph == bc2.a) {
            graph = new SwitchLambda3(controller, koin.get(Debug.keyOf(RatingPrompter.class), null, null),
                    activity.shareSender.getValue(), (byte) 7);
            composer.k0(graph);
        }
        // The route graph sits under the call alert (AlertComponents.AlertHost), which shows the call in progress above
        // it and opens the call screen when tapped: the way this version opens the caller's call screen.
        final Object routes = graph;
        ComposableLambda2 content = FlowSharing.composableLambda(-1183525117, new ve4() {
            @Override
            public Object m(Object hostComposer, Object changed) {
                ai6.s(controller, start, null, null, null, null, null, null, null, null, routes, (cg4) hostComposer, 0);
                return Unit.INSTANCE;
            }
        }, composer);
        AlertComponents.AlertHost(content, (Composer) composer, 6);
        boolean chatEnabled = "chatlist".equals(start);
        // A pending link or share is keyed on onboarding being done too, so one left before it is followed once it is.
        // A link's pending route is followed once the graph stands (the chat it names must still exist). A contact
        // link (all that MainActivity leaves there) opens add-contact, whose new view model takes it on, in place of an
        // add-contact screen already open, which the added contact's chat would leave behind it; the graph has no
        // route that is a link, so it is not navigated to as one.
        CacheHolder4 links = (CacheHolder4) activity.deepLinkRouter.getValue();
        Object link = ((State) qo5.t(links.state, composer)).getValue();
        if (link != null && WindowBounds.isCardLink((String) link)) {
            // once onboarding has given way to the chat list, which takes the screens above it along
            java.util.List<?> shown = (java.util.List<?>) ((State) qo5.t(controller.getVisibleEntries(), composer)).getValue();
            boolean onboarding = !shown.isEmpty() && "onboarding".equals(
                    ((androidx.navigation.NavBackStackEntry) shown.get(shown.size() - 1)).getDestination().getRoute());
            ft2.e(new ve4() {
                @Override
                public Object m(Object scope, Object continuation) {
                    if (chatEnabled && !onboarding) controller.navigate("addContact", new androidx.navigation.NavOptions.Builder().setPopUpTo("addContact", true).build());
                    return Unit.INSTANCE;
                }
            }, composer, Arrays.asList(link, chatEnabled, onboarding));
        } else {
            ft2.e(new ChatDeepLinkHandler(chatEnabled, links, (ShortcutLauncher) activity.lifecycleTracker.getValue(),
                    controller, activity, links.stateIn), composer, link);
        }
        // A relay invite's link (the shared-text router, kept until the invite is added or declined) opens the relays
        // screen, whose view model offers it (FontCatalogLoader): the one on the back stack, else a new one.
        FeedSource invites = (FeedSource) activity.sharedTextRouter.getValue();
        Object invite = ((State) qo5.t(invites.navigator, composer)).getValue();
        java.util.List<?> visible = (java.util.List<?>) ((State) qo5.t(controller.getVisibleEntries(), composer)).getValue();
        boolean onRelays = !visible.isEmpty() && "relays".equals(
                ((androidx.navigation.NavBackStackEntry) visible.get(visible.size() - 1)).getDestination().getRoute());
        ft2.e(new ve4() {
            @Override
            public Object m(Object scope, Object continuation) {
                if (invite != null && chatEnabled && !onRelays && !controller.popBackStack("relays", false)) {
                    NavigationHelper.navigateTo(controller, "relays");
                }
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(invite, chatEnabled));
        // A tapped notification's route is opened as it is, but a chat's goes through a link's check that the chat still
        // exists (ChatDeepLinkHandler); a share waits on the share route for a chat.
        NotificationRouter notifications = (NotificationRouter) activity.notificationRouter.getValue();
        Object route = ((State) qo5.t(notifications.navigator, composer)).getValue();
        Object shared = ((State) qo5.t(((LoadStateOwner) activity.shareSender.getValue()).stateFlow, composer)).getValue();
        ft2.e(new ve4() {
            @Override
            public Object m(Object scope, Object continuation) {
                if (route != null && chatEnabled) {
                    notifications.navigator.setValue(null);
                    if (((String) route).startsWith("chat/")) links.state.setValue(route);
                    else NavigationHelper.navigateTo(controller, (String) route);
                }
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(route, chatEnabled));
        ft2.e(new ve4() {
            @Override
            public Object m(Object scope, Object continuation) {
                if (shared != null && chatEnabled) NavigationHelper.navigateTo(controller, "share");
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(shared, chatEnabled));
        return unit;
    }
}
