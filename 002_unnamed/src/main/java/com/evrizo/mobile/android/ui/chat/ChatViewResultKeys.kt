package com.evrizo.mobile.android.ui.chat

/** The bundle key of a group's room id in the group screens' results. */
object ChatKeys {
    const val GROUP_ID = "group_id"
}

/** The bundle key of what a group screen's result reports. */
object FragmentResultKeys {
    const val RESULT_TYPE = "result_type"
}

/** What a group screen's result reports: a group was added. */
object FragmentResultTypes {
    const val GROUP_ADDED = "group_added"
}

/** The request keys under which the chat view hands a group result on to the screen below it. */
object RequestKeys {
    const val REQUEST_ADD_GROUP_RESULT = "request_add_group_result"
    const val REQUEST_LEAVE_GROUP_RESULT = "request_leave_group_result"
}
