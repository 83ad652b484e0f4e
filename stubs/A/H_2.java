// Stand-in for material3 MaterialTheme: sets the colour scheme, runs the content.
package A;

/**
 * Shapes and typography are ignored here, unlike material3 MaterialTheme, which provides them to
 * its content.
 */
public final class H_2 {
    private H_2() {
    }

    public static void a(x_2 colorScheme, Object shapes, Object typography, Object content, Object composer,
            int changed) {
        if (colorScheme != null) {
            stubui.Theme.scheme = colorScheme;
        }
        stubui.Fn.content2(content, composer);
    }
}
