/*
 * Watches audio devices and reports them to a DeviceEventSink as endpoint operations for one
 * stream type. On construction it reads the current devices, turns them into endpoints, registers
 * itself for device callbacks and offers one initial add operation. Each later callback turns the
 * changed devices into endpoints and offers an add or remove operation. Updates stop only when
 * close unregisters the callback, so the owner has to call it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;

public final class AudioDeviceMonitor extends AudioDeviceCallback implements AutoCloseable {
   public final Context context;
   public final DeviceEventSink listener;
   public final int streamType;
   public final AudioManager audioManager;

   public AudioDeviceMonitor(Context context, DeviceEventSink listener, int streamType) {
      this.context = context;
      this.listener = listener;
      this.streamType = streamType;
      Object service = context.getSystemService("audio");
      this.audioManager = (AudioManager)service;
      List devices;
      // From API level 31 the starting list comes from AudioDeviceQuery; older levels use every
      // output device (flag 2 is AudioManager.GET_DEVICES_OUTPUTS).
      if (Build.VERSION.SDK_INT >= 31) {
         devices = AudioDeviceQuery.getCommunicationDevices(this.audioManager);
      } else {
         AudioDeviceInfo[] outputs = this.audioManager.getDevices(2);
         devices = ByteArrays.toList(outputs);
      }

      String tag = TagHolder.TAG;
      List endpoints = AppSupport.toEndpoints(context, streamType, devices);
      // A null handler makes Android deliver the add and remove callbacks on the main looper.
      this.audioManager.registerAudioDeviceCallback(this, null);
      listener.offer(new AddEndpointsOp(endpoints));
   }

   @Override
   public final void close() {
      this.audioManager.unregisterAudioDeviceCallback(this);
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
      // A null array offers nothing, so the sink never receives an empty or failed operation from
      // this path.
      if (devices != null) {
         String tag = TagHolder.TAG;
         int streamType = this.streamType;
         List list = ByteArrays.toList(devices);
         List endpoints = AppSupport.toEndpoints(this.context, streamType, list);
         AddEndpointsOp op = new AddEndpointsOp(CollectionUtils.toList(endpoints));
         this.listener.offer(op);
      }
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
      if (devices != null) {
         String tag = TagHolder.TAG;
         int streamType = this.streamType;
         List list = ByteArrays.toList(devices);
         List endpoints = AppSupport.toEndpoints(this.context, streamType, list);
         RemoveEndpointsOp op = new RemoveEndpointsOp(CollectionUtils.toList(endpoints));
         this.listener.offer(op);
      }
   }
}
