/*
 * Converts between JSON login-flow objects and LoginFlow by mapping five keys, one of them a
 * namespaced unstable key, and skipping all others. fromJson reads each known key with a nullable
 * adapter. For four of the fields it clears one bit each in an int mask. When the object ends, the
 * mask decides which constructor builds the result. toJson writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider


internal class LoginFlowJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlow>() {
    /**
     * Order matters here: selectName returns the position of the key in this list, and the
     * branches in fromJson depend on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "identity_providers", "oauth_aware_preferred",
            "org.gallarel.msc3824.delegated_oidc_compatibility",
            "get_login_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfSsoIdentityProviderAdapter: JsonAdapter<List<SsoIdentityProvider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SsoIdentityProvider::class.java),
                    emptySet(), "ssoIdentityProvider")

    /**
     * This one Boolean adapter is reused for all three flag fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "oauthAwarePreferred")

    @Volatile
    private var constructorRef: Constructor<LoginFlow>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoginFlow)"

    override fun fromJson(reader: JsonReader): LoginFlow {
        var type: String? = null
        var ssoIdentityProvider: List<SsoIdentityProvider>? = null
        var oauthAwarePreferred: Boolean? = null
        var unstableDelegatedOidcCompatibility: Boolean? = null
        var getLoginToken: Boolean? = null
        // Bits 1 to 4 stand for identity_providers, oauth_aware_preferred, the namespaced key and
        // get_login_token, and each stays set while its key is unseen. The type key clears no bit,
        // so bit 0 stays set in every case.
        var localMutableInt = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // ssoIdentityProvider
                    ssoIdentityProvider = nullableListOfSsoIdentityProviderAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so the explicit null is
                    // passed through rather than replaced by a default.
                    localMutableInt = localMutableInt and 0xfffffffd.toInt()
                }
                2 -> {
                    // oauthAwarePreferred
                    oauthAwarePreferred = nullableBooleanAdapter.fromJson(reader)
                    localMutableInt = localMutableInt and 0xfffffffb.toInt()
                }
                3 -> {
                    // unstableDelegatedOidcCompatibility
                    unstableDelegatedOidcCompatibility = nullableBooleanAdapter.fromJson(reader)
                    localMutableInt = localMutableInt and 0xfffffff7.toInt()
                }
                4 -> {
                    // getLoginToken
                    getLoginToken = nullableBooleanAdapter.fromJson(reader)
                    localMutableInt = localMutableInt and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe1 is -1 with bits 1 to 4 cleared, which means all four flagged keys were
        // present. For example, a body with only type and identity_providers leaves the mask at
        // 0xfffffffd, so this check fails and the defaults path runs.
        if (localMutableInt == 0xffffffe1.toInt()) {
            return LoginFlow(
                    type,
                    ssoIdentityProvider,
                    oauthAwarePreferred,
                    unstableDelegatedOidcCompatibility,
                    getLoginToken)
        }

        // The trailing int and marker parameters select the synthetic constructor that Kotlin
        // generates for default arguments.
        val constructorRef =
                this.constructorRef ?: LoginFlow::class.java.getDeclaredConstructor(
                        java.lang.String::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Each parameter whose bit is still set in the mask receives its declared default in place
        // of the value passed here. null fills the marker slot.
        return constructorRef.newInstance(type,
                ssoIdentityProvider,
                oauthAwarePreferred,
                unstableDelegatedOidcCompatibility,
                getLoginToken,
                localMutableInt,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: LoginFlow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, and the namespaced key is
        // written under its full name.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("identity_providers")
        nullableListOfSsoIdentityProviderAdapter.toJson(writer, value_.ssoIdentityProvider)
        writer.name("oauth_aware_preferred")
        nullableBooleanAdapter.toJson(writer, value_.oauthAwarePreferred)
        writer.name("org.gallarel.msc3824.delegated_oidc_compatibility")
        nullableBooleanAdapter.toJson(writer, value_.unstableDelegatedOidcCompatibility)
        writer.name("get_login_token")
        nullableBooleanAdapter.toJson(writer, value_.getLoginToken)
        writer.endObject()
    }
}
