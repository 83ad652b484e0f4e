// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package a;

public final class a_2 {
    private a_2() {
    }
}
