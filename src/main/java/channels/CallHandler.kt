/*
 * Pairs a ServiceHost with an int kind; instances are registered as channel handlers.
 */
package channels

import app.core.ServiceHost

class CallHandler(val host: ServiceHost, val kind: Int)
