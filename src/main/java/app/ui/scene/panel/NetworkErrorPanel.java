/*
 * Builds a one-message panel in two forms. The tint constructor sizes the group to a single
 * smallFont label. The int constructor centers a two-line subtitleFont label over a retryBox 30
 * wider than the label, colored 0, 0, 0, 0.6. showAnimated sets h true, calls x(), then passes
 * p.e(0.001f) and p.f(1.8f) to a.
 */
package app.ui.scene.panel;

import b.a.d.d.p;

import d.d.a.t.a.e_2;
import game.resources.GameAssets;

public class NetworkErrorPanel extends e_2 {

    public d.d.a.t.a.k.c_2 messageLabel;
    public d.d.a.t.a.k.b_2 retryBox;

    public NetworkErrorPanel(d.d.a.q.a_2 tint) {
        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.smallFont.font;
        style.b = tint;
        messageLabel = new d.d.a.t.a.k.c_2("VideoAds is not Ready!", style);
        b(messageLabel);
        d(messageLabel.l, messageLabel.m_2);
    }

    public NetworkErrorPanel(int kind) {
        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.subtitleFont.font;
        style.b = d.d.a.q.a_2.g;
        messageLabel = new d.d.a.t.a.k.c_2("Connection Error.Please check your\nnetwork connection", style);
        messageLabel.b(1, 1);
        retryBox = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("dancidikuang"), 25, 25, 25, 25));
        d.d.a.q.a_2 col = retryBox.s;
        col.a = 0;
        col.b_4 = 0;
        col.c = 0;
        col.d_4 = 0.6f;
        col.a();
        // With a label l of 300, retryBox is given 330; the group then copies retryBox's l and
        // m_2, and the label is centered at half of those.
        retryBox.d(messageLabel.l + 30, messageLabel.m_2);

        d(retryBox.l, retryBox.m_2);
        messageLabel.a(l / 2, m_2 / 2, 1);

        b(retryBox);
        b(messageLabel);
    }

    public void showAnimated() {
        h = true;
        x();
        a(p.e(0.001f));
        a(p.f(1.8f));
    }

}
