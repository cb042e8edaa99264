// Stands in for Firebase In-App Messaging's DisplayCallbacksFactory (not served): what the display
// callbacks of each message are built from.
package inappcore;

import analytics.AnalyticsConnector;
import app.inappmessage.MessageLimits;

/**
 * Only holds the seven parts it is built with, in constructor order; nothing here builds callbacks
 * from them.
 */
public final class CallbacksFactory {
    public final InAppDisplayController displayController;
    public final MessageEvents messageEvents;
    public final CampaignClient campaignClient;
    public final AnalyticsConnector analytics;
    public final AnalyticsLogger analyticsLogger;
    public final ImpressionTracker impressionTracker;
    public final MessageLimits limits;

    public CallbacksFactory(InAppDisplayController displayController, MessageEvents messageEvents, CampaignClient campaignClient,
                            AnalyticsConnector analytics, AnalyticsLogger analyticsLogger, ImpressionTracker impressionTracker,
                            MessageLimits limits) {
        this.displayController = displayController;
        this.messageEvents = messageEvents;
        this.campaignClient = campaignClient;
        this.analytics = analytics;
        this.analyticsLogger = analyticsLogger;
        this.impressionTracker = impressionTracker;
        this.limits = limits;
    }
}
