/*
 * Describes a styled text node with seven parameters. createState builds a StyledState holding
 * copies of them, and process brings an existing state into line with a newer element. Along the
 * way it records whether the name, the theme's weight, or the layout-relevant fields changed.
 * Those flags decide whether the cached value or layout cache is reset, and whether an attached
 * state is invalidated, dispatched or refreshed.
 */
package unnamed;

public final class StyledElement extends AbstractHandler {
   public final boolean enabled;
   public final int index;
   public final FontWeight2 theme;
   public final int maxHeight;
   public final int minHeight;
   public final String name;
   public final ElementSpec spec;

   public StyledElement(String name, FontWeight2 theme, ElementSpec spec, int index, boolean enabled, int minHeight, int maxHeight) {
      this.name = name;
      this.theme = theme;
      this.spec = spec;
      this.index = index;
      this.enabled = enabled;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
   }

   @Override
   public final ComposeBase createState() {
      // Only the seven parameters are copied; the cache and other state fields keep their
      // defaults.
      StyledState state = new StyledState();
      state.name = this.name;
      state.theme = this.theme;
      state.spec = this.spec;
      state.index = this.index;
      state.enabled = this.enabled;
      state.minHeight = this.minHeight;
      state.maxHeight = this.maxHeight;
      return state;
   }

   @Override
   public final void process(ComposeBase base) {
      StyledState state = (StyledState) base;
      FontWeight2 oldTheme = state.theme;
      FontWeight2 theme = this.theme;
      boolean themeChanged;
      // themeChanged is true only for a different theme object whose weight does not match the old
      // one. A new object with a matching weight gives false.
      if (theme != oldTheme) {
         themeChanged = !theme.weight.matches(oldTheme.weight);
      } else {
         themeChanged = false;
      }

      String oldName = state.name;
      String name = this.name;
      boolean nameChanged;
      if (Equality.areEqual(oldName, name)) {
         nameChanged = false;
      } else {
         state.name = name;
         state.cachedValue = null;
         nameChanged = true;
      }

      // layoutEquals is checked against the old theme before state.theme is replaced, so these two
      // lines must stay in this order.
      boolean layoutChanged = !state.theme.layoutEquals(theme);
      state.theme = theme;
      // maxHeight, minHeight, enabled and spec each copy a differing new value and set
      // layoutChanged.
      if (state.maxHeight != this.maxHeight) {
         state.maxHeight = this.maxHeight;
         layoutChanged = true;
      }

      if (state.minHeight != this.minHeight) {
         state.minHeight = this.minHeight;
         layoutChanged = true;
      }

      if (state.enabled != this.enabled) {
         state.enabled = this.enabled;
         layoutChanged = true;
      }

      if (!Equality.areEqual(state.spec, this.spec)) {
         state.spec = this.spec;
         layoutChanged = true;
      }

      // An index change feeds only the combined flag; layoutChanged is not used after this.
      boolean changed = layoutChanged;
      if (state.index != this.index) {
         state.index = this.index;
         changed = true;
      }

      // Any change resets the cached layout to the new parameters.
      if (nameChanged || changed) {
         TextLayoutCache cache = state.getLayoutCache();
         cache.name = state.name;
         cache.theme = state.theme;
         cache.spec = state.spec;
         cache.index = state.index;
         cache.enabled = state.enabled;
         cache.minHeight = state.minHeight;
         cache.maxHeight = state.maxHeight;
         // Each reset shifts history left two bits and sets 2 in the low bits, so 0 becomes 2 and
         // then 10 after a second reset.
         cache.history = cache.history << 2 | 2L;
         cache.layout = null;
         cache.paragraph = null;
         cache.intrinsics = null;
         // Sizes of -1, zero constraints and zero size keep any earlier measurement from carrying
         // over.
         cache.cachedWidth = -1;
         cache.cachedHeight = -1;
         cache.constraints = ConstraintHelpers.create(0, 0, 0, 0);
         cache.size = 0L;
         cache.overflowed = false;
      }

      // A detached state only has its fields updated; the helpers below run only when it is
      // attached.
      if (state.attached) {
         // && binds tighter, so this reads nameChanged or (themeChanged and pendingLayout is not
         // null).
         if (nameChanged || themeChanged && state.pendingLayout != null) {
            CursorUtil.invalidate(state);
         }

         if (nameChanged || changed) {
            ActionExecutor.dispatch(state);
            ContextUtils.refresh(state);
         }

         // This refresh can run a second time after the one above when the theme and other fields
         // both changed.
         if (themeChanged) {
            ContextUtils.refresh(state);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StyledElement) {
            StyledElement element = (StyledElement) other;
            if (Equality.areEqual(this.name, element.name)
               && Equality.areEqual(this.theme, element.theme)
               && Equality.areEqual(this.spec, element.spec)
               && this.index == element.index
               && this.enabled == element.enabled
               && this.minHeight == element.minHeight
               && this.maxHeight == element.maxHeight) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // name and spec must not be null here, because their hashCode is called directly, while
      // equals compares them through Equality.
      int i = this.name.hashCode() * 31;
      int themeHash = TextStyleHashing.combine(this.theme, i, 31);
      int i1 = (this.spec.hashCode() + themeHash) * 31;
      return ((HashMixer.mixBoolean(PathHelpers.hashCombine3(this.index, i1, 31), 31, this.enabled) + this.minHeight) * 31 + this.maxHeight) * 31;
   }
}
