package discovery

/** The service whose manifest meta-data lists the registrars. */
class DiscoveryTarget(val serviceClass: Class<*>)
