// Stand-in for the outside support menu item interface.
package q1;

public interface a_2 extends android.view.MenuItem {
}
