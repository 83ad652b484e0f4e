// Stand-in helper for Compose UI: tags that say which kind of emitted thing a reused Android view is.
package stubui;

/**
 * Tags compare by identity, since equals is not overridden; the name only serves toString.
 */
public final class Kind {
    private final String name;

    private Kind(String name) {
        this.name = name;
    }

    public static final Kind BOX = new Kind("box");
    public static final Kind ROW = new Kind("row");
    public static final Kind COLUMN = new Kind("column");
    public static final Kind SCROLL = new Kind("scroll");
    public static final Kind OVERLAY = new Kind("overlay");
    public static final Kind TEXT = new Kind("text");
    public static final Kind BUTTON = new Kind("button");
    public static final Kind TEXT_BUTTON = new Kind("textbutton");
    public static final Kind SWITCH = new Kind("switch");
    public static final Kind SLIDER = new Kind("slider");
    public static final Kind FIELD = new Kind("field");
    public static final Kind PASSWORD = new Kind("password");
    public static final Kind PROGRESS = new Kind("progress");
    public static final Kind SURFACE = new Kind("surface");
    public static final Kind DIALOG = new Kind("dialog");
    public static final Kind PANE = new Kind("pane");
    public static final Kind SPACER = new Kind("spacer");
    public static final Kind CANVAS = new Kind("canvas");

    @Override
    public String toString() {
        return name;
    }
}
