// Stands in for Firebase In-App Messaging's message stream (not served): messages handed in to be
// shown, as an Rx stream.
package inappcore;

import io.reactivex.subjects.PublishSubject;

public final class MessageStream {
    public final PublishSubject messages = PublishSubject.create();
}
