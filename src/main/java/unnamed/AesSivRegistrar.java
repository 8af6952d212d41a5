/*
 * Registers AES-SIV support in global registries, run once from the static initializer when the
 * class is first initialized. The DAEAD wrapper and legacy constructor always go into
 * PrimitiveRegistry.GLOBAL first. Further registrations happen only outside FIPS-only mode and
 * when ArgChecks.isSupported(1) holds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AesSivRegistrar {
    static {
        int fieldNumber = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAesSiv();
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from registration fails class initialization, so the
            // class cannot be used afterwards.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAesSiv() throws GeneralSecurityException {
        PrimitiveRegistry primitiveRegistry = PrimitiveRegistry.GLOBAL;
        primitiveRegistry.registerWrapper(DaeadWrapper.WRAPPER);
        primitiveRegistry.registerConstructor(DaeadWrapper.LEGACY_CONSTRUCTOR);
        // In FIPS-only mode the method returns normally with just the wrapper and legacy
        // constructor registered.
        if (FipsUtil.useOnlyFips()) {
            return;
        }
        KeyManager2 keyManager2 = AesSivKeys.PRIMITIVE_CONSTRUCTOR;
        // When this check is false, none of the block runs and control reaches Preconditions2.fail
        // instead.
        if (ArgChecks.isSupported(1)) {
            ParamsSerializer paramsSerializer = AesSivSerialization.PARAMETERS_SERIALIZER;
            SerializationRegistry serializationRegistry = SerializationRegistry.GLOBAL;
            serializationRegistry.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
            serializationRegistry.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
            serializationRegistry.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
            serializationRegistry.registerKeyParser(AesSivSerialization.KEY_PARSER);
            primitiveRegistry.registerConstructor(AesSivKeys.PRIMITIVE_CONSTRUCTOR);
            ParametersRegistry parametersRegistry = ParametersRegistry.GLOBAL;
            // Two named parameter sets are published: AES256_SIV from PredefinedDaeadParameters,
            // and AES256_SIV_RAW built here with a 64-byte key and the NO_PREFIX variant. The map
            // is wrapped unmodifiable before putAll.
            HashMap hashMap = new HashMap();
            hashMap.put("AES256_SIV", PredefinedDaeadParameters.AES256_SIV);
            Key2 builder = r9.b();
            builder.setKeySizeBytes(64);
            builder.variant = AesSivVariant.NO_PREFIX;
            hashMap.put("AES256_SIV_RAW", builder.build());
            parametersRegistry.putAll(Collections.unmodifiableMap(hashMap));
            KeyCreatorRegistry.INSTANCE.registerKeyCreator(AesSivKeys.KEY_DERIVER, r9.class);
            KeyFactoryRegistry.INSTANCE.register(AesSivKeys.KEY_CREATOR, r9.class);
            LegacyKeyManagers.GLOBAL.registerKeyManager(AesSivKeys.KEY_MANAGER, true);
            return;
        }
        Preconditions2.fail("Registering AES SIV is not supported in FIPS mode");
    }
}
