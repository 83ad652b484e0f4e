// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package support;

public final class AssetJson {
    private AssetJson() {
    }
}
