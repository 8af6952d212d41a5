/*
 * Copies capture settings from a CaptureOptions into a CaptureBuilder. It first applies the stored
 * CaptureConfig's callbacks, options, codec entries and surfaces. It then sets the template type
 * and an optional capture callback, and adds a copy of all options. The template type falls back
 * to the config's template, or to -1 when no config is stored.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaptureConfigBuilder {
   public static final CaptureConfigBuilder instance = new CaptureConfigBuilder();

   public void applyTo(CaptureOptions capture, CaptureBuilder builder) {
      // With no stored config, the builder's callbacks, codec entries and surfaces are left
      // untouched, and its options are built from OptionsFactory.EMPTY.
      CaptureConfig config = (CaptureConfig) capture.retrieve(CameraOptionKeys.CAPTURE_CONFIG, null);
      OptionsFactory options = OptionsFactory.EMPTY;
      options.getClass();
      ConfigOption defaultOption = CaptureConfig.defaultOption;
      HashSet surfaceSet = new HashSet<>();
      MutableOptions mutableOptions = MutableOptions.create();
      ArrayList callbacks = new ArrayList<>();
      Codec mutableCodec = MutableCodec.create();
      ArrayList surfaceList = new ArrayList<>(surfaceSet);
      OptionsFactory defaultOptions = OptionsFactory.from(mutableOptions);
      ArrayList callbackList = new ArrayList<>(callbacks);
      Codec emptyCodec = Codec.EMPTY;
      ArrayMap map = new ArrayMap<>();
      ArrayMap entries = mutableCodec.entries;
      for (String key : (Set<String>) entries.keySet()) {
         map.put(key, entries.get(key));
      }
      Codec codec = new Codec(map);
      // A default configuration is built here but not used.
      new CaptureConfig(surfaceList, defaultOptions, -1, callbackList, codec);
      int capacity;
      if (config != null) {
         capacity = config.templateType;
         builder.addCallbacks(config.callbacks);
         options = config.options;
         Codec configCodec = config.codec;
         ((MutableCodec) builder.codec).entries.putAll((Map) configCodec.entries);
         Iterable surfaces = Collections.unmodifiableList(config.surfaces);
         surfaces.getClass();
         for (SurfaceHandle surface : (Iterable<SurfaceHandle>) surfaces) {
            ((HashSet) builder.surfaces).add(surface);
         }
      } else {
         capacity = -1;
      }
      // The builder's options are replaced, not merged, on both branches.
      builder.options = MutableOptions.from(options);

      Object templateKey = CaptureRequest2.TEMPLATE_TYPE;
      // capacity is only the fallback: with a config whose templateType is 3 and no TEMPLATE_TYPE
      // option, the builder gets 3.
      Object template = capture.retrieve(CaptureRequest2.TEMPLATE_TYPE, capacity);
      template.getClass();
      builder.templateType = ((Number) template).intValue();
      CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) capture.retrieve(CaptureRequest2.CAPTURE_CALLBACK, null);
      if (callback != null) {
         builder.addCaptureCallback(new CaptureCallbacks(callback));
      }

      UseCaseBuilder useCaseBuilder = new UseCaseBuilder((byte) 2);
      // Every option in capture is copied through OptionCopier into a fresh UseCaseBuilder. That
      // builder's config is then added to the target as a CameraBackendConfig.
      capture.visitAll(new OptionCopier(useCaseBuilder, capture, (byte) 2));
      OptionsFactory copied = OptionsFactory.from(useCaseBuilder.config);
      builder.addOptions(new CameraBackendConfig(copied, (byte) 16));
   }
}
