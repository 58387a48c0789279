// Stand-in for the outside AES-GCM parameters; holds what it is given.
package i6;

public final class p_2 {
    public final Integer keySize;
    public final Integer ivSize;
    public final Integer tagSize;
    public final i_2 variant;

    /**
     * Sizes go unchecked here, unlike the library builder, which rejects invalid ones.
     */
    public p_2(Integer keySize, Integer ivSize, Integer tagSize, i_2 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "AesGcmParameters(variant=" + variant + ", keySize=" + keySize + ", ivSize=" + ivSize + ", tagSize=" + tagSize + ")";
    }
}
