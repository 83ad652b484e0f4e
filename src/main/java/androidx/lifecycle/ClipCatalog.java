/*
 * Groups the given voice clips by line id, appending each clip to its id's list so every list
 * keeps the order in which the clips were passed in.
 */
package androidx.lifecycle;

import game.VoiceClip;

import java.util.ArrayList;
import java.util.List;

/** The recorded clips by line id (field a), each list in catalog order. */
public final class ClipCatalog extends S_2 {
    public ClipCatalog(List clips) {
        for (Object item : clips) {
            VoiceClip clip = (VoiceClip) item;
            // A line id seen for the first time gets a new list, which later clips with the same
            // id join.
            List forLine = (List) a.get(clip.lineId);
            if (forLine == null) {
                forLine = new ArrayList();
                a.put(clip.lineId, forLine);
            }
            forLine.add(clip);
        }
    }
}
