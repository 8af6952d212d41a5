package unnamed;

/** What a Step asks of the link (ModeSelector asks a ModeLevel). */
public interface StepAsk {
}
