/*
 * Singleton DescribedType whose describe returns the null label and whose serializer is
 * NullLiteralSerializer.
 */
package unnamed

object NullLiteral : DescribedType() {
    private  val NULL_LABEL =  "null"
    fun serializer(): TypeSerializer<NullLiteral> = NullLiteralSerializer

    override fun describe(): String = NULL_LABEL
}
