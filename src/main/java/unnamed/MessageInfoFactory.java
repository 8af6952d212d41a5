/*
 * Looks up and caches, per message class, a codec built from schema info the provider supplies. On
 * a miss it checks that the class is of an accepted kind, asks the provider for info, and picks a
 * structured or built codec for full or lite messages by a flag bit. The cache is concurrent and
 * one shared instance is exposed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public final ConcurrentHashMap<Class<?>, ValueCodec> cache;
    public final CounterHolder factory;

    public ValueCodec getMessageInfo(Class<?> messageType) {
        // A null class is rejected before the cache is touched.
        NullChecks.checkNotNull(messageType, "messageType");

        ConcurrentHashMap<Class<?>, ValueCodec> cache = this.cache;
        ValueCodec cached = cache.get(messageType);

        if (cached == null) {
            // A class that is neither jh4 nor, when liteBase is known, a lite subclass is logged
            // and yields null without being cached.
            if (!jh4.class.isAssignableFrom(messageType)) {
                Class liteBase = MessageClasses.liteBase;
                if (liteBase != null && !liteBase.isAssignableFrom(messageType)) {
                    Logger3.log("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            qu8 bridge = ((InfoProvider) factory.provider).infoFor(messageType);

            // Bit 0x2 of the info's flags chooses the structured path; for example d = 3 takes it
            // and d = 1 does not.
            if ((bridge.d & 0x2) == 0x2) {
                if (jh4.class.isAssignableFrom(messageType)) {
                    cached = CodecFactory.createStructured(MessageClasses.fullFactory,
                            FieldInfos.defaultField,
                            bridge.a);
                } else {
                    cached = CodecFactory.createStructured(MessageClasses.liteFactory,
                            FieldInfos.defaultFields(),
                            bridge.a);
                }
            } else {
                if (jh4.class.isAssignableFrom(messageType)) {
                    // A field count other than 1 passes the default field info, and a count of 1
                    // passes null.
                    cached = CodecBuilder.build(bridge,
                            ProtoSyntax.fullSyntax,
                            ProtoFlags.fullFlags,
                            MessageClasses.fullFactory,
                            Strings.fieldCount(bridge.a()) != 1 ? FieldInfos.defaultField : null,
                            ProtoOptions.fullOptions);
                } else {
                    cached = CodecBuilder.build(bridge,
                            ProtoSyntax.liteSyntax,
                            ProtoFlags.liteFlags,
                            MessageClasses.liteFactory,
                            Strings.fieldCount(bridge.a()) != 1 ? FieldInfos.defaultFields() : null,
                            ProtoOptions.liteOptions);
                }
            }

            // Two threads that miss together may each build a codec; putIfAbsent keeps the first
            // one stored, and both callers return that one.
            ValueCodec existing = cache.putIfAbsent(messageType, cached);
            if (existing == null) {
                return cached;
            } else {
                return existing;
            }
        } else {
            return cached;
        }
    }


    public MessageInfoFactory() {
        this.cache = new ConcurrentHashMap<>();
        this.factory = new CounterHolder((byte) 1);
    }
}
