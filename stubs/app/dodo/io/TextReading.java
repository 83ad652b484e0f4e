// Stand-in for kotlin.io.TextStreamsKt.readText under a renamed name.
package app.dodo.io;

import java.io.Reader;

public final class TextReading {
    private TextReading() {
    }

    public static String readAll(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
