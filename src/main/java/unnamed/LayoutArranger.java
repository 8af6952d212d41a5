/*
 * Placement callback with three behaviours, picked by the constructor used. Kind 0 places wrapped
 * rows of items. Kind 1 computes a cursor rectangle, updates a horizontal scroller with it and
 * places the box shifted by the scroll offset. Kind 2 updates a column's scroll from the current
 * selection and places the box shifted by the scroll position. Each constructor stores its inputs
 * in the shared source, extras, size and density fields, and create casts them back according to
 * kind before placing through the PlacerScope it receives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class LayoutArranger implements Callback3 {
   /**
    * Set to 0, 1 or 2 by the constructor; create relies on it to cast source and extras to the
    * right types.
    */
   public final byte kind;
   public final Object source;
   public final LayoutFactory density;
   public final int size;
   public final Object extras;

   /**
    * Kind 2: source is the column and extras is the measured box.
    */
   public LayoutArranger(ColumnData column, int size, BoundsBox box, LayoutFactory density) {
      this.kind = (byte)2;
      this.source = column;
      this.size = size;
      this.extras = box;
      this.density = density;
   }

   /**
    * Kind 0: rows is a list of item lists, and rowOffsets holds each row's vertical offset at the
    * same index.
    */
   public LayoutArranger(ArrayList rows, LayoutFactory density, int size, ArrayList rowOffsets) {
      this.kind = (byte)0;
      this.source = rows;
      this.density = density;
      this.size = size;
      this.extras = rowOffsets;
   }

   /**
    * Kind 1: source is the row data and extras is the measured box.
    */
   public LayoutArranger(RowData row, LayoutFactory density, BoundsBox box, int size) {
      this.kind = (byte)1;
      this.source = row;
      this.density = density;
      this.extras = box;
      this.size = size;
   }

   @Override
   public final Object create(Object arg) {
      byte kind = this.kind;
      int size = this.size;
      Unit unit = Unit.INSTANCE;
      LayoutFactory density = this.density;
      Object extras = this.extras;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ArrayList rows = (ArrayList) source;
            ArrayList rowOffsets = (ArrayList) extras;
            PlacerScope scope = (PlacerScope) arg;
            int rowCount = rows.size();
            for (int row = 0; row < rowCount; row++) {
               List items = (List) rows.get(row);
               int itemCount = items.size();
               int[] widths = new int[itemCount];
               // Each item except the last gets an 8dp gap after it
               for (int k = 0; k < itemCount; k++) {
                  widths[k] = ((BoundsBox) items.get(k)).width + (k < items.size() - 1 ? density.roundToPx(8.0F) : 0);
               }
               int[] positions = new int[itemCount];
               // Left-to-right rows are right-aligned, starting at size minus the total width;
               // with size 100 and widths 30 and 20, the positions are 50 and 80.
               if (density.getLayoutDirection() == Direction.Ltr) {
                  int total = 0;
                  for (int k = 0; k < itemCount; k++) {
                     total += widths[k];
                  }
                  int x = size - total;
                  int k = 0;
                  int slot = 0;
                  while (k < itemCount) {
                     int width = widths[k];
                     positions[slot] = x;
                     x += width;
                     k++;
                     slot++;
                  }
               } else {
                  // Right-to-left fills positions from the last item backward, starting at 0, so
                  // the last item sits at the left edge; widths 30 and 20 give positions 20 and 0.
                  itemCount--;
                  int x = 0;
                  for (; -1 < itemCount; itemCount--) {
                     int width = widths[itemCount];
                     positions[itemCount] = x;
                     x += width;
                  }
               }
               // itemCount was used up by the right-to-left loop, so the count is read again here.
               int placeCount = items.size();
               for (int k = 0; k < placeCount; k++) {
                  // Every item in a row is placed at that row's shared vertical offset.
                  PlacerScope.place(scope, (BoundsBox) items.get(k), positions[k], ((Number) rowOffsets.get(row)).intValue());
               }
            }
            return unit;
         }
         case 1: {
            RowData rowData = (RowData) source;
            BoundsBox box = (BoundsBox) extras;
            PlacerScope scope = (PlacerScope) arg;
            int cursorOffset = rowData.cursorOffset;
            ScrollerState scroller = rowData.scroller;
            TransformedContent transformed = rowData.transformed;
            // A null layout proxy passes a null layout to cursorRect instead of failing.
            TextLayoutProxy layoutProxy = (TextLayoutProxy) rowData.layoutProvider.value();
            RectBox cursorRect = CursorGeometry.cursorRect(scope, cursorOffset, transformed, layoutProxy != null ? layoutProxy.layout : null, density.getLayoutDirection() == Direction.Rtl, box.width);
            scroller.update(ScrollAxis.Horizontal, cursorRect, size, box.width);
            // The scroll offset is negated and rounded, so the content moves left as the offset
            // grows.
            PlacerScope.placeRelative(scope, box, Math.round(-scroller.offset.floatValue()), 0);
            return unit;
         }
         default: {
            ColumnData column = (ColumnData) source;
            BoundsBox box = (BoundsBox) extras;
            PlacerScope scope = (PlacerScope) arg;
            int width = box.width;
            long selection = column.fieldState.current().selection;
            Direction layoutDirection = density.getLayoutDirection();
            // The scroll is updated from the current selection before its position is read for
            // placement.
            column.updateScroll(scope, this.size, width, selection, layoutDirection);
            PlacerScope.placeRelative(scope, box, -column.scrollState.position.intValue(), 0);
            return unit;
         }
      }
   }
}
