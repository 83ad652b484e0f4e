// Stand-in for material3 ButtonColors: container (a) and content (b) colours.
package A;

/**
 * Only two colours are held, while material3 ButtonColors also holds disabled container and
 * content colours.
 */
public final class m_2 {
    public final long a;
    public final long b;

    public m_2(long container, long content) {
        this.a = container;
        this.b = content;
    }
}
