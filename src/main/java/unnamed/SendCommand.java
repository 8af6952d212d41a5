package unnamed;

/** Where the walkie-talkie's push-to-talk stands (the call screen shows it): its kinds implement it (SendingCommand, RecordingSnapshot, ...). */
public interface SendCommand {
}
