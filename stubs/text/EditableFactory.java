// Stands in for emoji2's EmojiEditableFactory under the code's name: one shared factory (instance,
// made under lock); watcherClass is DynamicLayout's ChangeWatcher when it could be loaded.
package text;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
