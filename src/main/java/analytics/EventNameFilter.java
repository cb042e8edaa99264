/*
 * Rebuilds the accepted set of event names from a raw set. It keeps at most 50 names that start
 * with a letter and contain only letters, digits and underscores. Each accepted name is passed
 * through EventNameNormalizer and stored in the events field, which EventForwarder reads together
 * with the logger field.
 */
package analytics;

import app.events.EventNameNormalizer;

import app.card.AdapterHolder;

import app.tasks.DelayedReadTask;

import java.util.HashSet;
import java.util.Iterator;

public final class EventNameFilter {
    public HashSet events;
    public AdapterHolder logger;

    /**
     * The current set is cleared first, so if an exception is thrown partway, for example by a
     * non-String element, the set is left empty.
     */
    public final void filterEvents(HashSet rawEvents) {
        HashSet target = this.events;
        target.clear();
        HashSet sanitized = new HashSet();
        Iterator iterator = rawEvents.iterator();
        while (iterator.hasNext()) {
            String event = (String) iterator.next();
            // The cap counts distinct accepted names and is checked before each element. Once 50
            // are kept, the rest are ignored, and a duplicate takes no extra room.
            if (sanitized.size() >= 50) {
                break;
            }
            // Reading the shared instance makes sure its class is initialized.
            DelayedReadTask instance = DialogClickListener.instance;
            if (event != null && event.length() != 0) {
                int head = event.codePointAt(0);
                // 95 is the underscore. This first check lets a leading underscore through, but
                // the second check below requires a letter. So "_start" is dropped, "sign_up2" is
                // kept, and "sign-up" fails at the hyphen.
                if (Character.isLetter(head) || head == 95) {
                    boolean allowed = true;
                    int offset = Character.charCount(head);
                    while (true) {
                        if (offset >= event.length()) {
                            break;
                        }
                        int code = event.codePointAt(offset);
                        if (code != 95 && !Character.isLetterOrDigit(code)) {
                            allowed = false;
                            break;
                        }
                        offset += Character.charCount(code);
                    }
                    if (allowed) {
                        if (event.length() != 0) {
                            int head2 = event.codePointAt(0);
                            if (Character.isLetter(head2)) {
                                boolean allowed2 = true;
                                int offset2 = Character.charCount(head2);
                                while (true) {
                                    if (offset2 >= event.length()) {
                                        break;
                                    }
                                    int code2 = event.codePointAt(offset2);
                                    if (code2 != 95 && !Character.isLetterOrDigit(code2)) {
                                        allowed2 = false;
                                        break;
                                    }
                                    offset2 += Character.charCount(code2);
                                }
                                if (allowed2) {
                                    // If the normalizer returns null, the name is stored
                                    // unchanged.
                                    String normalized = EventNameNormalizer.normalize(event, EventNameNormalizer.PATTERN_A, EventNameNormalizer.PATTERN_B);
                                    if (normalized != null) {
                                        event = normalized;
                                    }
                                    sanitized.add(event);
                                }
                            }
                        }
                    }
                }
            }
        }
        target.addAll(sanitized);
    }
}
