// The rest of TaggedComposable (TaggedComposable.java): kinds 0 to 6 and their constructors. No file of this version
// creates these kinds (the only TaggedComposable made is kind 7, TranslationComposables.TranslateFromSheet's restart);
// they wait here, out of the build (not-built.txt), until a caller or their classes join.
package unnamed;

final class TaggedComposable {
   /**
    * Kind 4 keeps onCamera in the third slot and onSelected in the fourth, matching the reads in
    * case 4.
    */
   public TaggedComposable(GroupPhotoState photoState, Thunk onPick, Logger2 onSelected, Thunk onCamera, Logger2 onRemove, Thunk onDismiss, int flags) {
      this.kind = 4;
      this.firstArg = photoState;
      this.secondArg = onPick;
      this.fourthArg = onSelected;
      this.thirdArg = onCamera;
      this.fifthArg = onRemove;
      this.sixthArg = onDismiss;
      this.flags = flags;
   }

   public TaggedComposable(UiModifier modifier, MainAxisSpacing mainAxis, CrossAxisSpacing crossAxis, VerticalAligner aligner, RowContent content, RowRenderer renderer, int flags) {
      this.kind = 3;
      this.thirdArg = modifier;
      this.firstArg = mainAxis;
      this.secondArg = crossAxis;
      this.fourthArg = aligner;
      this.fifthArg = content;
      this.sixthArg = renderer;
      this.flags = flags;
   }

   /**
    * Kinds 0 and 2 are reachable only through this constructor with an explicit kind. Case 2
    * passes thirdArg through without a cast.
    */
   public TaggedComposable(Object first, String second, Object third, Object fourth, Object fifth, Object sixth, int flags, byte kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = fourth;
      this.fifthArg = fifth;
      this.sixthArg = sixth;
      this.flags = flags;
   }

   public TaggedComposable(String title, String selected, List options, Object extra, Logger2 onSelect, UiModifier modifier, int flags) {
      this.kind = 6;
      this.secondArg = title;
      this.firstArg = selected;
      this.fifthArg = options;
      this.sixthArg = extra;
      this.fourthArg = onSelect;
      this.thirdArg = modifier;
      this.flags = flags;
   }

   /**
    * Kind 5 keeps onEntryClick in the fourth slot and onEntryLongClick in the second.
    */
   public TaggedComposable(List entries, Logger2 onEntryClick, Logger2 onEntryLongClick, Logger2 onRemove, Logger2 onRename, Thunk onAdd, int flags) {
      this.kind = 5;
      this.firstArg = entries;
      this.fourthArg = onEntryClick;
      this.secondArg = onEntryLongClick;
      this.thirdArg = onRemove;
      this.fifthArg = onRename;
      this.sixthArg = onAdd;
      this.flags = flags;
   }

   public TaggedComposable(RowRenderer renderer, String label, Boolean checked, ToggleCallback onToggle, Object fifth, Object sixth, int flags) {
      this.kind = 1;
      this.firstArg = renderer;
      this.secondArg = label;
      this.thirdArg = checked;
      this.fourthArg = onToggle;
      this.fifthArg = fifth;
      this.sixthArg = sixth;
      this.flags = flags;
   }

   public final Object invoke(Object arg1, Object arg2) {
      switch (kind) {
         case 0: {
            ItemModel item = (ItemModel) firstArg;
            String title = (String) secondArg;
            UiModifier modifier = (UiModifier) thirdArg;
            Logger2 onClick = (Logger2) fourthArg;
            ShapeStyle shape = (ShapeStyle) fifthArg;
            PaddingSpec padding = (PaddingSpec) sixthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            ItemViews.Item(item, title, modifier, onClick, shape, padding, composer, ChangedFlags.changedFlags(flags | 1));
            return unit;
         }
         case 1: {
            RowRenderer renderer = (RowRenderer) firstArg;
            String label = (String) secondArg;
            Boolean checked = (Boolean) thirdArg;
            ToggleCallback onToggle = (ToggleCallback) fourthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            // Cases 1 and 2 set the low bit after conversion, while the other cases set it on
            // flags before conversion.
            int changed = ChangedFlags.changedFlags(flags) | 1;
            renderer.renderToggle(label, checked, onToggle, this.fifthArg, this.sixthArg, composer, changed);
            return unit;
         }
         case 2: {
            RowRenderer renderer = (RowRenderer) firstArg;
            String label = (String) secondArg;
            Long longValue = (Long) fourthArg;
            Integer intValue = (Integer) fifthArg;
            String text = (String) sixthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            int changed = ChangedFlags.changedFlags(flags) | 1;
            renderer.renderValue(label, this.thirdArg, longValue, intValue, text, composer, changed);
            return unit;
         }
         case 3: {
            UiModifier modifier = (UiModifier) thirdArg;
            MainAxisSpacing mainAxis = (MainAxisSpacing) firstArg;
            CrossAxisSpacing crossAxis = (CrossAxisSpacing) secondArg;
            VerticalAligner aligner = (VerticalAligner) fourthArg;
            RowContent content = (RowContent) fifthArg;
            RowRenderer renderer = (RowRenderer) sixthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            RowLayouts.Row(modifier, mainAxis, crossAxis, aligner, content, renderer, composer, ChangedFlags.changedFlags(flags | 1));
            return unit;
         }
         case 4: {
            GroupPhotoState photoState = (GroupPhotoState) firstArg;
            Thunk onPick = (Thunk) secondArg;
            Logger2 onSelected = (Logger2) fourthArg;
            Thunk onCamera = (Thunk) thirdArg;
            Logger2 onRemove = (Logger2) fifthArg;
            Thunk onDismiss = (Thunk) sixthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            PhotoViews.GroupPhotoPicker(photoState, onPick, onSelected, onCamera, onRemove, onDismiss, composer, ChangedFlags.changedFlags(flags | 1));
            return unit;
         }
         case 5: {
            List entries = (List) firstArg;
            Logger2 onEntryClick = (Logger2) fourthArg;
            Logger2 onEntryLongClick = (Logger2) secondArg;
            Logger2 onRemove = (Logger2) thirdArg;
            Logger2 onRename = (Logger2) fifthArg;
            Thunk onAdd = (Thunk) sixthArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            ListViews.EntryList(entries, onEntryClick, onEntryLongClick, onRemove, onRename, onAdd, composer, ChangedFlags.changedFlags(flags | 1));
            return unit;
         }
         case 6: {
            String title = (String) secondArg;
            String selected = (String) firstArg;
            List options = (List) fifthArg;
            Logger2 onSelect = (Logger2) fourthArg;
            UiModifier modifier = (UiModifier) thirdArg;
            ComposerHandle composer = (ComposerHandle) arg1;
            int changed = ChangedFlags.changedFlags(flags | 1);
            PickerViews.SinglePicker(title, selected, options, this.sixthArg, onSelect, modifier, composer, changed);
            return unit;
         }
      }
   }
}
