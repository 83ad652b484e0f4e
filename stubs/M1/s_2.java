// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its minified name (a type only).
package M1;

public interface s_2 extends t1.f_2 {
}
