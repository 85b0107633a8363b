/*
 * Open, otherwise empty subclass of AbstractStub for others to extend.
 */
package unnamed

open class StubBase : AbstractStub()
