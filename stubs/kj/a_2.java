// Stand-in for the outside buffer overflow policy.
package kj;

public enum a_2 {
    SUSPEND
}
