// Stand-in for the outside processing node; holds what it is given.
package d6;
public final class r_2 {
    public Object X;
    public Object Y;
    public Object Z;
}
