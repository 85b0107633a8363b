/*
 * Runs one pass over a chain of steps for a given track type and index, and records whether the
 * segment is Ready, Waiting or at end of stream. execute advances a state through each step from
 * chain.headIndex onward via Chain.advance. It stops at the first step that returns null and moves
 * the chain's head past each step that reports Eos, so later calls start there. canAdvance reads
 * the state left by the last execute.
 */
package unnamed

import com.otaliastudios.transcoder.common.TrackType

class Segment2(
    val trackType: TrackType,
    val index: Int,
    val chain: Chain
) {
    val logger = ListFiller("Segment($trackType,$index)")

    var state: SegmentState<Unit>? = null

    /**
     * True before any execute has run and while the state is not Eos.
     */
    fun canAdvance(): Boolean {
        logger.info("canAdvance(): state=$state")
        return state !is SegmentState.Eos
    }

    fun execute(): Boolean {
        chain.logger.info(
            "execute(): starting. head=${chain.headIndex} steps=${chain.steps.size} remaining=${chain.steps.size - chain.headIndex}")

        val head = chain.headIndex
        var headState: SegmentState<*>? = chain.headState
        var finalState: SegmentState<Unit>? = null

        for ((index, step) in chain.steps.withIndex()) {
            if (index >= head) {
                // The flag is false only for the head step when head is nonzero. For example, head
                // 2 gives false at index 2 and true at index 3, while head 0 gives true for every
                // step.
                headState = Chain.advance(headState, step, index != head || head == 0)
                if (headState == null) {
                    chain.logger.info("execute(): step ${step::class.simpleName} (#$index/${chain.steps.size}) is waiting. headState=${chain.headState} headIndex=${chain.headIndex}")
                    finalState = SegmentState.Waiting
                    break
                } else if (headState is SegmentState.Eos) {
                    chain.logger.debug("execute(): EOS from ${step::class.simpleName} (#$index/${chain.steps.size}).")
                    // Saving the Eos state and the next index lets the next execute skip this
                    // finished step.
                    chain.headState = headState!!
                    chain.headIndex = index + 1
                }
            }
        }

        if (finalState == null) {
            // An empty chain is at end of stream at once. Otherwise the last state reached decides
            // between Eos and Ready.
            finalState = if (chain.steps.isEmpty()) {
                SegmentState.Eos(Unit)
            } else {
                when (headState) {
                    is SegmentState.Eos -> SegmentState.Eos(Unit)
                    else -> SegmentState.Ready(Unit)
                }
            }
        }

        state = finalState
        // Returns true only for Ready; Waiting and Eos both give false.
        return finalState is SegmentState.Ready
    }
}
