/*
 * Pairs a reflected method or constructor with one of its parameter positions.
 */
package unnamed

import java.lang.reflect.Executable

class ExecutableParameter(@JvmField val executable: Executable, @JvmField val parameterIndex: Int)
