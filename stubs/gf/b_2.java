// Stand-in for the outside message listener: it answers a decoded message.
package gf;

public interface b_2 {
    Object a(Object message);
}
