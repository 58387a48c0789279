// Stand-in for the outside HMAC parameters; holds what it is given.
package r6;

public final class k_2 {
    public final Integer keySize;
    public final Integer tagSize;
    public final j variant;
    public final i_2 hashType;

    public k_2(Integer keySize, Integer tagSize, j variant, i_2 hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
