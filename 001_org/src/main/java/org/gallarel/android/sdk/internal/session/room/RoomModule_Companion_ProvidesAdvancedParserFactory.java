/*
 * Exposes the commonmark Parser returned by RoomModule.Companion.providesAdvancedParser as a
 * Dagger factory. The factory has no fields, so create returns one shared instance kept in
 * InstanceHolder. get() delegates to the static providesAdvancedParser, which checks the result
 * for null.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.commonmark.parser.Parser;


public final class RoomModule_Companion_ProvidesAdvancedParserFactory implements Factory<Parser> {

    /**
     * The JVM creates INSTANCE when this holder is first initialized, and class initialization
     * runs once and is thread-safe, so no locking is needed.
     */
    public static final class InstanceHolder {
        private static final RoomModule_Companion_ProvidesAdvancedParserFactory INSTANCE = new RoomModule_Companion_ProvidesAdvancedParserFactory();

        private InstanceHolder() {
        }

        public static RoomModule_Companion_ProvidesAdvancedParserFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Parser get() {
        return providesAdvancedParser();
    }

    public static RoomModule_Companion_ProvidesAdvancedParserFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Parser providesAdvancedParser() {
        Parser parser = RoomModule.Companion.providesAdvancedParser();
        // Throws a NullPointerException if the module returned null, so no injection site ever
        // receives a null Parser.
        Preconditions.checkNotNullFromProvides(parser);
        return parser;
    }
}
