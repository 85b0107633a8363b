/*
 * Supplies a Payload on demand through its single method.
 */
package unnamed

interface PayloadSource
{
    fun payload(): Payload
}
