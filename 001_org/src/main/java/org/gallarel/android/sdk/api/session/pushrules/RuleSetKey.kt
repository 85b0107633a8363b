/*
 * Names the five kinds of push rule by their JSON names, the same names RuleSet uses for its
 * fields.
 */
package org.gallarel.android.sdk.api.session.pushrules

enum class RuleSetKey(val value: String) {
    CONTENT("content"),
    OVERRIDE("override"),
    ROOM("room"),
    SENDER("sender"),
    UNDERRIDE("underride")
}
