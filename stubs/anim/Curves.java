// Stand-in for the animation easing helper the poses call: smoothstep of x clamped to 0..1.
package anim;

public final class Curves {
    private Curves() {
    }

    public static double ease(double x) {
        double t = Math.max(0.0, Math.min(1.0, x));
        return t * t * (3.0 - 2.0 * t);
    }
}
