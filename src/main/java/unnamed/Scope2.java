package unnamed;

public interface Scope2 {
    RegistryController getRegistry();
}
