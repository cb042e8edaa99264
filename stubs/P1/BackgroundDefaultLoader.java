// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (not in this build): loads
// the default emoji configuration for its context.
package P1;

import android.content.Context;

public final class BackgroundDefaultLoader {
    public final Context context;

    public BackgroundDefaultLoader(Context context) {
        // Falls back to context when there is no application context; emoji2 keeps only the
        // application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
