/*
 * Lets an activity-result callback be written as openTutorialIfNeeded: each delivered result goes
 * to that method unchanged, whatever its type.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;

/** The code's name for androidx's ActivityResultCallback: openTutorialIfNeeded is onActivityResult. */
public interface ResultCallback extends ActivityResultCallback {
    void openTutorialIfNeeded(Object result);

    @Override
    default void onActivityResult(Object result) {
        openTutorialIfNeeded(result);
    }
}
