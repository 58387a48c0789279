// Stand-in for the outside support menu interface.
package l;

public interface n_2 extends android.view.Menu {
}
