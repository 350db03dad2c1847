/*
 * On touch down, queues c(0.92, 0.92, 0.10) on the MenuItemButton and returns true. On the release
 * callback, it queues c(1, 1, 0.10).
 */
package app.ui.levelselect;

public class MenuItemPressListener extends d.d.a.t.a.g_2 {
    public final MenuItemButton menuItemButton;

    public MenuItemPressListener(MenuItemButton menuItemButton) {
        this.menuItemButton=menuItemButton;
    }


    @Override
    public boolean a (d.d.a.t.a.f_2 event, float x, float y, int pointer, int button) {
        menuItemButton.a(b.a.d.d.p.c(0.92f, 0.92f, 0.10f));
        return true;
    }

    @Override
    public void b (d.d.a.t.a.f_2 event, float x, float y, int pointer, int button) {
        menuItemButton.a(b.a.d.d.p.c(1f, 1f, 0.10f));
    }
}
