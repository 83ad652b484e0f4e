// Stand-in for Compose's Animatable: c() = the current value.
package l;

public class c_2 {
    protected Object value;

    public c_2(Object initial) {
        this.value = initial;
    }

    public Object c() {
        return value;
    }
}
