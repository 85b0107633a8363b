/*
 * Exposes the commonmark Parser returned by RoomModule.Companion.providesSimpleParser as a Dagger
 * factory. The factory has no fields, so create returns the one instance kept in InstanceHolder.
 * get() delegates to the static providesSimpleParser, which rejects a null result with a
 * NullPointerException.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.commonmark.parser.Parser;


public final class RoomModule_Companion_ProvidesSimpleParserFactory implements Factory<Parser> {

    /**
     * The JVM initializes this holder class once and thread-safely on first use, which is when
     * INSTANCE is created.
     */
    public static final class InstanceHolder {
        private static final RoomModule_Companion_ProvidesSimpleParserFactory INSTANCE = new RoomModule_Companion_ProvidesSimpleParserFactory();

        private InstanceHolder() {
        }

        public static RoomModule_Companion_ProvidesSimpleParserFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Parser get() {
        return providesSimpleParser();
    }

    public static RoomModule_Companion_ProvidesSimpleParserFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Parser providesSimpleParser() {
        Parser parser = RoomModule.Companion.providesSimpleParser();
        Preconditions.checkNotNullFromProvides(parser);
        return parser;
    }
}
