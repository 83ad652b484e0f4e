// Stand-in for Compose's PasswordVisualTransformation (a TextField given one takes password input).
package input;

public final class PasswordMask {
}
