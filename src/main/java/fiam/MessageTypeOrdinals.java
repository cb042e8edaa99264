package fiam;

import com.google.firebase.inappmessaging.model.MessageType;

// Maps each message type's ordinal to a switch case number; unknown types stay 0.
public abstract class MessageTypeOrdinals
{
	public static final int[] MESSAGE_TYPE_CASES;

	static {
		int[] cases = new int[MessageType.values().length];
		try {
			// Each lookup is guarded, so class loading survives an enum constant missing at
			// runtime. The array size follows the runtime values().
			cases[MessageType.BANNER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.MODAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.IMAGE_ONLY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			cases[MessageType.CARD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		MESSAGE_TYPE_CASES = cases;
	}
}
