/*
 * Builds a tutorial tip group. The constructor picks an atlas region by ArrowSide and wraps it in
 * one e_2 patch, then makes highlightBox (tinted with the caller's color) and maskBox (every color
 * component zeroed) from that same patch. Only highlightBox is passed to b at construction.
 * showMessage later fills contentGroup with a label and an optional icon, sizes maskBox from
 * highlightBox, and passes maskBox and then contentGroup to b. The d override forwards each size
 * to highlightBox and contentGroup.
 */
package app.ui.guide;

import d.d.a.q.r.n;

import app.ui.theme.DesignConstants;

public class TutorialTip extends d.d.a.t.a.e_2 {

    /**
     * Chooses the atlas region and the four patch values in the constructor; downHalfCircle shares
     * its branch with default.
     */
    public enum ArrowSide {
        leftHalfCircle,
        rightHalfCircle,
        downHalfCircle,
        circle
    }

    public d.d.a.t.a.k.b_2 maskBox;
    public d.d.a.t.a.k.b_2 highlightBox;
    public d.d.a.t.a.e_2 contentGroup;
    public boolean shown;
    public d.d.a.t.a.k.c_2 messageLabel;

    public TutorialTip(ArrowSide side, d.d.a.q.a_2 tint) {
        d.d.a.q.r.e_2 patch;
        // A null side throws NullPointerException at this switch, as any Java switch on an enum
        // does.
        switch (side) {
            case circle: {
                n region = game.resources.GameAssets.uiAtlas.a("anniua01");
                // Example: region.f 40 and region.g 30 give patch values 19, 20, 14 and 15.
                int halfWidth = region.f / 2;
                int halfHeight = region.g / 2;
                patch = new d.d.a.q.r.e_2(region, halfWidth - 1, halfWidth, halfHeight - 1, halfHeight);
                break;
            }
            case leftHalfCircle: {
                n region = game.resources.GameAssets.uiAtlas.a("anniub01");
                patch = new d.d.a.q.r.e_2(
                    region,
                    region.f - 2,
                    1,
                    1,
                    region.g - 2
                );
                break;
            }
            case rightHalfCircle: {
                n region = game.resources.GameAssets.uiAtlas.a("anniub02");
                patch = new d.d.a.q.r.e_2(
                    region,
                    1,
                    region.f - 2,
                    1,
                    region.g - 2
                );
                break;
            }
            case downHalfCircle:
            default: {
                n region = game.resources.GameAssets.uiAtlas.a("tanchuangkuangxiashangdian");
                // third is half of region.f less one and fills both of the first two slots, so
                // region.f 50 gives 24 and 24.
                int third = region.f / 2 - 1;
                patch = new d.d.a.q.r.e_2(
                    region,
                    third,
                    third,
                    1,
                    region.g - 2
                );
            }
        }

        highlightBox = new d.d.a.t.a.k.b_2(patch);
        highlightBox.s.b(tint);
        highlightBox.g = d.d.a.t.a.i_2.disabled;

        // maskBox reuses patch, so it differs from highlightBox only in its s color.
        maskBox = new d.d.a.t.a.k.b_2(patch);
        d.d.a.q.a_2 col = maskBox.s;
        col.a = 0f;
        col.b_4 = 0f;
        col.c = 0f;
        col.d_4 = 0f;
        col.a();
        maskBox.g = d.d.a.t.a.i_2.disabled;

        // contentGroup has to exist before the d call on the next line, because the d override
        // calls contentGroup.d with no null check.
        contentGroup = new d.d.a.t.a.e_2();
        d(320f, 120f);
        b(highlightBox);
        a(new ToggleListener(this));
        shown = true;
    }

    /**
     * Each call builds a fresh messageLabel and passes maskBox and contentGroup to b again;
     * children already in contentGroup are not removed here.
     */
    public void showMessage(d.d.a.t.a.b_2 icon, String text, float zoom) {
        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = game.resources.GameAssets.bodyFont.font;
        style.b = DesignConstants.ColorPalette.colorFooter;
        messageLabel = new d.d.a.t.a.k.c_2(text, style);
        messageLabel.b(1, 1);
        messageLabel.a(1);
        messageLabel.J = true;
        messageLabel.H = zoom;
        messageLabel.I = zoom;
        messageLabel.q();

        if (icon == null) {
            messageLabel.a(l / 2f, m_2 / 2f, 1);
            contentGroup.b(messageLabel);
        } else {
            icon.a(DesignConstants.ColorPalette.colorFooter);
            // icon and label are centered together with a 10px gap between them
            float space = (l - (messageLabel.s() + icon.l + 10f)) / 2f;
            icon.a(icon.j_2 + space + (icon.l / 2f), icon.k + (m_2 / 2f), 1);
            float labelCenter = l - space - messageLabel.s() / 2f;
            messageLabel.a(labelCenter, m_2 / 2f, 1);
            contentGroup.b(icon);
            contentGroup.b(messageLabel);
        }

        contentGroup.a(1);
        // maskBox takes highlightBox's l and m_2, which follow the values last passed to the d
        // override.
        maskBox.d(highlightBox.l, highlightBox.m_2);
        b(maskBox);
        b(contentGroup);
    }

    public void setHighlightTint(d.d.a.q.a_2 tint) {
        if (highlightBox != null) {
            highlightBox.s.b(tint);
        }
    }

    public void show(String text) {
        showMessage(null, text, 1f);
    }

    @Override
    public void d(float width, float height) {
        super.d(width, height);
        if (highlightBox != null) {
            highlightBox.d(width, height);
        }
        contentGroup.d(width, height);
    }
}
