/*
 * Reads one accessibility property of a View, chosen by variant. On SDK levels at or above minSdk
 * it uses the platform getter. Below that it reads the view tag under tagKey and returns it only
 * if it is of valueType, otherwise null.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import app.valtalio.knit.R;

public final class ViewTagCompat {
  public final int tagKey;
  public final byte minSdk;
  public final Class valueType;
  public byte variant;

  /**
   * Variants map as follows: 1 is pane title (CharSequence), 2 is state description (CharSequence,
   * SDK 30), 3 is heading (Boolean), and all others are screen-reader focusable (Boolean). Every
   * variant other than 2 needs SDK 28.
   */
  public ViewTagCompat(byte variant) {
    this(tagKeyFor(variant), valueTypeFor(variant), minSdkFor(variant), 0);
    this.variant = variant;
  }

  /**
   * This constructor leaves variant at 0, so getValue takes the screen-reader-focusable branch
   * whatever tagKey is passed.
   */
  public ViewTagCompat(int tagKey, Class valueType, int minSdk, int unused) {
    this.tagKey = tagKey;
    this.valueType = valueType;
    this.minSdk = (byte) minSdk;
  }

  private static int tagKeyFor(byte variant) {
    switch (variant) {
      case 1: return R.id.tag_accessibility_pane_title;
      case 2: return R.id.tag_state_description;
      case 3: return R.id.tag_accessibility_heading;
      default: return R.id.tag_screen_reader_focusable;
    }
  }

  private static Class valueTypeFor(byte variant) {
    switch (variant) {
      case 1: return CharSequence.class;
      case 2: return CharSequence.class;
      case 3: return Boolean.class;
      default: return Boolean.class;
    }
  }

  private static int minSdkFor(byte variant) {
    switch (variant) {
      case 2: return 30;
      default: return 28;
    }
  }

  public final Object getValue(View target) {
    if (Build.VERSION.SDK_INT >= minSdk) {
      switch (variant) {
        case 1: return ViewApi28.getAccessibilityPaneTitle(target);
        case 2: return ViewApi30.getStateDescription(target);
        case 0: return ViewApi28.isScreenReaderFocusable(target);
        default: return ViewApi28.isAccessibilityHeading(target);
      }
    }
    Object tag = target.getTag(tagKey);
    // A missing tag, or a tag of another type, gives null. For example, a String stored under a
    // Boolean key is ignored.
    return valueType.isInstance(tag) ? tag : null;
  }
}
