// Piece of ChatBubbleContent.java (not compiled): kind 1, the header bar, which no file of this version creates
// (new ChatBubbleContent(String, long, String, Clock, Clock, int) is in no file; ChatComposables.headerBar is
// declared nowhere). Moved here unchanged.

   /**
    * Header-bar form: body is the title and meta the subtitle. The flags argument is not stored.
    */
   public ChatBubbleContent(String body, long timestampMs, String meta, Clock onSave, Clock onDelete, int flags) {
      this.kind = 1;
      this.body = body;
      this.timestampMs = timestampMs;
      this.meta = meta;
      this.onSave = onSave;
      this.onDelete = onDelete;
   }


      switch (kind) {
         default:
            {
               String title = (String) body;
               String subtitle = (String) meta;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               // The incoming change flags are only null-checked; headerBar always gets
               // ChangedFlags.update(1).
               int changedFlags = ChangedFlags.update(1);
               ChatComposables.headerBar(title, timestampMs, subtitle, onSave, onDelete, composer, changedFlags);
               return done;
            }
      }
