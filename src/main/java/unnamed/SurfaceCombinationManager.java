/*
 * Keeps a map from camera id to CameraSurfaceCombinations built from each camera's metadata.
 * accept takes the current list of ids and builds entries only for ids not already in configMap.
 * It then swaps in a new map that keeps existing entries for listed ids, adds the new ones and
 * drops any id missing from the list. The lock guards reading and replacing configMap, while
 * metadata reads run outside it. The constructor runs accept once on the initial set and rethrows
 * a ReadException as SurfaceSetupException.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SurfaceCombinationManager implements ListConsumer {
    public final Context context;
    public final CameraManagerProvider cameraProvider;

    public final Object lock;
    public Map configMap;

    public SurfaceCombinationManager(Context context, CameraManagerProvider cameraProvider, Set set) throws SurfaceSetupException {
        this.context = context;
        this.cameraProvider = cameraProvider;
        this.lock = new Object();
        // configMap starts empty, so the first accept treats every id as pending.
        configMap = EmptyMap.INSTANCE;
        try {
            accept(CollectionFlattenKt.toList((Iterable) set));
        } catch (ReadException e) {
            throw new SurfaceSetupException(e);
        }
    }

    @Override
    public final void accept(List list) throws ReadException {
        List pendingIds;
        synchronized (lock) {
            // The pending ids are the list minus the known keys; for example, a list [0, 1, 2]
            // with keys {0} gives [1, 2].
            pendingIds = CollectionFlattenKt.minus(list, (Iterable) configMap.keySet());
        }
        if (!pendingIds.isEmpty() && Log2.isLoggable(3, "")) {
            pendingIds.toString();
        }
        CameraManagerProvider provider = cameraProvider;
        LinkedHashMap linkedMap = new LinkedHashMap<>();
        // Building runs without holding the lock, so other callers can still read configMap while
        // metadata is fetched.
        if (!pendingIds.isEmpty()) {
            try {
                for (String cameraId : (List<String>) pendingIds) {
                    CameraManagerCompat manager = provider.getManager();
                    // A failure anywhere in the loop aborts the whole call as a ReadException
                    // before the swap below, leaving configMap unchanged.
                    CameraId.validate(cameraId);
                    ConfigSource config = CameraManagerCompat.getMetadata(manager, cameraId);
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    key.getClass();
                    StreamConfigurationMap streamMap = (StreamConfigurationMap) ((CameraMetadataImpl) config).get(key);

                    // The list builder uses the metadata plus a wrapper around the stream
                    // configuration map with an OutputSizeFixer over the same metadata.
                    ListBuilder listBuilder = new ListBuilder(config, new StreamMapWrapper(streamMap, new OutputSizeFixer(config)));

                    ComponentList components = listBuilder.build();

                    CameraComponents combination = new CameraComponents(cameraId, components);

                    CameraFilter defaultFilter;
                    // On API level 35 and above, the filter is a SessionKey built from the
                    // metadata, the provider's device info table and the list builder; below that,
                    // DEFAULT_FILTER is used.
                    if (Build.VERSION.SDK_INT >= 35) {
                        Object sessionObj = SessionKey.STATE;
                        CameraInfoTable table = (CameraInfoTable) provider.settings.deviceInfo;

                        Log2.checkNotNull(table);
                        defaultFilter = new SessionKey(config, table, listBuilder, (byte) 12);
                    } else {
                        defaultFilter = CameraFilter.DEFAULT_FILTER;
                    }

                    CameraSurfaceCombinations value = new CameraSurfaceCombinations(context, config, combination, defaultFilter);
                    linkedMap.put(cameraId, value);
                }
            } catch (Exception e) {
                throw new ReadException("Failed to build surface combinations", e);
            }
        }
        synchronized (lock) {
            LinkedHashMap mergedMap = new LinkedHashMap();
            // Walking the new list keeps its order for retained ids and drops ids that are no
            // longer listed; config.getClass() rejects a null stored value.
            for (String cameraId : (List<String>) list) {
                if (configMap.containsKey(cameraId)) {
                    Object config = configMap.get(cameraId);
                    config.getClass();
                    mergedMap.put(cameraId, config);
                }
            }
            // Newly built entries follow the retained ones, and an id present in both keeps the
            // newly built value. Example: keys {0, 1} with list [1, 2] give {1: old, 2: new}, and
            // 0 is dropped.
            mergedMap.putAll(linkedMap);
            // configMap is replaced by a fresh map rather than edited, so a map read earlier is
            // never changed by this method.
            configMap = mergedMap;
            if (Log2.isLoggable(3, "")) {
                mergedMap.size();
            }
        }
    }
}
