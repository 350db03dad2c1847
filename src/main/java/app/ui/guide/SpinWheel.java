package app.ui.guide;

import d.d.a.t.a.j.d_2;

public class SpinWheel extends d_2 {
    public float angle;
    @Override
    public void c(float deltaTime) {
        float ang = k * deltaTime;
        float angle_ = angle + ang + a.j_2;
        float width = a.l;
        float angle_to_update;
        // once the target has moved fully past the left edge, shift it 1440 units to the right
        if(angle_ + width < 0f){
            // Example: width 200 and angle_ -250 give -50, so the step becomes ang + 1640.
            angle_to_update = ang + (width + 1440);
        }else{
            angle_to_update = ang;
        }
        b.a(angle_to_update, this.l * deltaTime);
    }

}
