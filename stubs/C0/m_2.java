// Stand-in for Compose's FontWeight.
package C0;

public final class m_2 {
    public final int weight;

    public m_2(int weight) {
        // There is no range check, unlike Compose FontWeight, which rejects weights outside
        // 1..1000.
        this.weight = weight;
    }

    /** SemiBold */
    public static final m_2 h = new m_2(600);
    /** Bold */
    public static final m_2 i = new m_2(700);
}
