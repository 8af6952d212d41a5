/*
 * Builds, at class load, one map from Kotlin classes to their built-in serializers, and uses it to
 * check that a serial name is not already taken. Core types are always registered: String, the
 * primitives and their arrays, the unsigned scalars, UnitMarker and Void. DurationValue,
 * InstantValue, Uuid and the unsigned-array types are registered only when their classes load.
 * Each of these sits in its own try, so one absent class skips only that entry. checkSerialName
 * reads the finished map, so it depends on the static block having completed.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.internal.UuidSerializer;

import kotlinx.serialization.internal.UnitSerializer;

import kotlinx.serialization.internal.UShortArraySerializer;

import kotlin.UShortArray;

import kotlin.UShort;

import kotlinx.serialization.internal.ULongArraySerializer;

import kotlin.ULongArray;

import kotlin.ULong;

import kotlinx.serialization.internal.UIntArraySerializer;

import kotlin.UIntArray;

import kotlin.UInt;

import kotlinx.serialization.internal.UByteArraySerializer;

import kotlin.UByteArray;

import kotlin.UByte;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ShortArraySerializer;

import kotlinx.serialization.internal.LongArraySerializer;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.internal.BooleanArraySerializer;

import kotlinx.serialization.KSerializer;

public abstract class SerializerRegistry {
  public static final OutputConfigMap serializers;

  static {
    OutputConfigMap builder = new OutputConfigMap();
    // Keys are KClass objects from Debug.kotlinClass, so lookups must use the Kotlin class, not
    // the Java one.
    builder.put(Debug.kotlinClass(String.class), StringSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(char.class), CharSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(char[].class), CharArrayCodec.INSTANCE);
    builder.put(Debug.kotlinClass(double.class), DoubleSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
    builder.put(Debug.kotlinClass(float.class), FloatSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(float[].class), FloatArraySerializer.INSTANCE);
    builder.put(Debug.kotlinClass(long.class), LongSerializer.instance);
    builder.put(Debug.kotlinClass(long[].class), LongArraySerializer.INSTANCE);
    builder.put(Debug.kotlinClass(ULong.class), ULongSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(int.class), IntSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(int[].class), IntArrayCoder.DEFAULT);
    builder.put(Debug.kotlinClass(UInt.class), UIntSerializer.instance);
    builder.put(Debug.kotlinClass(short.class), ShortSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(short[].class), ShortArraySerializer.INSTANCE);
    builder.put(Debug.kotlinClass(UShort.class), UShortSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(byte.class), ByteSerializer.instance);
    builder.put(Debug.kotlinClass(byte[].class), ByteArrayCodec.INSTANCE);
    builder.put(Debug.kotlinClass(UByte.class), UByteSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(boolean.class), BooleanSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
    builder.put(Debug.kotlinClass(UnitMarker.class), UnitSerializer.INSTANCE);
    builder.put(Debug.kotlinClass(Void.class), VoidSerializer.INSTANCE);
    // Optional types: each entry is skipped when its class is missing at runtime.
    try {
      // Lets the catch clause name ClassNotFoundException.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      KClass durationClass = Debug.kotlinClass(DurationValue.class);
      // Reading DurationValue.Companion also touches the class, so a class absent at runtime
      // raises NoClassDefFoundError here, inside the try, and the entry is skipped.
      DurationValueCompanion companion = DurationValue.Companion;
      builder.put(durationClass, DurationValueSerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      KClass instantClass = Debug.kotlinClass(InstantValue.class);
      // Reading InstantValue.DEFAULT plays the same role for the instant entry.
      InstantValue instant = InstantValue.DEFAULT;
      builder.put(instantClass, InstantValueSerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // The Uuid entry and the unsigned-array entries rely only on the class literal to raise the
      // failure.
      builder.put(Debug.kotlinClass(Uuid.class), UuidSerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      builder.put(Debug.kotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      builder.put(Debug.kotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      builder.put(Debug.kotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
    }
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      builder.put(Debug.kotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
    }
    // After this line the map is fixed. To add a type, add a put above it, wrapped in its own try
    // if the type may be absent at runtime.
    serializers = builder.build();
  }

  /**
   * Scans every registered serializer. When one descriptor's serial name equals str exactly, it
   * builds a trimmed-indent message naming that serializer's class, passes it to Logger3.fail and
   * stops at that first match. A name with no match returns without effect; "kotlin.String", for
   * example, matches StringSerializer.
   */
  public static final void checkSerialName(String str) {
    for (KSerializer kSerializer : (Iterable<KSerializer>) (MapValuesView) serializers.values()) {
      if (str.equals(kSerializer.getDescriptor().getSerialName())) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ");
        sb.append(str);
        sb.append(" there already exists ");
        KClass serializerClass = Debug.kotlinClass(kSerializer.getClass());
        sb.append(serializerClass.displayName());
        sb.append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ");
        Logger3.fail(Indentation.trimIndent(sb.toString()));
        break;
      }
    }
  }
}
