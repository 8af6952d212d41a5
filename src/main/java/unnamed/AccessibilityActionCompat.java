/*
 * Wraps a platform accessibility action together with an integer id, so actions can be named by id
 * and compared or hashed by the wrapped object. The static initializer builds one instance per
 * standard action. It uses the doubling bit-flag ids from 1 to 2097152 first, then android.R.id
 * ids for the later actions, and keeps the focus and scroll ones in public constants. Whenever no
 * platform object is supplied, the constructor creates a new AccessibilityAction from the id and
 * label. On SDK levels that lack a newer action, its object is passed as null so the same fallback
 * applies.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Instances are immutable: both fields are final and are set once, in the constructor.
 */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    /**
     * Used only by toString to look up a name; equals and hashCode ignore it.
     */
    public final int actionId;
    /**
     * Never null after construction, because the constructor replaces a null argument with a new
     * AccessibilityAction built from the id.
     */
    public final Object action;

    static {
        // Each id doubles the previous one (1, 2, 4, up to 2097152), matching the legacy bit-flag
        // action constants. With a null object and a null label, each gets a plain
        // AccessibilityAction carrying just that id.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, AbstractTaskBase.class);
        new AccessibilityActionCompat(null, 512, null, AbstractTaskBase.class);
        new AccessibilityActionCompat(null, 1024, null, GroupBase.class);
        new AccessibilityActionCompat(null, 2048, null, GroupBase.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, CollectionBase.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, BaseRecord.class);
        // From here on, the platform constant is passed in and stored as is, and the id comes from
        // android.R.id instead of a bit flag.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, BaseCameraOutput.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, AbstractOrderable.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, BaseHolder.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
                android.R.id.accessibilityActionHideTooltip, null, null);
        int sdk;
        // sdk is assigned inside this first condition and reused by every later check. Below level
        // 30 the constant is replaced by null, so the constructor builds a plain action from the
        // android.R.id value.
        new AccessibilityActionCompat((sdk = Build.VERSION.SDK_INT) >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // From level 34 on, the object comes from ScrollInDirectionAction.create(); on lower
        // levels, null triggers the id-only fallback.
        new AccessibilityActionCompat(sdk >= 34 ? ScrollInDirectionAction.create() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
        int sdkInfo = SdkInfo.value;
        // Since sdk >= 36 is tested first, the inner conditional always reads SDK_INT_FULL. The
        // action object is taken from DragHelper.createAction() only when SDK_INT_FULL is at least
        // 3600001. For example, a value of 3600000 gives null, and the action is built from the
        // raw id 16908383.
        new AccessibilityActionCompat(sdk >= 36 && (sdk < 36 ? sdk * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
                ? DragHelper.createAction() : null, 16908383, null, null);
    }

    /**
     * Creates a custom action: with no platform object, the id and label go straight into a new
     * AccessibilityAction.
     */
    public AccessibilityActionCompat(int n, String string2) {
        this(null, n, string2, null);
    }

    /**
     * A non-null object is stored unchanged, and charSequence is then not used. With a null
     * object, n and charSequence become a new AccessibilityAction, so a label matters only on that
     * path.
     */
    public AccessibilityActionCompat(Object object, int n, CharSequence charSequence, Class clazz) {
        this.actionId = n;
        if (object == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(n, charSequence);
            return;
        }
        this.action = object;
    }

    /**
     * Two wrappers are equal when their action objects are equal, whatever their actionId.
     * Instances built from the same platform constant therefore match.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object accessibilityAction = ((AccessibilityActionCompat) object).action;
        Object accessibilityAction2 = this.action;
        // A null action equals only another null action; otherwise the comparison is delegated to
        // the action's own equals.
        if (accessibilityAction2 == null) {
            if (accessibilityAction != null) {
                return false;
            }
        } else {
            if (!accessibilityAction2.equals(accessibilityAction)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Derived from action alone so it agrees with equals; a null action hashes to 0.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        Object accessibilityAction = this.action;
        if (accessibilityAction != null) {
            hashCode = accessibilityAction.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    /**
     * Produces "AccessibilityActionCompat: " plus the name BoundsUpdater.actionName gives for
     * actionId. For example, if that name is ACTION_UNKNOWN and the action's label is Archive, the
     * result is "AccessibilityActionCompat: Archive".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        String name = BoundsUpdater.actionName(this.actionId);
        if (name.equals("ACTION_UNKNOWN")) {
            // The cast expects action to be a platform AccessibilityAction, which is what the
            // constructor creates for a null argument. With a null label, ACTION_UNKNOWN stays in
            // the output.
            if (((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
            }
        }
        return builder.append(name).toString();
    }
}
