package unnamed;

/**
 * Maps a field index to one style held in the styles read from the composer.
 */
public abstract class FieldSelector {
   public static final ValueWrapperFactory fieldKey;

   /**
    * The ordinal order must match the declaration order of FieldIndex; reordering either side
    * silently returns the wrong style. Ordinals 0 to 14 give the plain styles and 15 to 29 the
    * emphasized ones in the same order.
    */
   public static final FieldValue selectField(FieldIndex idx, Composer composer) {
      ChatTextStyles chatTextStyles = (ChatTextStyles)composer.consume(fieldKey);
      switch (idx.ordinal()) {
         case 0:
            return chatTextStyles.bodyLarge;
         case 1:
            return chatTextStyles.bodyMedium;
         case 2:
            return chatTextStyles.bodySmall;
         case 3:
            return chatTextStyles.displayLarge;
         case 4:
            return chatTextStyles.displayMedium;
         case 5:
            return chatTextStyles.displaySmall;
         case 6:
            return chatTextStyles.headlineLarge;
         case 7:
            return chatTextStyles.headlineMedium;
         case 8:
            return chatTextStyles.headlineSmall;
         case 9:
            return chatTextStyles.labelLarge;
         case 10:
            return chatTextStyles.labelMedium;
         case 11:
            return chatTextStyles.labelSmall;
         case 12:
            return chatTextStyles.titleLarge;
         case 13:
            return chatTextStyles.titleMedium;
         case 14:
            return chatTextStyles.titleSmall;
         case 15:
            return chatTextStyles.bodyLargeEmphasized;
         case 16:
            return chatTextStyles.bodyMediumEmphasized;
         case 17:
            return chatTextStyles.bodySmallEmphasized;
         case 18:
            return chatTextStyles.displayLargeEmphasized;
         case 19:
            return chatTextStyles.displayMediumEmphasized;
         case 20:
            return chatTextStyles.displaySmallEmphasized;
         case 21:
            return chatTextStyles.headlineLargeEmphasized;
         case 22:
            return chatTextStyles.headlineMediumEmphasized;
         case 23:
            return chatTextStyles.headlineSmallEmphasized;
         case 24:
            return chatTextStyles.labelLargeEmphasized;
         case 25:
            return chatTextStyles.labelMediumEmphasized;
         case 26:
            return chatTextStyles.labelSmallEmphasized;
         case 27:
            return chatTextStyles.titleLargeEmphasized;
         case 28:
            return chatTextStyles.titleMediumEmphasized;
         case 29:
            return chatTextStyles.titleSmallEmphasized;
         // Any ordinal past 29 throws; the null return is never reached normally.
         default:
            ProtoSerialization.throwUnsupported();
            return null;
      }
   }

   static {
      StateFactory unwrapSelections = new StateFactory((byte)6);
      fieldKey = new ValueWrapperFactory(unwrapSelections, (byte)1);
   }
}
