// Stands in for Firebase In-App Messaging's DisplayCallbacksImpl as the display-callbacks factory
// builds it (not served): the callbacks of one message, with the parts they report through.
package inappcore;

import analytics.AnalyticsConnector;
import app.inappmessage.InAppMessage;
import app.inappmessage.MessageLimits;

public final class MessageDisplayCallbacks extends G3.DisplayCallbacksImpl {
    public final CampaignClient campaignClient;
    public final AnalyticsConnector analytics;
    public final AnalyticsLogger analyticsLogger;
    public final InAppDisplayController displayController;
    public final MessageEvents messageEvents;

    public MessageDisplayCallbacks(CampaignClient campaignClient, AnalyticsConnector analytics, AnalyticsLogger analyticsLogger,
                                   ImpressionTracker impressionTracker, MessageLimits limits, InAppDisplayController displayController,
                                   MessageEvents messageEvents, InAppMessage message, String trigger) {
        super(impressionTracker, displayController.schedulers, limits, limits.foregroundLimit, analyticsLogger.dataCollection, message, trigger);
        this.campaignClient = campaignClient;
        this.analytics = analytics;
        this.analyticsLogger = analyticsLogger;
        this.displayController = displayController;
        this.messageEvents = messageEvents;
    }
}
