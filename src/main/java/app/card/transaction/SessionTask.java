/*
 * Base for tasks that share one NotificationScheduler per task: getSession creates it with (0,
 * false) on the first call and returns that same object afterwards, so session starts and ids
 * persist across calls within a task.
 */
package app.card.transaction;

import app.ccm.Configuration;
import nfc.card.CardRecord;
import app.client.ClientEnvironment;
import app.product.ComponentHolder;
import app.transaction.Transaction;

public abstract class SessionTask extends Transaction {
   public NotificationScheduler session;

   public final NotificationScheduler getSession() {
      if (this.session == null) {
         this.deviceInfo.getClass();
         this.session = new NotificationScheduler(0, false);
      }

      return this.session;
   }

   public SessionTask(int type, ComponentHolder factory, ClientEnvironment params, Configuration listener, CardRecord channel, Object[] args) {
      super(type, factory, params, listener, channel, args);
   }
}
