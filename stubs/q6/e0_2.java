// Stand-in for the outside serialized key type.
package q6;

public final class e0_2 {
}
