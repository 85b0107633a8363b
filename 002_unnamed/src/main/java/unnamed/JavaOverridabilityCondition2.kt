/*
 * Decides whether one property can override another from where each one comes from, and applies in
 * both outcome phases.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Contract
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Result

/**
 * Условие переопределения для пары свойств с одинаковым именем.
 */
class JavaOverridabilityCondition2: ExternalOverridabilityCondition {
    /**
     * Only a pair of PropertyDescriptorExt with equal names gets a definite answer: OVERRIDABLE
     * when both come from Java, UNKNOWN when neither does, and INCOMPATIBLE when exactly one does.
     * Every other pair is UNKNOWN, and subclassDescriptor is never read.
     */
    override fun a(superDescriptor: a, subDescriptor: a, subclassDescriptor: ClassDescriptor2?): Result {
        if (subDescriptor is PropertyDescriptorExt && superDescriptor is PropertyDescriptorExt) {
            if (subDescriptor.name == superDescriptor.name) {
                if (subDescriptor.isFromJava && superDescriptor.isFromJava) {
                    return Result.OVERRIDABLE
                }
                if (!subDescriptor.isFromJava && !superDescriptor.isFromJava) {
                    return Result.UNKNOWN
                }
                return Result.INCOMPATIBLE
            }
        }
        return Result.UNKNOWN
    }

    /**
     * Returns BOTH, so the condition is consulted for both success and conflict results.
     */
    override fun b(): Contract {
        return Contract.BOTH
    }
}
