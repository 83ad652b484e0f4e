// Stand-in for kotlin.io.TextStreamsKt.readText under a renamed name (the only member the code calls).
package text;

import java.io.Reader;

public final class FocusController {
    private FocusController() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
