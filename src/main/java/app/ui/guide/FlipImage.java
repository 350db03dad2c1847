/*
 * Wraps both regions, places each at 0, 0, adds back then front, sizes itself to the larger l and
 * larger m_2 of the two, then sets h false on front and true on back.
 */
package app.ui.guide;

import d.d.a.q.r.n;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;

public class FlipImage extends e_2{
    public b_2 frontImage;
    public b_2 backImage;
    public FlipImage(n front_texture, n back_texture){
        this.frontImage = new b_2(front_texture);
        this.backImage = new b_2(back_texture);

        frontImage.a(0,0, 1);
        backImage.a(0,0, 1);
        b(backImage);
        b(frontImage);
        d(Math.max(frontImage.l, backImage.l), Math.max(frontImage.m_2, backImage.m_2));
        frontImage.h = false;
        backImage.h = true;
    }
}
