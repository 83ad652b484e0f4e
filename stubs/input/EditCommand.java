// Stand-in for Compose's EditCommand.
package input;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
