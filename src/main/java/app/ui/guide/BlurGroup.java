/*
 * Draws its content either unchanged or through a two-pass blur. With blurEnabled set, a() renders
 * the content into horizontalBuffer, draws that image through horizontalShader into
 * verticalBuffer, and draws verticalBuffer through verticalShader to the current target. Both
 * buffers are width/4 by height/4. b() ramps blurAmount up while blurEnabled is set and zeroes it
 * otherwise, and a() divides it by width or height to get each pass's tap spacing. Shaders and
 * buffers are built once, in the constructor.
 */
package app.ui.guide;

import b.a.d.d.p;

import d.d.a.q.r.a_2;
import d.d.a.q.t.c_2;
import d.d.a.q.t.n;
import d.d.a.t.a.e_2;

public class BlurGroup extends e_2 {

    public boolean blurEnabled;
    /**
     * b() raises this by delta on each call while blurEnabled is set, capped at 3.0 (2.5 plus 1.0
     * gives 3.0), and zeroes it once the flag is cleared.
     */
    public float blurAmount;

    public n horizontalShader;
    public int width;
    public int height;
    public c_2 horizontalBuffer;
    public n verticalShader;
    public c_2 verticalBuffer;

    public BlurGroup(int w, int h) {
        // create the horizontal blur shader
        horizontalShader = new n(
                //Vertex Shader
                "attribute vec4 a_position;\n" +
                        "attribute vec4 a_color;\n" +
                        "attribute vec2 a_texCoord0;\n" +
                        "uniform mat4 u_projTrans;\n" +
                        "uniform float uBlurBufferSize;\n" +
                        "varying vec2 vBlurTexCoords[5];\n" +
                        "void main() {\n" +
                        " gl_Position =  u_projTrans * a_position;\n" +
                        " vBlurTexCoords[0] = a_texCoord0 + vec2(-2.0 * uBlurBufferSize, 0.0);\n" +
                        " vBlurTexCoords[1] = a_texCoord0 + vec2(-1.0 * uBlurBufferSize, 0.0);\n" +
                        " vBlurTexCoords[2] = a_texCoord0;\n" +
                        " vBlurTexCoords[3] = a_texCoord0 + vec2( 1.0 * uBlurBufferSize, 0.0);\n" +
                        " vBlurTexCoords[4] = a_texCoord0 + vec2( 2.0 * uBlurBufferSize, 0.0);\n" +
                        "}\n",

                //Fragement Shader
                "#ifdef GL_ES\n" +
                        "#define LOWP lowp\n" +
                        "precision mediump float;\n" +
                        "#else\n" +
                        "#define LOWP \n" +
                        "#endif\n" +
                        "uniform sampler2D u_texture;\n" +
                        "varying vec2 vBlurTexCoords[5];\n" +
                        "void main()\n" +
                        "{\n" +
                        "  vec4 sum = vec4(0.0);\n" +
                        "  sum += texture2D(u_texture, vBlurTexCoords[0]) * 0.164074;\n" +
                        "  sum += texture2D(u_texture, vBlurTexCoords[1]) * 0.216901;\n" +
                        "  sum += texture2D(u_texture, vBlurTexCoords[2]) * 0.23805;\n" +
                        "  sum += texture2D(u_texture, vBlurTexCoords[3]) * 0.216901;\n" +
                        "  sum += texture2D(u_texture, vBlurTexCoords[4]) * 0.164074;\n" +
                        "  gl_FragColor = sum;\n" +
                        "}\n");
        // Each program is checked right after it is built. A false b_4 throws with q() in the
        // message, and in that case nothing after the check is built.
        if (!horizontalShader.b_4)
            throw new IllegalArgumentException("Error compiling shader: " + horizontalShader.q());

        // Same five taps as the horizontal program, but offset along y. The weights 0.164074 +
        // 0.216901 + 0.23805 + 0.216901 + 0.164074 sum to 1.0, so a flat colour passes through
        // both passes unchanged.
        verticalShader = new n(
                //Vertex Shader
                "attribute vec4 a_position;\n" +
                        "attribute vec4 a_color;\n" +
                        "attribute vec2 a_texCoord0;\n" +
                        "uniform float uBlurBufferSize;\n" +
                        "uniform mat4 u_projTrans;\n" +
                        "varying vec2 vBlurTexCoords[5];\n" +

                        "void main() {\n" +
                        "  gl_Position = vec4(a_position.xy, 0.0, 1.0);\n" +
                        "   gl_Position =  u_projTrans * a_position;\n" +
                        "  vBlurTexCoords[0] = a_texCoord0 + vec2(0.0, -2.0 * uBlurBufferSize);\n" +
                        "  vBlurTexCoords[1] = a_texCoord0 + vec2(0.0, -1.0 * uBlurBufferSize);\n" +
                        "  vBlurTexCoords[2] = a_texCoord0;\n" +
                        "  vBlurTexCoords[3] = a_texCoord0 + vec2(0.0,  1.0 * uBlurBufferSize);\n" +
                        "  vBlurTexCoords[4] = a_texCoord0 + vec2(0.0,  2.0 * uBlurBufferSize);\n" +
                        "}\n",

                //Fragement Shader
                "#ifdef GL_ES\n" +
                        "#define LOWP lowp\n" +
                        "precision mediump float;\n" +
                        "#else\n" +
                        "#define LOWP \n" +
                        "#endif\n" +
                        "uniform sampler2D u_texture;\n" +
                        "varying vec2 vBlurTexCoords[5];\n" +
                        "void main()\n" +
                        "{\n" +
                        "   vec4 sum = vec4(0.0);\n" +
                        "   sum += texture2D(u_texture, vBlurTexCoords[0]) * 0.164074;\n" +
                        "   sum += texture2D(u_texture, vBlurTexCoords[1]) * 0.216901;\n" +
                        "   sum += texture2D(u_texture, vBlurTexCoords[2]) * 0.23805;\n" +
                        "   sum += texture2D(u_texture, vBlurTexCoords[3]) * 0.216901;\n" +
                        "   sum += texture2D(u_texture, vBlurTexCoords[4]) * 0.164074;\n" +
                        "   gl_FragColor = sum;\n" +
                        "}\n");

        if (!verticalShader.b_4)
            throw new IllegalArgumentException("Error compiling shader: " + verticalShader.q());

        n.s = false;
        width = w;
        height = h;
        // Integer division truncates, so w 1082 and h 1920 give 270 by 480. If either RGBA8888
        // allocation throws IllegalStateException, both buffers are recreated as RGBA4444, so the
        // pair shares one format.
        try {
            // blur the scene onto a smaller texture
            horizontalBuffer = new c_2(d.d.a.q.j.c_2.RGBA8888, w / 4, h / 4, false);
            verticalBuffer = new c_2(d.d.a.q.j.c_2.RGBA8888, w / 4, h / 4, false);
        }
        catch (IllegalStateException ex) {
            horizontalBuffer = new c_2(d.d.a.q.j.c_2.RGBA4444, w / 4, h / 4, false);
            verticalBuffer = new c_2(d.d.a.q.j.c_2.RGBA4444, w / 4, h / 4, false);
        }
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {


        if (!blurEnabled) {
            // no blur: use the usual rendering
            super.a(batch, parentAlpha);
        } else {
            // Only the blur branch tests h here; when h is false nothing is drawn.
            if (!h)
                return;


            batch.flush();
            // Order matters: the content goes into horizontalBuffer between its m() and o(), the
            // horizontal pass goes into verticalBuffer between its m() and o(), and only the
            // vertical pass is drawn after both.
            horizontalBuffer.m();
            // The clear reaches the bound buffer, not the screen.
            p.o.glClearColor(1, 1, 1, 0);
            // color and depth buffer bits
            p.o.glClear(16640);

            // Texels the content leaves uncovered keep the cleared (1, 1, 1, 0), so the taps blend
            // transparent white into the edges of the blurred content.
            super.a(batch, parentAlpha);
            batch.flush();
            // end drawing to buffer
            horizontalBuffer.o();

            // enable shader
            batch.a(horizontalShader);
            // set uniforms...
            d.d.a.q.f_2 gl = p.p;
            // glUniform1f writes to the program in use, so p() on the same shader stays ahead of
            // it. With width 800 and blurAmount 3 the spacing is 0.00375 and the outer taps sit
            // 0.0075 from the centre; at blurAmount 0 all five taps read one point and the pass
            // only copies.
            horizontalShader.p();
            gl.glUniform1f(horizontalShader.b("uBlurBufferSize"), blurAmount / width);
            // horizontal pass into the second buffer
            verticalBuffer.m();


            // The source rectangle 0, 0, width / 4, height / 4 matches the buffer size from the
            // constructor, while width and height give the full drawn size.
            batch.a((d.d.a.q.m)horizontalBuffer.q(), j_2, k, n_2, o_2,
                    width, height, p_2, q, r,
                    0, 0,
                    width / 4, height / 4, false, true);


            batch.flush();
            verticalBuffer.o();

            // render to screen
            batch.a(verticalShader);

            d.d.a.q.f_2 gl2 = p.p;
            verticalShader.p();
            // blurAmount over the full height, so both directions blur by the same number of texels.
            gl2.glUniform1f(verticalShader.b("uBlurBufferSize"), blurAmount / height);

            batch.a((d.d.a.q.m)verticalBuffer.q(), j_2, k, n_2, o_2,
                    width, height, p_2, q, r,
                    0, 0,
                    width / 4, height / 4, false, true);


            // Null replaces the vertical shader set above, so later drawing through this batch
            // does not keep using it.
            batch.a((n)null);

        }

    }

    @Override
    public void b(float delta) {
        if (blurEnabled)
            blurAmount = Math.min(3.0f, blurAmount + 1.0f * delta);
        else
            blurAmount = 0;
        super.b(delta);
    }

    /**
     * Only sets the flag; blurAmount follows on the next b() call.
     */
    public void setBlurEnabled(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
    }
}
