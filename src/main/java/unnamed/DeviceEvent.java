package unnamed;

/**
 * Marks a value as an event about a device: a Bluetooth link released (Release), or an audio
 * device event the call screen reacts to.
 */
public interface DeviceEvent {
}
