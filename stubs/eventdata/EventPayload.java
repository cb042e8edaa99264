// Stands in for an analytics library's recorded event (the library is not in this build).
package eventdata;

import java.util.Date;

public final class EventPayload {
    public final String campaignId;
    public final String name;
    public final String type;
    public final Date time;
    public final Object payload;
    public final int priority;

    public EventPayload(String campaignId, String name, String type, Date time, Object payload, int priority) {
        this.campaignId = campaignId;
        this.name = name;
        this.type = type;
        this.time = time;
        this.payload = payload;
        this.priority = priority;
    }
}
