// Stand-in for Compose's EditingBuffer: the text being edited with its selection.
package input;

public class EditingBuffer {
    public final StringBuilder text = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;

    /** The composing range (none in the stand-in). */
    public Object getComposition() {
        return null;
    }
}
