// Stand-in for the libGDX engine (AndroidApplicationConfiguration); its flags have no effect here.
package d.d.a.o.a;

public class d_2 {
    public boolean s, n;
}
