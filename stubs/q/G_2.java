// Stand-in for Compose's PaddingValues (ButtonDefaults.ContentPadding); unused by the stand-in.
package q;

public final class G_2 {
}
