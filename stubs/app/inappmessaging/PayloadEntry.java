// Stands in for Firebase In-App Messaging's campaign payload entry (not served): the payload with the
// campaign id.
package app.inappmessaging;

public final class PayloadEntry {
    public static final class Payload {
        private final String id;

        public Payload(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private final Payload payload;

    public PayloadEntry(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }
}
