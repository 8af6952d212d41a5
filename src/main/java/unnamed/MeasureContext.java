package unnamed;

/** The scope a layout is measured in: Compose's MeasureScope, which MeasureScope stands for under the other name. */
public interface MeasureContext extends MeasureScope {
}
