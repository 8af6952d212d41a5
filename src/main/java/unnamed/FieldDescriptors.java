/*
 * Builds a fixed set of handler objects once, when the class is initialised, and exposes them as
 * static final fields; resolveOrFalse is a separate helper that evaluates a value through an
 * ActionHandler. Every handler except descriptor17 pairs two components, each created from a byte
 * selector. The first is a ServiceInitializer or KeyCodec and the second a ValueCodec or
 * TypeDecoder. The pair is wrapped either in a HostActivity, which also takes the byte 29, or in a
 * CompositeHandler. Everything is built inside the static block, so the first use of a field or of
 * resolveOrFalse runs the whole block before it returns.
 */
package unnamed;

/** Shared handler instances, built once when the class loads. */
public abstract class FieldDescriptors {
  /**
   * Each HostActivity field holds a wrapper built in the static block with 29 as its last
   * argument; the declared type must match the class constructed for it there.
   */
  public static final HostActivity descriptor1;
  public static final HostActivity descriptor2;
  public static final HostActivity descriptor3;
  public static final HostActivity descriptor4;
  public static final HostActivity descriptor5;
  public static final HostActivity descriptor6;
  public static final HostActivity descriptor7;
  public static final HostActivity descriptor8;
  public static final HostActivity descriptor9;
  public static final HostActivity descriptor10;
  public static final HostActivity descriptor11;
  public static final HostActivity descriptor12;
  public static final HostActivity descriptor13;
  public static final HostActivity descriptor14;
  public static final HostActivity descriptor15;
  public static final HostActivity descriptor16;
  /**
   * CompositeHandler fields take their two parts with no extra byte; descriptors 17 to 20, 23 to
   * 25 and 29 to 31 are of this type.
   */
  public static final CompositeHandler descriptor17;
  public static final CompositeHandler descriptor18;
  public static final CompositeHandler descriptor19;
  public static final CompositeHandler descriptor20;
  public static final HostActivity descriptor21;
  public static final HostActivity descriptor22;
  public static final CompositeHandler descriptor23;
  public static final CompositeHandler descriptor24;
  public static final CompositeHandler descriptor25;
  public static final HostActivity descriptor26;
  public static final HostActivity descriptor27;
  public static final HostActivity descriptor28;
  public static final CompositeHandler descriptor29;
  public static final CompositeHandler descriptor30;
  public static final CompositeHandler descriptor31;

  /**
   * Never returns null. A null obj yields Boolean.FALSE without calling seg, and a null result
   * from seg.evaluate(st, obj) also becomes Boolean.FALSE. Any other result, Boolean or not, is
   * returned unchanged; for example, a non-null obj whose evaluation gives 5 returns 5.
   */
  public static final java.lang.Object resolveOrFalse(java.lang.Object obj, ActionHandler seg, EvalScope st) {
    if (obj == null) {
      return Boolean.FALSE;
    }
    java.lang.Object objInvoke = seg.evaluate(st, obj);
    return objInvoke != null ? objInvoke : Boolean.FALSE;
  }

