/*
 * Four public boolean input flags, each false until some code sets it.
 */
package game;

public final class InputFlags {
    public boolean tapped;
    public boolean pressed;
    public boolean held;
    public boolean released;
}
