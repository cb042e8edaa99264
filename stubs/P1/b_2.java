// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (not in this build): loads
// the default emoji configuration for the context a.
package P1;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
