// Stand-in for kotlin.Lazy under a renamed package.
package core;

public interface Lazy extends kotlin.Lazy<Object> {
}
