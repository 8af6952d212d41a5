/*
 * Two-argument predicate over transition phases. It yields true only when both phases are PostExit
 * and the element's state has canExit false. Arity 2 goes to ArityBase.
 */
package unnamed;

public final class PostExitCheck extends ArityBase implements BinaryFunction {
    public final ExitElement element;

    public PostExitCheck(ExitElement exitElement) {
        super(2);
        this.element = exitElement;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TransitionPhase transitionPhase3 = (TransitionPhase) obj;
        TransitionPhase transitionPhase4 = (TransitionPhase) obj2;
        TransitionPhase transitionPhase5 = TransitionPhase.PostExit;
        return Boolean.valueOf(transitionPhase3 == transitionPhase5 && transitionPhase4 == transitionPhase5 && !this.element.state.canExit);
    }
}
