package unnamed;

/**
 * Stand-in for protobuf-lite's MessageInfoFactory as MessageFactoryRegistry (its composite of factories) uses it:
 * whether a factory serves a message class, and the class's message info from it.
 */
public interface MessageFactory {
    boolean supports(Class clazz);

    MessageInfo create(Class clazz);
}
