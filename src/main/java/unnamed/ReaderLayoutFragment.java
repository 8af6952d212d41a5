/*
 * Keeps a layout helper and a pending fetch node in step with direction, orientation and styling
 * inputs. It picks rtlLayout or ltrLayout by isRtl, attaches the chosen layout's node as a
 * delegate while that node's owner is detached, and lazily creates one LayoutHelper, which later
 * receives update calls. applyLayout takes new inputs, refreshLayoutIfNeeded reacts when the
 * reversed value changes, and dispose rebuilds after a settings change.
 */
package unnamed;

public final class ReaderLayoutFragment extends DelegatingBase implements LocalReader, Disposable2 {
    public boolean isRtl;
    public SyncState2 ltrLayout;
    public SyncState2 rtlLayout;
    public StateHolder3 insets;
    public MediaKind mediaType;
    public LayoutHelper layoutHelper;
    public boolean scrollEnabled;
    public FlowSource layoutSpec;
    public ColorPalette colorScheme;
    public PendingNode pendingFetch;
    public LayoutSettings lastSettings;
    public boolean reversed;
    public boolean reverseFlag;
    public Orientation3 orientation;

    @Override
    public final boolean supportsOverlay() {
        return false;
    }

    @Override
    public final void ensureLayout() {
        // Recomputed first, so a newly made helper gets the current direction.
        reversed = computeReversed();
        ensurePendingFetch();
        // Built only once; later changes reach it only through update.
        if (this.layoutHelper == null) {
            FlowSource layoutSpec = this.layoutSpec;
            SyncState2 layout = isRtl ? rtlLayout : ltrLayout;
            StateHolder3 local = insets;
            Orientation3 orientation = this.orientation;
            boolean scrollEnabled = this.scrollEnabled;
            boolean reversed = this.reversed;
            MediaKind mediaType = this.mediaType;
            ColorPalette colorScheme = this.colorScheme;
            LayoutHelper helper = new LayoutHelper(layout, local, mediaType, orientation, layoutSpec, colorScheme, scrollEnabled, reversed);
            addDelegate(helper);
            this.layoutHelper = helper;
        }
    }

    @Override
    public final void flushPending() {
        PendingNode pending = pendingFetch;
        if (pending != null) {
            // The field stays set, so a later ensurePendingFetch adds the same node again while
            // its owner is detached.
            removeDelegate(pending);
        }
    }

    @Override
    public final void refreshLayoutIfNeeded() {
        boolean computed = computeReversed();
        // Only a change in the computed value triggers applyLayout, which pushes every setting to
        // the helper.
        if (reversed != computed) {
            reversed = computed;
            Orientation3 orientation = this.orientation;
            FlowSource layoutSpec = this.layoutSpec;
            boolean rtl = isRtl;
            // The layout currently in use is passed as the ltr argument.
            SyncState2 ltrRef = rtl ? rtlLayout : ltrLayout;
            boolean scrollEnabled = this.scrollEnabled;
            boolean reverseFlag = this.reverseFlag;
            applyLayout(ltrRef, insets, mediaType, orientation, layoutSpec, colorScheme, rtl, scrollEnabled, reverseFlag);
        }
    }

    public final void ensurePendingFetch() {
        PendingNode pending = pendingFetch;
        // With no pending node, rtl mode first registers a read observer, then picks the layout
        // for the current direction; a null layout leaves pendingFetch null.
        if (pending == null) {
            if (isRtl) {
                ChatScreenHelpers.observeReads(this, new OwnerCallback(this, (byte) 11));
            }
            SyncState2 layout = isRtl ? rtlLayout : ltrLayout;
            if (layout != null) {
                ComposeBase fetch = layout.node;
                if (!fetch.owner.attached) {
                    addDelegate(fetch);
                    pendingFetch = fetch;
                }
            }
        } else if (!((ComposeBase) pending).owner.attached) {
            addDelegate(pending);
        }
    }

    public final boolean computeReversed() {
        // A node that is not attached is treated as left-to-right.
        LayoutDirection3 layoutDirection = attached ? EffectUtils.layoutNodeOf(this).layoutDirection : LayoutDirection3.Ltr;
        Orientation3 orientation = this.orientation;
        boolean reverseFlag = this.reverseFlag;
        boolean defaultReversed = !reverseFlag;
        // Example: Rtl with horizontal orientation and reverseFlag false gives false, while Ltr,
        // or Rtl with Vertical, gives true.
        if (layoutDirection == LayoutDirection3.Rtl && orientation != Orientation3.Vertical) {
            return reverseFlag;
        }
        return defaultReversed;
    }

    public final void applyLayout(SyncState2 ltrRef, StateHolder3 insetsHolder, MediaKind mediaType, Orientation3 orientation,
                                   FlowSource layoutSpec, ColorPalette colorScheme, boolean rtl, boolean scrollableInput, boolean reverseFlag) {
        this.layoutSpec = layoutSpec;
        this.orientation = orientation;
        boolean rtlChanged = false;
        if (isRtl != rtl) {
            isRtl = rtl;
            rtlChanged = true;
        }
        boolean ltrChanged = !Equality.areEqual(this.ltrLayout, ltrRef);
        if (ltrChanged) {
            this.ltrLayout = ltrRef;
        }
        // The pending node is rebuilt when the direction flips, or when the ltr layout changes
        // while ltr is in use; an ltr change in rtl mode leaves it alone.
        if (rtlChanged || (ltrChanged && !rtl)) {
            PendingNode pending = pendingFetch;
            if (pending != null) {
                removeDelegate(pending);
            }
            pendingFetch = null;
            ensurePendingFetch();
        }
        scrollEnabled = scrollableInput;
        this.reverseFlag = reverseFlag;
        this.insets = insetsHolder;
        this.mediaType = mediaType;
        this.colorScheme = colorScheme;
        // Recomputed after reverseFlag is stored, because the result depends on it.
        reversed = computeReversed();
        LayoutHelper helper = layoutHelper;
        // Before ensureLayout has run there is no helper, and the new values wait in the fields.
        if (helper != null) {
            helper.update(
                    isRtl ? rtlLayout : ltrLayout,
                    insetsHolder,
                    mediaType,
                    orientation,
                    layoutSpec,
                    colorScheme,
                    scrollEnabled,
                    reversed
            );
        }
    }

    @Override
    public final void dispose() {
        LayoutSettings settings = (LayoutSettings) ContextUtils.currentValueOf(this, SettingsLocals.KEY);
        // Repeated calls with unchanged settings do nothing.
        if (Equality.areEqual(settings, lastSettings)) {
            return;
        }
        lastSettings = settings;
        // Clears the rtl layout before the pending fetch is rebuilt below.
        rtlLayout = null;
        PendingNode pending = pendingFetch;
        if (pending != null) {
            removeDelegate(pending);
        }
        pendingFetch = null;
        ensurePendingFetch();
        LayoutHelper helper = layoutHelper;
        if (helper != null) {
            FlowSource spec = layoutSpec;
            Orientation3 orientation = this.orientation;
            SyncState2 layout = isRtl ? rtlLayout : ltrLayout;
            boolean scrollEnabled = this.scrollEnabled;
            boolean reversed = this.reversed;
            // Passes the stored insets and reversed value, not recomputed ones.
            helper.update(layout, insets, mediaType, orientation, spec, colorScheme, scrollEnabled, reversed);
        }
    }
}
