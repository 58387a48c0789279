// Stand-in for the outside job; h registers a completion handler.
package ij;

import java.util.ArrayList;
import java.util.List;

public class b1_2 {
    public final List handlers = new ArrayList();

    public void h(Object handler) {
        handlers.add(handler);
    }
}
