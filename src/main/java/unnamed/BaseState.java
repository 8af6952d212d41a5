/*
 * Empty abstract ViewModel base that state-holding subclasses extend.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class BaseState extends ViewModel {

    public BaseState() {
    }
}
