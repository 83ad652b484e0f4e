// Stand-in for Compose's FontFamily.Resolver.
package C0;

public class e_2 {
}
