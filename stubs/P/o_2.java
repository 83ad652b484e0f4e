// Stand-in for Compose's Modifier (interface); values are stubui.Mod.
package P;

public interface o_2 {
}
