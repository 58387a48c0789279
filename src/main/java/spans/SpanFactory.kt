/*
 * An empty class with no state and no behaviour.
 */
package spans

class SpanFactory
