/*
 * Immutable description of a camera capture session: groups of output surfaces, three read-only
 * output lists, a capture request, optional session parameters, an optional InputConfiguration, an
 * image format and a surface config. createEmpty builds an instance whose lists are all empty,
 * with a default request whose tags are copied into a fresh map. flattenOutputs turns the groups
 * into one read-only list of surfaces.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureSessionConfig {
    public static final List<Integer> SUPPORTED_FORMATS;
    public final CaptureRequest captureRequest;
    /**
     * Stored as given rather than wrapped, so later changes to the caller's list are seen here and
     * by flattenOutputs.
     */
    public final ArrayList groups;
    public final InputConfiguration inputConfig;
    public final List primaryOutputs;
    public final List secondaryOutputs;
    public final List extraOutputs;
    public final int imageFormat;
    public final SurfaceConfig config;
    public final ThrowingConsumer sessionParams;

    static {
        SUPPORTED_FORMATS = Arrays.asList(1, 5, 3);
    }

    public CaptureSessionConfig(final ArrayList list, final ArrayList list2, final ArrayList list3, final ArrayList list4, final CaptureRequest captureRequest, final ThrowingConsumer mSessionParameters, final InputConfiguration inputConfiguration, final int imageFormat, final SurfaceConfig config) {
        this.groups = list;
        // Each list is wrapped in a read-only view; the view still reflects any later change the
        // caller makes to the list it was built from.
        this.primaryOutputs = Collections.unmodifiableList(list2);
        this.secondaryOutputs = Collections.unmodifiableList(list3);
        this.extraOutputs = Collections.unmodifiableList(list4);
        this.sessionParams = mSessionParameters;
        this.captureRequest = captureRequest;
        this.inputConfig = inputConfiguration;
        this.imageFormat = imageFormat;
        this.config = config;
    }

    public static CaptureSessionConfig createEmpty() {
        final ArrayList list = new ArrayList();
        final ArrayList list2 = new ArrayList(0);
        final ArrayList list3 = new ArrayList(0);
        final ArrayList list4 = new ArrayList(0);
        final HashSet set = new HashSet();
        final Scope2 options = Scope2.create();
        final ArrayList list5 = new ArrayList();
        final TagMap tagSource = TagFactory.create();
        final Object deft = CaptureRequest.DEFAULT;
        final ArrayList surfaces = new ArrayList(set);
        final ConfigSet configSet = ConfigSet.of(options);
        final ArrayList callbacks = new ArrayList(list5);
        final TagMap emptyTags = TagMap.EMPTY;
        // Copies every entry of the factory's tag map into a new ArrayMap, so the request's TagMap
        // does not share its backing map with tagSource.
        final ArrayMap tagCopy = new ArrayMap();
        final ArrayMap tags = tagSource.tags;
        for (final String s : (Set<String>) tags.keySet()) {
            tagCopy.put(s, tags.get(s));
        }
        final TagMap tagMap = new TagMap(tagCopy);
        // The request gets an empty surface list, the options wrapped in a ConfigSet, an empty
        // callback list, the copied tags and -1 for its int argument.
        final CaptureRequest request = new CaptureRequest(surfaces, configSet, -1, callbacks, tagMap);
        // Session parameters, input configuration and surface config are all null here and the
        // format is 0, so callers of createEmpty must handle those nulls.
        return new CaptureSessionConfig(list, list2, list3, list4, request, null, null, 0, null);
    }

    /**
     * Adds each group's own surface followed by its outputs, group by group; groups [A with
     * outputs a1, a2] and [B with none] give A, a1, a2, B.
     */
    public final List flattenOutputs() {
        final ArrayList<DeferrableSurface> list = new ArrayList<DeferrableSurface>();
        final ArrayList groups = this.groups;
        for (int i = 0, size = groups.size(); i < size; ++i) {
            final SurfaceConfig surfaceConfig = (SurfaceConfig) groups.get(i);
            list.add(surfaceConfig.surface);
            for (final DeferrableSurface output : (List<DeferrableSurface>) surfaceConfig.outputs) {
                list.add(output);
            }
        }
        return Collections.unmodifiableList(list);
    }
}
