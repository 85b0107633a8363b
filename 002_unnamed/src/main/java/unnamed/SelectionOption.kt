package unnamed

/** One choice of a profile field's list: the key handed back on a tap and the title shown. */
data class SelectionOption(val key: String, val title: String)
