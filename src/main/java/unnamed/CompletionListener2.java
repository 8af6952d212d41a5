package unnamed;

import android.media.MediaPlayer;

public final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
   public final byte kind;
   public final Object target;

   public CompletionListener2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 0 expects an mg7 target and any other kind expects a VoicePlayer. A mismatched target
      // makes the cast throw ClassCastException.
      switch(kind) {
      case 0:
         ChatVideoKt.updateState((mg7)target, false);
         return;
      default:
         VoicePlayer voicePlayer = (VoicePlayer)target;
         mb7.x(voicePlayer.scope, null, null, new VoicePlayerTask(voicePlayer, null, (byte)1), 3);
         return;
      }
   }
}
