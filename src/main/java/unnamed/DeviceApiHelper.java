/*
 * Connects platform APIs to app types. It turns view translation responses into substituted-text
 * actions on semantics nodes, builds translation requests from node text, copies EncoderProfiles
 * into app records, and builds and registers location requests. Requests go out through
 * sendTranslationRequests, which hands one request per node to a callback. Responses come back
 * through dispatchOnMainThread, which moves the work to the main thread before
 * dispatchTranslationResponses applies it. Both translation paths look nodes up in
 * host.currentSemanticsNodes() by the id cast to int.
 */
package unnamed;

import android.location.LocationManager;
import android.location.LocationRequest;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class DeviceApiHelper {
  /**
   * Walks every key of the response array. A key is skipped silently if its response, text value,
   * text, semantics entry, node or substituted-text action is missing; otherwise the action is
   * invoked with the text wrapped in AnnotatedText.
   */
  public static final void dispatchTranslationResponses(TranslationHost host, LongSparseArray longSparseArray) {
    int size = longSparseArray.size();
    for (int i = 0; i < size; i++) {
      long keyAt = longSparseArray.keyAt(i);
      ViewTranslationResponse viewTranslationResponse =
          (ViewTranslationResponse) longSparseArray.get(keyAt);
      if (viewTranslationResponse != null) {
        TranslationResponseValue responseValue = ViewTranslationCompat.textValueOf(viewTranslationResponse);
        if (responseValue != null) {
          CharSequence text = responseValue.getText();
          if (text != null) {
            SemanticsEntry entry = (SemanticsEntry) host.currentSemanticsNodes().get((int) keyAt);
            if (entry != null) {
              SemanticsNodeInfo node = entry.node;
              if (node != null) {
                SemanticsConfig config = node.config;
                SemanticsKey key = SemanticsActionKeys.setSubstitutedText;
                Object property = config.props.get(key);
                if (property == null) {
                  property = null;
                }
                AccessibilityAction accessibilityAction = (AccessibilityAction) property;
                if (accessibilityAction != null) {
                  Logger2 logger2 = (Logger2) accessibilityAction.action;
                  if (logger2 != null) {
                    Boolean handled = (Boolean) logger2.invoke(new AnnotatedText(text.toString()));
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Copies each audio and video profile into app records in the platform's list order, then passes
   * both lists, with the default duration and the recommended file format, to
   * EncoderProfilesInfo.create.
   */
  public static final EncoderProfilesInfo encoderProfilesOf(EncoderProfiles encoderProfiles) {
    int durationSeconds = encoderProfiles.getDefaultDurationSeconds();
    int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
    List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
    ArrayList arrayList = new ArrayList();
    for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
      arrayList.add(
          new AudioProfileInfo(
              audioProfile.getCodec(),
              audioProfile.getMediaType(),
              audioProfile.getBitrate(),
              audioProfile.getSampleRate(),
              audioProfile.getChannels(),
              audioProfile.getProfile()));
    }
    List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
    ArrayList arrayList2 = new ArrayList();
    for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
      int codec = videoProfile.getCodec();
      String mediaType = videoProfile.getMediaType();
      int bitrate = videoProfile.getBitrate();
      int frameRate = videoProfile.getFrameRate();
      int width = videoProfile.getWidth();
      int height = videoProfile.getHeight();
      int profile = videoProfile.getProfile();
      arrayList2.add(
          new VideoProfileInfo(
              codec,
              mediaType,
              bitrate,
              frameRate,
              width,
              height,
              profile,
              8,
              0,
              0));
    }
    return EncoderProfilesInfo.create(durationSeconds, recommendedFileFormat, arrayList, arrayList2);
  }

  /**
   * The arguments reach CamcorderProfile.getAll in reverse order, camera id first. The platform
   * returns null when it has no profiles for that camera and quality, and that null is passed
   * straight back.
   */
  public static final EncoderProfiles getCamcorderProfiles(
      int quality, String cameraId) {
    return CamcorderProfile.getAll(cameraId, quality);
  }

  public static final boolean hasFusedProvider(LocationManager locationManager) {
    return locationManager.hasProvider("fused");
  }

  /**
   * For each id, builds one request keyed by the view's autofill id and the node's own id. It
   * carries the node's text list joined with newlines under the "android:text" key. Ids with no
   * entry, no node or no text property produce no request.
   */
  public static final void sendTranslationRequests(
      TranslationHost host, long[] ids, Consumer<ViewTranslationRequest> callback) {
    for (long id : ids) {
      SemanticsEntry entry = (SemanticsEntry) host.currentSemanticsNodes().get((int) id);
      if (entry != null) {
        SemanticsNodeInfo node = entry.node;
        if (node != null) {
          AutofillId autofillId = host.view.getAutofillId();
          long virtualId = node.id;
          ViewTranslationRequest.Builder builder =
              new ViewTranslationRequest.Builder(autofillId, virtualId);
          SemanticsConfig config = node.config;
          SemanticsKey key = SemanticsPropertyKeys.text;
          Object property = config.props.get(key);
          if (property == null) {
            property = null;
          }
          List list = (List) property;
          if (list == null) {
            continue;
          } else {
            String joined = CollectionText.join(list, "\n", null, 62);
            builder.setValue(
                "android:text", TranslationRequestValue.forText(new AnnotatedText(joined)));
            callback.accept(builder.build());
          }
        }
      }
    }
  }

  /**
   * Does nothing below API level 31. Otherwise it runs the dispatch directly when already on the
   * main looper's thread, or posts a task to the host view so the semantics nodes and actions are
   * touched from the main thread.
   */
  public static final void dispatchOnMainThread(
      TranslationHost host, LongSparseArray longSparseArray) {
    if (Build.VERSION.SDK_INT < 31) {
      return;
    }
    if (Equality.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
      dispatchTranslationResponses(host, longSparseArray);
    } else {
      host.view.post(new TranslationDispatchTask(host, longSparseArray, (byte) 0));
    }
  }

  public static final void requestUpdates(
      LocationManager locationManager,
      String str,
      LocationRequest locationRequest,
      Executor executor,
      LocationForwarder forwardGlLocationListener) {
    locationManager.requestLocationUpdates(str, locationRequest, executor, forwardGlLocationListener);
  }

  /**
   * Requests updates every 1000 ms with no end time, no limit on the number of updates, no minimum
   * distance and no batching delay. A spec minimum interval of -1 means the 1000 ms default, so -1
   * gives 1000 and 250 gives 250.
   */
  public static final LocationRequest buildLocationRequest(LocationRequestSpec spec) {
    spec.getClass();
    LocationRequest.Builder builder = new LocationRequest.Builder(1000L);
    builder.setQuality(100);
    long j = spec.minUpdateIntervalMillis;
    if (j == -1) {
      j = 1000;
    }
    builder.setMinUpdateIntervalMillis(j);
    builder.setDurationMillis(Long.MAX_VALUE);
    builder.setMaxUpdates(Integer.MAX_VALUE);
    builder.setMinUpdateDistanceMeters(0.0f);
    builder.setMaxUpdateDelayMillis(0L);
    return builder.build();
  }
}
