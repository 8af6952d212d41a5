/*
 * Names the five regions a scaffold layout places content into: TopBar, MainContent, Snackbar, Fab
 * and BottomBar.
 */
package unnamed;

public enum ScaffoldSlot {
   TopBar,
   MainContent,
   Snackbar,
   Fab,
   BottomBar;
}
