// Stand-in for material3 ButtonDefaults: ContentPadding (a) and buttonColors(container, content).
package A;

public final class n_2 {
    private n_2() {
    }

    public static final q.G_2 a = new q.G_2();

    public static m_2 a(long container, long content, Object composer) {
        return new m_2(container, content);
    }
}
