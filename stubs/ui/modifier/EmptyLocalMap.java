// Stand-in for Compose UI's EmptyMap of modifier locals.
package ui.modifier;

public final class EmptyLocalMap extends ModifierLocalMap {
    public static final EmptyLocalMap INSTANCE = new EmptyLocalMap();

    private EmptyLocalMap() {
    }

    @Override
    public boolean contains(LocalScope scope) {
        return false;
    }

    @Override
    public Object get(LocalScope scope) {
        // Returns null here; Compose's EmptyMap throws instead.
        return null;
    }
}
