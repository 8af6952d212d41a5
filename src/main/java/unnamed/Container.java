/*
 * A Disposable3 node that gives layout state, a measurer, a parent and a depth, and takes layout
 * requests and attach and detach calls.
 */
package unnamed;

public interface Container extends Disposable3 {
   LayoutState getLayoutState();
   LayoutNodeWrapper getMeasurer();
   void requestLayout();
   void setListener(DispatchFunction3 listener);
   Container getParent();
   int getDepth();
   void onAttach();
   void onDetach();

}
