/*
 * Marker interface that adds no members to ParameterizedBase.
 */
package unnamed

interface SerializationMarker : ParameterizedBase
