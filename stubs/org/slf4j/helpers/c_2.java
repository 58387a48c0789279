// Stand-in for the outside task queue marker.
package org.slf4j.helpers;

public final class c_2 {
}
