/*
 * Sensor wrapper with a per-instance id; it subtracts sensorOffset from each reading before
 * normalizing it.
 */
package unnamed;

import java.util.UUID;

public final class VirtualSensor extends SensorWrapper {
   public final String deviceId;
   public int sensorOffset;

   public VirtualSensor(Config3 config) {
      super(config);
      // The random UUID differs per instance, even for sensors built from the same config.
      this.deviceId = "virtual-" + config.getId() + "-" + UUID.randomUUID();
   }

   @Override
   public final int getSensorValue() {
      return this.getSensorValue(0);
   }

   @Override
   public final String getId() {
      return this.deviceId;
   }

   @Override
   public final int getSensorValue(int timeout) {
      // Example: a raw reading of 100 with offset 30 gives normalize(70); the no-argument form
      // uses timeout 0.
      return ValueMath.normalize(super.getSensorValue(timeout) - this.sensorOffset);
   }
}
