/*
 * Supplies room-related objects through static factory methods. The two Retrofit interfaces are
 * created from one shared Retrofit instance, and the commonmark parsers and HTML renderer are
 * configured builders. Each call builds a new object.
 */
package org.gallarel.android.sdk.internal.session.room

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI
import retrofit2.Retrofit

abstract class RoomModule {

    companion object {
        @JvmStatic
        fun providesRoomAPI(retrofit: Retrofit): RoomAPI {
            return retrofit.create(RoomAPI::class.java)
        }

        @JvmStatic
        fun providesDirectoryAPI(retrofit: Retrofit): DirectoryAPI {
            return retrofit.create(DirectoryAPI::class.java)
        }

        @JvmStatic
        fun providesAdvancedParser(): Parser {
            // Uses the builder's defaults, so every block type (headings, lists, quotes, code) is
            // parsed.
            return Parser.builder().build()
        }

        @JvmStatic
        fun providesSimpleParser(): Parser {
            // An empty set of enabled block types leaves only paragraph and inline parsing. A
            // heading or list marker therefore stays as plain text.
            return Parser.builder().enabledBlockTypes(emptySet()).build()
        }

        @JvmStatic
        fun providesHtmlRenderer(): HtmlRenderer {
            // Soft line breaks inside a paragraph render as <br />, so they show as visible breaks
            // in HTML instead of collapsing into a space.
            return HtmlRenderer.builder().softbreak("<br />").build()
        }
    }
}
