/*
 * Wraps an InputConnection so that committed content is first offered to a callback and passed to
 * the wrapped connection only when the callback does not accept it.
 */
package app.input;

import app.inappmessaging.TaskDispatcher;
import app.libversion.CardRegistry;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final TaskDispatcher callback;

    public CommitContentConnection(InputConnection inputConnection, TaskDispatcher callback) {
        // false makes the wrapper immutable, so setTarget cannot later replace the wrapped
        // connection.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CardRegistry contentHolder = null;
        // Content is wrapped only on API 25 and up; on older versions, or for null content, the
        // callback receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentHolder = new CardRegistry(16, new ContentInfoImpl(inputContentInfo));
        }
        // A true result consumes the commit; false falls through to the wrapped connection with
        // the original arguments.
        if (this.callback.commitContentInfo(contentHolder, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
