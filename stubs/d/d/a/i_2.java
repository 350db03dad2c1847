// Stand-in for the libGDX engine (InputProcessor; c(int) = keyDown, a(int) = keyUp, b(int) = scrolled).
package d.d.a;

public interface i_2 {
    boolean c(int keycode);
    boolean a(int keycode);
    boolean a(char character);
    boolean a(int screenX, int screenY, int pointer, int button);
    boolean b(int screenX, int screenY, int pointer, int button);
    boolean a(int screenX, int screenY, int pointer);
    boolean b(int screenX, int screenY);
    boolean b(int amount);
}
