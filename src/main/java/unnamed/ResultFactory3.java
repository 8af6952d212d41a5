/*
 * Gives a layout child RowColumnParentData and sets its cross-axis alignment from the stored
 * context.
 */
package unnamed;

public final class ResultFactory3 extends ComposeBase implements ResultResolver {
   public ExecutionContext context;

   @Override
   public final Object resolve(Density2 density, Object parentData) {
      RowColumnParentData data;
      if (parentData instanceof RowColumnParentData) {
         data = (RowColumnParentData)parentData;
      } else {
         data = null;
      }

      // Parent data of any other type is replaced, not merged, and an existing instance has its
      // alignment overwritten.
      if (data == null) {
         data = new RowColumnParentData();
      }

      ExecutionContext context = this.context;
      data.crossAxisAlignment = new HorizontalCrossAxisAlignment(context);
      return data;
   }
}
