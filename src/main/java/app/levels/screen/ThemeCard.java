/*
 * Builds one theme card. It stacks a shadow border, a card border, an "Unlock at Level N" label, a
 * loading icon and a focus border into one group. The constructor argument sets the unlock level.
 * highlight() and unhighlight() only switch the h flags of the borders and the icon. The shadow
 * border, focus border and loading icon all start with h false.
 */
package app.levels.screen;

import game.resources.GameAssets;
import d.d.a.t.a.k.b_2;

public class ThemeCard extends d.d.a.t.a.e_2 {
    public b_2 shadowBorder;
    public b_2 focusBorder;
    public b_2 cardBorder;
    public b_2 loadingIcon;
    public d.d.a.t.a.k.c_2 levelLabel;

    public ThemeCard(int i) {
        shadowBorder = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("black"), 29, 29, 29, 29));
        focusBorder = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("focus"), 30, 30, 30, 30));
        cardBorder = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("black"), 29, 29, 29, 29));
        loadingIcon = new b_2(GameAssets.uiAtlas.a("loading"));
        d(274.0F, 454.0F);
        String valueOf = String.valueOf(i);
        d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
        labelStyle.a = GameAssets.smallFont.font;
        labelStyle.b = d.d.a.q.a_2.g;
        // The unlock level is (i - 1) * 10. For i = 3 the text is "Unlock at\nLevel 20", and for i
        // = 1 it is "Level 0".
        levelLabel = new d.d.a.t.a.k.c_2(new StringBuilder("Unlock at\nLevel ").append((i - 1) * 10).append("").toString(), labelStyle);
        levelLabel.b(1, 1);
        levelLabel.a(l / 2.0f, m_2 / 2.0f, 1);
        // The icon is centred 50 units below the label's k value.
        loadingIcon.a(l / 2.0f, levelLabel.k - 50.0f, 1);
        loadingIcon.a(1);
        // 280 and 460 exceed the card's 274 and 454 by 6, and the -3, -3 offset splits that 6
        // evenly on both sides.
        focusBorder.d(280.0F, 460.0F);
        focusBorder.b(-3.0f, -3.0f);
        cardBorder.d(274.0F, 454.0F);
        b(shadowBorder);
        b(cardBorder);
        b(levelLabel);
        b(loadingIcon);
        // The focus border is added last, so it follows every other child in the group.
        b(focusBorder);
        shadowBorder.h = false;
        focusBorder.h = false;
        loadingIcon.h = false;
    }

    public void highlight() {
        focusBorder.h = true;
    }

    /**
     * Unlike highlight(), this also sets shadowBorder.h true and loadingIcon.h false.
     */
    public void unhighlight() {
        focusBorder.h = false;
        shadowBorder.h = true;
        loadingIcon.h = false;
    }
}
