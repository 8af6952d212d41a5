// The rest of ProjectionFunction (ProjectionFunction.java): kinds 25 (a view state holder's invalidation) and 27 (a
// handler filter), whose types (ViewStateWriter, FilteredHandler) no file declares. No file of this version creates
// these kinds; they wait here, out of the build (not-built.txt), until a caller or their types join.
package unnamed;

final class ProjectionFunction {
    public final Object map(Object obj) {
        switch (this.kind) {
            case 25:
                ViewStateHolder viewStateHolder = (ViewStateHolder) obj;
                viewStateHolder.getClass();
                ((ViewStateWriter) viewStateHolder).invalidate();
                // Always returns false after invalidating.
                return Boolean.FALSE;
            case 27:
                // True for everything except FilteredHandler, including null, since instanceof is
                // false for null.
                return Boolean.valueOf(!(((Handler2) obj) instanceof FilteredHandler));
        }
    }
}
