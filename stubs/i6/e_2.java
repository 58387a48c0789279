// Stand-in for the outside AES-CTR-HMAC key; holds its parameters, key material, prefix and ID.
package i6;

public final class e_2 {
    public final j parameters;
    public final u5.m_2 aesKey;
    public final u5.m_2 hmacKey;
    public final x6.a_2 outputPrefix;
    public final Integer idRequirement;

    public e_2(j parameters, u5.m_2 aesKey, u5.m_2 hmacKey, x6.a_2 outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
