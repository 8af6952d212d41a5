/*
 * Parses five fixed UUIDs once, at class initialization, and exposes them as shared constants.
 */
package unnamed;

import java.util.UUID;

public abstract class BluetoothUuids {
   public static final UUID LINK_SERVICE_UUID;
   public static final UUID LINK_CHARACTERISTIC_UUID;
   public static final UUID PAIRING_SERVICE_UUID;
   public static final UUID NOTIFY_UUID;
   public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID;

   static {
      UUID uuid = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
      // getClass() serves as a null check. A malformed string would make fromString throw
      // IllegalArgumentException, which fails class initialization with
      // ExceptionInInitializerError and leaves every constant unusable.
      uuid.getClass();
      LINK_SERVICE_UUID = uuid;
      UUID uuid1 = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
      uuid1.getClass();
      LINK_CHARACTERISTIC_UUID = uuid1;
      UUID uuid2 = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
      uuid2.getClass();
      PAIRING_SERVICE_UUID = uuid2;
      UUID uuid3 = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453");
      uuid3.getClass();
      NOTIFY_UUID = uuid3;
      UUID uuid4 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
      uuid4.getClass();
      CLIENT_CONFIG_DESCRIPTOR_UUID = uuid4;
   }
}
