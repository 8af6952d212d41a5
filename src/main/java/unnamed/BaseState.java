package unnamed;

public abstract class BaseState extends ViewModel {

    public BaseState() {
    }
}
