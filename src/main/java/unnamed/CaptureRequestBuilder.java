/*
 * Fills a capture request builder from the options of a characteristics object. When a capture
 * config is stored under CAPTURE_CONFIG, its callbacks, tags, surfaces, options and template type
 * seed the builder. Otherwise the options start from the empty bundle and the template falls back
 * to -1. A TEMPLATE option, when present, overrides that template, and a stored capture callback
 * is wrapped and added. Every option is then gathered through PictureCaptureHandler into an
 * OptionBuilder, whose bundle is attached as an extender.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaptureRequestBuilder {
    public static final CaptureRequestBuilder INSTANCE = new CaptureRequestBuilder();

    public void buildRequest(Characteristic characteristics, Disposable3 builder) {
        CaptureConfig sessionConfig = (CaptureConfig) characteristics.retrieveOption(Option.CAPTURE_CONFIG, null);
        ConfigBundle base = ConfigBundle.EMPTY;
        base.getClass();
        CameraOption option = CaptureConfig.DEFAULT_OPTION;
        HashSet set = new HashSet<>();
        Scope2 mutableConfig = Scope2.create();
        ArrayList list = new ArrayList<>();
        TagMap emptyTags = MutableTagMap.create();
        ArrayList surfaces = new ArrayList<>(set);
        ConfigBundle config = ConfigBundle.from(mutableConfig);
        ArrayList callbacks = new ArrayList<>(list);
        TagMap empty = TagMap.EMPTY;
        ArrayMap arrayMap = new ArrayMap<>();
        ArrayMap source = emptyTags.map;
        for (String str : (Set<String>) source.keySet()) {
            arrayMap.put(str, source.get(str));
        }
        TagMap tagMap = new TagMap(arrayMap);
        new CaptureConfig(surfaces, config, -1, callbacks, tagMap);
        int templateType;
        if (sessionConfig != null) {
            templateType = sessionConfig.templateType;
            builder.addCallbacks(sessionConfig.callbacks);
            base = sessionConfig.options;
            TagMap fromConfig = sessionConfig.tags;
            ((MutableTagMap) builder.tagBundle).map.putAll((Map) fromConfig.map);
            Iterable iterable = Collections.unmodifiableList(sessionConfig.surfaces);
            iterable.getClass();
            // Surfaces go into the builder's hash set, so a surface already present there is not
            // added twice.
            for (SurfaceHandle surface : (Iterable<SurfaceHandle>) iterable) {
                ((HashSet) builder.surfaces).add(surface);
            }
        } else {
            templateType = -1;
        }
        // This replaces the builder's implementation options rather than merging into them; with
        // no capture config it is the empty bundle.
        builder.implementationOptions = Scope2.from(base);
        Object templateOption = CameraOptions.TEMPLATE;
        // The config's template serves only as the default, so a set TEMPLATE option wins; with no
        // config and no option the result is -1.
        Object c2 = characteristics.retrieveOption(CameraOptions.TEMPLATE, templateType);
        c2.getClass();
        builder.templateType = ((Number) c2).intValue();
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) characteristics.retrieveOption(CameraOptions.CAPTURE_CALLBACK, null);
        if (callback != null) {
            builder.addCaptureCallback(new CaptureCallbackHolder(callback));
        }
        OptionBuilder optionBuilder = new OptionBuilder((byte) 2);
        characteristics.forEachOption(new PictureCaptureHandler(optionBuilder, characteristics, (byte) 2));
        ConfigBundle collected = ConfigBundle.from(optionBuilder.options);
        builder.addExtender(new ListChangeListener(collected, (byte) 12));
    }
}
