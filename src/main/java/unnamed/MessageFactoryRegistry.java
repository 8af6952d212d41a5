/*
 * Combines several message factories, asking them in array order and using the first whose
 * supports accepts the class.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageInfo create(Class clazz) {
        MessageFactory[] factories = this.factories;
        int length = factories.length;
        int index = 0;
        for (; index < length; ++index) {
            MessageFactory messageFactory = factories[index];
            if (messageFactory.supports(clazz)) {
                return messageFactory.create(clazz);
            }
        }
        // When no factory matches, including when the array is empty, the error helper is called
        // with the class name; supports returns false in the same case.
        ErrorHelper.throwUnsupported("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class clazz) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.supports(clazz)) {
                return true;
            }
        }
        return false;
    }
}
