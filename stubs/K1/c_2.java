// Stand-in for kotlin.sequences.DropTakeSequence under its minified name (a = drop of the one leading item).
package K1;

public interface c_2 extends h_2 {
    h_2 a();
}
