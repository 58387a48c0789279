package state

enum class StartMode { DEFAULT }
