/*
 * Process-wide cache that builds and hands out one message schema per message class. On a miss it
 * checks the class type, asks the info factory for the message info, and builds either a
 * message-set schema or a regular schema. Each schema uses either lite or full helper schemas. The
 * result is published with putIfAbsent, so concurrent callers asking for the same class end up
 * with the same instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final PathBuilder infoFactory = new PathBuilder((byte) 0);

    public final MessageSchema schemaFor(Class messageType) {
        ArgChecks.notNull("messageType", messageType);
        ConcurrentHashMap cache = this.schemaCache;
        MessageSchema schema = (MessageSchema) cache.get(messageType);
        if (schema == null) {
            Class generatedClass = SchemaSupport.generatedMessageClass;
            boolean isLite = GeneratedLiteMessage.class.isAssignableFrom(messageType);
            FieldExtensionSchema noExtensions = null;
            // A non-lite class must extend the required generated base class whenever that class
            // is known. Otherwise fail is called and null is returned.
            if (!isLite) {
                Class platformClass = PlatformClasses.detected;
                Class requiredClass = SchemaSupport.generatedMessageClass;
                if (requiredClass != null && !requiredClass.isAssignableFrom(messageType)) {
                    Errors.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            ProtoMessageInfo info = ((MessageInfoLookup) this.infoFactory.value).messageInfoFor(messageType);
            MessageSchema created;
            boolean isMessageSet = true;
            // Flag bit 2 in the message info selects a message-set schema, which is built only
            // from the unknown-field and extension schemas and the info's opcodes.
            if ((info.flags & 2) != 2) {
                isMessageSet = false;
            }
            if (isMessageSet) {
                Class platformCheck = PlatformClasses.detected;
                if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                    created = MessageSetSchemas.create(SchemaSupport.liteUnknownFieldSchema, ExtensionSchemas.lite, info.opcodes);
                } else {
                    created = MessageSetSchemas.create(SchemaSupport.fullUnknownFieldSchema, ExtensionSchemas.full(), info.opcodes);
                }
            } else {
                Class platformCheck = PlatformClasses.detected;
                if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                    // An extension schema is passed only when the field kind's ordinal is not 1;
                    // for ordinal 1, null is passed instead.
                    created = MessageSchemas.create(info, InstanceSchemas.lite, ListFieldSchemas.lite, SchemaSupport.liteUnknownFieldSchema, BuilderFinisher.ordinalOf(info.getFieldKind()) != 1 ? ExtensionSchemas.lite : noExtensions, MapFieldSchemas.lite);
                } else {
                    created = MessageSchemas.create(info, InstanceSchemas.full, ListFieldSchemas.full, SchemaSupport.fullUnknownFieldSchema, BuilderFinisher.ordinalOf(info.getFieldKind()) != 1 ? ExtensionSchemas.full() : noExtensions, MapFieldSchemas.full);
                }
            }
            // Another thread may have cached a schema first; that one wins.
            MessageSchema existing = (MessageSchema) cache.putIfAbsent(messageType, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }
        return schema;
    }
}
