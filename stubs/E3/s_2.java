// Stands in for FirebaseInAppMessaging under its obfuscated name (not served): a() is getInstance,
// b the message suppression, c the display component.
package E3;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class s_2 extends FirebaseInAppMessaging {
    public static s_2 a() {
        return (s_2) FirebaseInAppMessaging.getInstance();
    }

    public boolean getB() {
        return areMessagesSuppressed();
    }

    public void setB(boolean suppressed) {
        setMessagesSuppressed(suppressed);
    }

    public FirebaseInAppMessagingDisplay getC() {
        return display;
    }

    public void setC(FirebaseInAppMessagingDisplay display) {
        setMessageDisplayComponent(display);
    }
}
