/*
 * Draws its content into a full-size buffer, then draws that buffer back through a shader that
 * adds a moving diagonal bright band. b() advances time by timeScale times delta and wraps it at
 * 2.0. a() passes time to the shader as u_time, and inFlash divides it by its loopTime argument of
 * 2.0, so the band position x0 runs from 0 to 1 once per cycle. The shader sets fragments whose
 * sampled alpha is 0.1 or less to fully transparent, and for the rest it adds the band brightness
 * to all four channels.
 */
package app.ui.guide;

import b.a.d.d.p;

import d.d.a.q.r.a_2;
import d.d.a.q.t.c_2;
import d.d.a.q.t.n;
import d.d.a.t.a.e_2;

public class FlashEffect extends e_2 {
    /**
     * Multiplier on delta in b(). The constructor sets it to 1.0; at 0, time and so the band stay
     * still.
     */
    public float timeScale;
    public float time;
    public n shader;
    public c_2 buffer;

    public FlashEffect(int w, int h) {
        // inFlash with angle 75, xLength 0.025 and offX 0.15 lights a texel when uv.x lies between
        // x0 - uv.y / tan(angle) + 0.125 and that value plus 0.025. Brightness peaks at 1.0
        // mid-band and falls linearly to 0 at both edges. Time 1.0 gives x0 0.5, so at uv.y 0.5,
        // with tan about 3.72, the band spans about 0.491 to 0.516.
        shader = new n(
                "attribute vec4 a_position;\n" +
                        "attribute vec4 a_color;\n" +
                        "attribute vec2 a_texCoord0;\n" +
                        "uniform mat4 u_projTrans;\n" +
                        "varying vec4 v_color;\n" +
                        "varying vec2 v_texCoords;\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "   v_color = a_color;\n" +
                        "   v_color.a = v_color.a * (255.0/254.0);\n" +
                        "   v_texCoords = a_texCoord0;\n" +
                        "   gl_Position =  u_projTrans * a_position;\n" +
                        "}\n",

                //Fragement Shader
                "#ifdef GL_ES\n" +
                        "#define LOWP lowp\n" +
                        "precision mediump float;\n" +
                        "#else\n" +
                        "#define LOWP \n" +
                        "#endif\n" +
                        "varying LOWP vec4 v_color;\n" +
                        "varying vec2 v_texCoords;\n" +
                        "uniform sampler2D u_texture;\n" +
                        "uniform float u_time;\n" +

                        //Max brightness is 1.0, min is 0.0
                        "float inFlash(float angle,vec2 uv,float xLength,float interval,float beginTime, float offX, float loopTime )\n" +
                        "{\n" +
                        "float brightness = 0.0;\n" +
                        //Process the angel into radians
                        "float angleInRad = 0.0174444 * angle;\n" +
                        "float currentTime = u_time;\n" +
                        "float currentTimePassed = currentTime;\n" +
                        " if(currentTimePassed > beginTime)\n" +
                        "{\n" +
                        "float xBottomLeftBound;\n" +
                        "float xBottomRightBound;\n" +
                        "float xPointLeftBound;\n" +
                        "float xPointRightBound;\n" +
                        "float x0 = currentTimePassed - beginTime;\n" +
                        "x0 /= loopTime;\n" +
                        "xBottomRightBound = x0;\n" +
                        " xBottomLeftBound = x0 - xLength;\n" +

                        //Compute the incline projections of its neaby points
                        "float xProjL;\n" +
                        "xProjL= (uv.y)/tan(angleInRad);\n" +
                        "xPointLeftBound = xBottomLeftBound - xProjL;\n" +

                        "xPointRightBound = xBottomRightBound - xProjL;\n" +

                        "xPointLeftBound += offX;\n" +
                        "xPointRightBound += offX;\n" +

                        "if(uv.x > xPointLeftBound && uv.x < xPointRightBound)\n" +
                        "{\n" +
                        "  float midness = (xPointLeftBound + xPointRightBound)/2.0;\n" +
                        "  float rate = (xLength - 2.0 * abs(uv.x - midness)) / (xLength);\n" +

                        "  brightness = rate;\n" +
                        " }\n" +

                        "}\n" +
                        " brightness = max(brightness,0.0);\n" +
                        "vec4 col = vec4(1.0,1.0,1.0,1.0) * brightness;\n" +
                        "return brightness;\n" +
                        "}\n" +

                        "void main()\n" +
                        "{\n" +
                        "vec4 texCol = v_color * texture2D(u_texture, v_texCoords);\n" +
                        "float tmpBrightness;\n" +
                        //Apply those modifications to the texture here
                        "tmpBrightness = inFlash(75.0, v_texCoords ,0.025,0.0,0.0,0.15,2.0);\n" +
                        "if(texCol.a <=0.1)\n" +
                        "  gl_FragColor = vec4(0.0);\n" +
                        "else\n" +
                        "  gl_FragColor = texCol +  tmpBrightness;\n" +
                        "}"
        );

        if (!shader.b_4)
            throw new IllegalArgumentException("Error compiling shader: " + shader.q());

        timeScale = 1.0f;

        n.s = false;
        // The buffer is the full w by h, not quarter size as in BlurGroup. An
        // IllegalStateException from the RGBA8888 allocation falls back to RGBA4444.
        try {
            buffer = new c_2(d.d.a.q.j.c_2.RGBA8888, w, h, false);

        } catch (IllegalStateException ex) {

            buffer = new c_2(d.d.a.q.j.c_2.RGBA4444, w, h, false);
        }
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        if (!h)
            return;

        batch.flush();
        // begin drawing to texture buffer
        buffer.m();
        // Uncovered texels keep alpha 0, so the shader's alpha test outputs them as transparent
        // instead of adding the band to them.
        p.o.glClearColor(1, 1, 1, 0);
        // color and depth buffer bits
        p.o.glClear(16640);

        // draw the group as is to the buffer
        super.a(batch, parentAlpha);
        batch.flush();
        // end drawing to buffer
        buffer.o();

        // enable shader
        batch.a(shader);
        // set uniforms...
        d.d.a.q.f_2 gl = p.p;
        // p() on the shader stays ahead of glUniform1f, which writes to the program in use.
        shader.p();
        gl.glUniform1f(shader.b("u_time"), time);
        batch.a((d.d.a.q.m)buffer.q(), j_2, k, n_2, o_2,
                ((d.d.a.q.m)buffer.q()).r(), ((d.d.a.q.m)buffer.q()).q(), p_2, q, r,
                0, 0,
                ((d.d.a.q.m)buffer.q()).r(), ((d.d.a.q.m)buffer.q()).q(), false, true);
        batch.a((n)null);
    }

    @Override
    public void b(float delta) {
        time += timeScale * delta;
        // One 2.0 is subtracted per call, so time 1.95 plus a step of 0.1 becomes 0.05. This 2.0
        // and the shader's loopTime 2.0 must stay equal for x0 to restart at 0 each cycle.
        if (time > 2.0f) {
            time -= 2.0f;
        }
        super.b(delta);
    }

}
