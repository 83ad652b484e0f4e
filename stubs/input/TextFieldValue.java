// Stand-in for Compose's TextFieldValue (text, packed selection, composition).
package input;

public final class TextFieldValue {
    public final text.AnnotatedString text;
    public final long selection;
    public final Object composition;

    public TextFieldValue(text.AnnotatedString text, long selection, Object composition) {
        this.text = text;
        // The selection and composition are stored as given. Compose's TextFieldValue clamps them
        // to the text's length.
        this.selection = selection;
        this.composition = composition;
    }
}
