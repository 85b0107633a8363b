package unnamed

/**
 * The user-defined diversions' add/edit dialog the list opens (with the rule under
 * "call_diversion_view_object" and the user's diversion under "call_diversion_object"): the
 * call-diversion editor, which reads those same arguments.
 */
typealias AddEditDiversionDialog = CallDiversionEditFragment
