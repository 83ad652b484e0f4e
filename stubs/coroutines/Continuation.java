// Stand-in for kotlin.coroutines.Continuation under a renamed package (a type only).
package coroutines;

public interface Continuation {
}
