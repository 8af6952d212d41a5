/*
 * Clock2 provider whose kind picks what provide returns. Kind 0 builds a new ColorConstants from
 * gf4.J. Kinds 1 to 7 look up Node2, MessageDao, GroupRepository, SettingsStore, IdSource,
 * BlobStore or NotificationHelper through gv5.e on the container's e0, keyed by TypeKeys.a. Any
 * other kind looks up CoroutineScope.
 */
package unnamed;

import app.valtalio.knit.notifications.NotificationActionReceiver;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceProvider implements Clock2 {
    /**
     * Shared instance with kind 0, so its provide yields a ColorConstants.
     */
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public final byte kind;

    public ServiceProvider(NotificationActionReceiver receiver, byte kind) {
        this.kind = kind;
        super();
    }

    public ServiceProvider() {
        this.kind = 0;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            default:
                // Reached by every byte value outside 0 to 7, including negative ones.
                // AppContainer.a() is called on each request, and this class caches nothing.
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(CoroutineScope.class), null, null);

            case 1:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(Node2.class), null, null);

            case 2:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(MessageDao.class), null, null);

            case 3:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(GroupRepository.class), null, null);

            case 4:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(SettingsStore.class), null, null);

            case 5:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(IdSource.class), null, null);

            case 6:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(BlobStore.class), null, null);

            case 7:
                return ((gv5)((DataSource) AppContainer.a().c).e0)
                        .e(TypeKeys.a(NotificationHelper.class), null, null);

            case 0:
                // Builds a new ColorConstants on each call.
                return new ColorConstants(gf4.J(1308617531));

        }
    }
}
