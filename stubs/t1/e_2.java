// Stand-in for the outside edge; holds the callback set on it.
package t1;
public final class e_2 {
    public Object b;
}
