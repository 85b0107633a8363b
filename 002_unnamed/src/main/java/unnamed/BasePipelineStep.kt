/*
 * Stores the channel a pipeline step is bound to. getChannel and getNext both read that one field
 * and throw when it is still null, so setChannel must run before either getter. Every kind value
 * stores the channel the same way.
 */
package unnamed

abstract class BasePipelineStep(@JvmField val kind: Int) : PipelineStep {
    @JvmField
    var channel: PipelineChannel? = null

    private fun clearState() {
    }

    private fun reset() {
    }

    override fun getChannel(): PipelineChannel {
        val current = channel
        if (current == null) {
            KotlinChecks.throwUninitialized("channel")
            throw NullPointerException()
        }
        return current
    }

    override fun setChannel(q: PipelineChannel) {
        when (kind) {
            0    -> channel = q
            else -> channel = q
        }
    }

    fun getNext(): PipelineChannel {
        val current = channel
        if (current == null) {
            KotlinChecks.throwUninitialized("next")
            throw NullPointerException()
        }
        return current
    }

    override fun release() {
    }
}
