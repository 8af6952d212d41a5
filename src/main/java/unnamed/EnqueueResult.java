/*
 * Names the five outcomes that an enqueue call can report to its caller.
 */
package unnamed;

public enum EnqueueResult {
	QUEUED,
	REPLACED,
	COALESCED,
	DUPLICATE,
	OVERFLOW;
}
