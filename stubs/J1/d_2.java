// Stand-in for kotlin.reflect.KProperty under its minified name (a type only: Compose semantics'
// delegated-property table is typed with it).
package J1;

public interface d_2 {
}
