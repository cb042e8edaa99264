package fiam;

import com.google.firebase.inappmessaging.model.MessageType;

// Maps each message type's ordinal to a switch case number; unknown types stay 0.
public abstract class MessageTypeOrdinalsAlt
{
	public static final int[] MESSAGE_TYPE_CASES;

	static {
		int[] cases = new int[MessageType.values().length];
		try {
			// Same types as MessageTypeOrdinals but different case numbers, apart from BANNER.
			// Switches must use the table they were written against.
			cases[MessageType.BANNER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.CARD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.IMAGE_ONLY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.MODAL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		MESSAGE_TYPE_CASES = cases;
	}
}
