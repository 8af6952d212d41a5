/*
 * Matches a Message3 whose id equals firstId and whose sender id equals secondId; a null id field,
 * or a message without a sender, always tests false.
 */
package unnamed;

import java.util.function.Predicate;

public final class IdPairPredicate implements Predicate {
	public final String firstId;
	public final String secondId;

	public IdPairPredicate(String firstId, String secondId) {
		this.firstId = firstId;
		this.secondId = secondId;
	}

	@Override
	public final boolean test(Object obj) {
		Message3 message = (Message3) obj;
		String string = this.firstId;
		if (string != null) {
			String string2 = this.secondId;
			if (string2 != null && string.equals(message.getId())) {
				Sender sender = message.getSender();
				return string2.equals(sender == null ? null : sender.getId());
			}
		}
		return false;
	}
}