  static {
    // Each static final field must be assigned exactly once on every path through this block, so a
    // new field needs its own assignment here. An exception thrown by any constructor below fails
    // class initialisation and makes every later use of the class fail too.
    ServiceInitializer serviceInitializer = new ServiceInitializer((byte) 19);
    ValueCodec valueCodec = new ValueCodec((byte) 27);
    descriptor1 = new HostActivity(serviceInitializer, valueCodec, (byte) 29);

    ServiceInitializer serviceInitializer2 = new ServiceInitializer((byte) 26);
    TypeDecoder keySerializer = new TypeDecoder((byte) 9);
    descriptor2 = new HostActivity(serviceInitializer2, keySerializer, (byte) 29);

    // Within this block each component class receives each selector value once: KeyCodec 0 to 19,
    // TypeDecoder 0 to 26, ServiceInitializer 19 to 29 and ValueCodec 26 to 29. Each handler is
    // therefore built from its own newly created component instances.
    KeyCodec keyCodec = new KeyCodec((byte) 8);
    TypeDecoder keySerializer2 = new TypeDecoder((byte) 21);
    descriptor3 = new HostActivity(keyCodec, keySerializer2, (byte) 29);

    KeyCodec keyCodec2 = new KeyCodec((byte) 15);
    TypeDecoder keySerializer3 = new TypeDecoder((byte) 23);
    descriptor4 = new HostActivity(keyCodec2, keySerializer3, (byte) 29);

    KeyCodec keyCodec3 = new KeyCodec((byte) 17);
    TypeDecoder keySerializer4 = new TypeDecoder((byte) 24);
    descriptor5 = new HostActivity(keyCodec3, keySerializer4, (byte) 29);

    ServiceInitializer serviceInitializer3 = new ServiceInitializer((byte) 24);
    TypeDecoder keySerializer5 = new TypeDecoder((byte) 6);
    descriptor6 = new HostActivity(serviceInitializer3, keySerializer5, (byte) 29);

    KeyCodec keyCodec4 = new KeyCodec((byte) 5);
    TypeDecoder keySerializer6 = new TypeDecoder((byte) 17);
    descriptor7 = new HostActivity(keyCodec4, keySerializer6, (byte) 29);

    KeyCodec keyCodec5 = new KeyCodec((byte) 16);
    TypeDecoder keySerializer7 = new TypeDecoder((byte) 25);
    descriptor8 = new HostActivity(keyCodec5, keySerializer7, (byte) 29);

    KeyCodec keyCodec6 = new KeyCodec((byte) 18);
    TypeDecoder keySerializer8 = new TypeDecoder((byte) 26);
    descriptor9 = new HostActivity(keyCodec6, keySerializer8, (byte) 29);

    KeyCodec keyCodec7 = new KeyCodec((byte) 19);
    ValueCodec valueCodec2 = new ValueCodec((byte) 26);
    descriptor10 = new HostActivity(keyCodec7, valueCodec2, (byte) 29);

    ServiceInitializer serviceInitializer4 = new ServiceInitializer((byte) 20);
    ValueCodec valueCodec3 = new ValueCodec((byte) 28);
    descriptor11 = new HostActivity(serviceInitializer4, valueCodec3, (byte) 29);

    ServiceInitializer serviceInitializer5 = new ServiceInitializer((byte) 21);
    ValueCodec valueCodec4 = new ValueCodec((byte) 29);
    descriptor12 = new HostActivity(serviceInitializer5, valueCodec4, (byte) 29);

    ServiceInitializer serviceInitializer6 = new ServiceInitializer((byte) 22);
    TypeDecoder keySerializer9 = new TypeDecoder((byte) 0);
    descriptor13 = new HostActivity(serviceInitializer6, keySerializer9, (byte) 29);

    ServiceInitializer serviceInitializer7 = new ServiceInitializer((byte) 23);
    TypeDecoder keySerializer10 = new TypeDecoder((byte) 1);
    descriptor14 = new HostActivity(serviceInitializer7, keySerializer10, (byte) 29);

    ServiceInitializer serviceInitializer8 = new ServiceInitializer((byte) 25);
    TypeDecoder keySerializer11 = new TypeDecoder((byte) 2);
    descriptor15 = new HostActivity(serviceInitializer8, keySerializer11, (byte) 29);

    ServiceInitializer serviceInitializer9 = new ServiceInitializer((byte) 27);
    TypeDecoder keySerializer12 = new TypeDecoder((byte) 3);
    new HostActivity(serviceInitializer9, keySerializer12, (byte) 29);

    ServiceInitializer serviceInitializer10 = new ServiceInitializer((byte) 28);
    TypeDecoder keySerializer13 = new TypeDecoder((byte) 4);
    descriptor16 = new HostActivity(serviceInitializer10, keySerializer13, (byte) 29);

    // The only handler built from existing constants, ChatIcon.DEFAULT and PrefixKeys.ALL, rather
    // than from newly created selector components.
    ChatIcon chatIcon = ChatIcon.DEFAULT;
    PrefixKeys prefixKeys = PrefixKeys.ALL;
    descriptor17 = new CompositeHandler(chatIcon, prefixKeys);

    ServiceInitializer serviceInitializer11 = new ServiceInitializer((byte) 29);
    TypeDecoder keySerializer14 = new TypeDecoder((byte) 5);
    // A CompositeHandler takes the same ServiceInitializer and TypeDecoder component classes that
    // the HostActivity handlers use.
    descriptor18 = new CompositeHandler(serviceInitializer11, keySerializer14);

    KeyCodec keyCodec8 = new KeyCodec((byte) 0);
    TypeDecoder keySerializer15 = new TypeDecoder((byte) 7);
    descriptor19 = new CompositeHandler(keyCodec8, keySerializer15);

    KeyCodec keyCodec9 = new KeyCodec((byte) 1);
    TypeDecoder keySerializer16 = new TypeDecoder((byte) 8);
    descriptor20 = new CompositeHandler(keyCodec9, keySerializer16);

    KeyCodec keyCodec10 = new KeyCodec((byte) 2);
    TypeDecoder keySerializer17 = new TypeDecoder((byte) 10);
    // The field types switch back to HostActivity here, for descriptors 21 and 22 and again for 26
    // to 28, between CompositeHandler groups.
    descriptor21 = new HostActivity(keyCodec10, keySerializer17, (byte) 29);

    KeyCodec keyCodec11 = new KeyCodec((byte) 3);
    TypeDecoder keySerializer18 = new TypeDecoder((byte) 11);
    descriptor22 = new HostActivity(keyCodec11, keySerializer18, (byte) 29);

    KeyCodec keyCodec12 = new KeyCodec((byte) 4);
    TypeDecoder keySerializer19 = new TypeDecoder((byte) 12);
    descriptor23 = new CompositeHandler(keyCodec12, keySerializer19);

    KeyCodec keyCodec13 = new KeyCodec((byte) 6);
    TypeDecoder keySerializer20 = new TypeDecoder((byte) 13);
    descriptor24 = new CompositeHandler(keyCodec13, keySerializer20);

    KeyCodec keyCodec14 = new KeyCodec((byte) 7);
    TypeDecoder keySerializer21 = new TypeDecoder((byte) 14);
    descriptor25 = new CompositeHandler(keyCodec14, keySerializer21);

    KeyCodec keyCodec15 = new KeyCodec((byte) 9);
    TypeDecoder keySerializer22 = new TypeDecoder((byte) 15);
    descriptor26 = new HostActivity(keyCodec15, keySerializer22, (byte) 29);

    KeyCodec keyCodec16 = new KeyCodec((byte) 10);
    TypeDecoder keySerializer23 = new TypeDecoder((byte) 16);
    descriptor27 = new HostActivity(keyCodec16, keySerializer23, (byte) 29);

    KeyCodec keyCodec17 = new KeyCodec((byte) 11);
    TypeDecoder keySerializer24 = new TypeDecoder((byte) 18);
    descriptor28 = new HostActivity(keyCodec17, keySerializer24, (byte) 29);

    KeyCodec keyCodec18 = new KeyCodec((byte) 12);
    TypeDecoder keySerializer25 = new TypeDecoder((byte) 19);
    descriptor29 = new CompositeHandler(keyCodec18, keySerializer25);

    KeyCodec keyCodec19 = new KeyCodec((byte) 13);
    TypeDecoder keySerializer26 = new TypeDecoder((byte) 20);
    descriptor30 = new CompositeHandler(keyCodec19, keySerializer26);

    KeyCodec keyCodec20 = new KeyCodec((byte) 14);
    TypeDecoder keySerializer27 = new TypeDecoder((byte) 22);
    // Nothing in this block reads a field, so the order of the assignments does not change any
    // stored value.
    descriptor31 = new CompositeHandler(keyCodec20, keySerializer27);
  }
}
