// Stand-in for material3 TextField: an EditText wired to onValueChange, the label as hint, password input when a
// visual transformation is given.
package widgets;

public final class Fields {
    private Fields() {
    }

    public static void TextField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly,
            Object label, input.PasswordMask visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object composer,
            int changed, int defaults) {
        // Ignores readOnly, keyboard options, line limits and shape; any transformation means
        // password input.
        stubui.Widgets.field(value, onValueChange, modifier, enabled, label, visualTransformation != null, singleLine,
                composer);
    }
}
