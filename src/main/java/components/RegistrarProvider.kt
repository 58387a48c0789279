package components

/** A registrar found in the manifest, by its class name. */
class RegistrarProvider(val name: String, val kind: Int)
