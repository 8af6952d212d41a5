/*
 * Function-reference singleton for SessionResult's constructor that takes a View. invoke casts its
 * argument to View and returns a new SessionResult, and the arguments passed to FunctionRef
 * describe that constructor.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends FunctionRef implements Callback3 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, SessionResult.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
       super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return new SessionResult(view);
    }
}
