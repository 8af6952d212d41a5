package unnamed;

import org.koin.core.qualifier.StringQualifier;

/**
 * The name the mesh module binds its event hub under (DispatchTask3 kind 9, SingletonFactory 20).
 */
public abstract class Names {
    public static final StringQualifier DEFAULT = new StringQualifier("default");
}
