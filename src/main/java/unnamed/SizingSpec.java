/*
 * A mutable set of sizing values: bounds, preferred sizes, fill flags, anchors, weight, priority,
 * alignment and free-form properties and flags. The no-argument constructor sets each int to
 * Integer.MAX_VALUE, most booleans to true, frozen to false and each anchor to UNSPECIFIED.
 * copyFrom overwrites every field from a SizingParameters. The int constructor leaves all fields
 * at Java defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SizingSpec extends Object {

	public int minWidth;
	public int minHeight;

	public int maxWidth;
	public int maxHeight;

	public int preferredWidth;
	public int preferredHeight;

	public boolean fillWidth;

	public boolean fillHeight;

	public SizeConstraint startAnchor;

	public SizeConstraint endAnchor;

	public SizeConstraint topAnchor;

	public SizeConstraint bottomAnchor;

	public SizeConstraint baselineAnchor;

	public int weight;

	public int priority;

	public SizeConstraint centerAnchor;

	public AlignmentMode alignment;

	public SizeConstraint widthAnchor;

	public boolean clipped;

	public SizeConstraint heightAnchor;

	public boolean frozen;
	
	public HashMap properties;
	public HashSet flags;
	
	/**
	 * Fills every field, so both collections are non-null after this constructor.
	 */
	public SizingSpec() {
		minWidth = Integer.MAX_VALUE;
		minHeight = Integer.MAX_VALUE;
		maxWidth = Integer.MAX_VALUE;
		maxHeight = Integer.MAX_VALUE;
		preferredWidth = Integer.MAX_VALUE;
		preferredHeight = Integer.MAX_VALUE;
		fillWidth = true;
		fillHeight = true;

		ConstraintArrayList emptyList = ConstraintList.EMPTY;
		startAnchor = SizeConstraint.UNSPECIFIED;
		endAnchor = SizeConstraint.UNSPECIFIED;
		topAnchor = SizeConstraint.UNSPECIFIED;
		bottomAnchor = SizeConstraint.UNSPECIFIED;
		baselineAnchor = SizeConstraint.UNSPECIFIED;
		weight = Integer.MAX_VALUE;
		priority = Integer.MAX_VALUE;
		
		centerAnchor = SizeConstraint.UNSPECIFIED;
		alignment = AlignmentMode.DEFAULT;
		widthAnchor = SizeConstraint.UNSPECIFIED;
		clipped = true;
		heightAnchor = SizeConstraint.UNSPECIFIED;
		frozen = false;
		properties = new HashMap();
		flags = new HashSet();
	}

	/**
	 * Anchors, alignment and scalar values are assigned directly, so SizeConstraint objects are
	 * shared with the source; only the two collections are copied.
	 */
	public final void copyFrom(SizingParameters others) {
		minWidth = others.minWidth;
		minHeight = others.minHeight;
		maxWidth = others.maxWidth;
		maxHeight = others.maxHeight;
		preferredWidth = others.preferredWidth;
		preferredHeight = others.preferredHeight;
		fillWidth = others.fillWidth;
		fillHeight = others.fillHeight;

		endAnchor = others.endAnchor;
		startAnchor = others.startAnchor;
		topAnchor = others.topAnchor;
		bottomAnchor = others.bottomAnchor;
		baselineAnchor = others.baselineAnchor;
		weight = others.weight;
		priority = others.priority;
		
		centerAnchor = others.centerAnchor;
		alignment = others.alignment;

		widthAnchor = others.widthAnchor;
		clipped = others.clipped;

		heightAnchor = others.heightAnchor;
		frozen = others.frozen;
		
		// Fresh collections mean that adding to this spec's flags or properties leaves the source
		// unchanged, though the elements are shared.
		flags = new HashSet(others.flags);
		properties = new HashMap(others.properties);
	}

	/**
	 * Leaves ints at 0, booleans false and references null, including properties and flags, so
	 * those two must be set, for example by copyFrom, before use.
	 */
	public SizingSpec(int unused) {}
}
