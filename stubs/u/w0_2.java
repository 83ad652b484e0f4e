// Stand-in for Compose foundation's TextLayoutResultProxy: a_3 = the paragraph (with its line layout b).
package u;

public class w0_2 {
    public x0.a_2 a_3;
}
