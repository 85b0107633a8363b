/*
 * Exposes the commonmark Parser from the static RoomModule.providesAdvancedParser as a Dagger
 * factory. This differs from the Companion-based parser factory, which goes through
 * RoomModule.Companion. With no fields, it is shared through InstanceHolder, and a null module
 * result fails with a NullPointerException.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.commonmark.parser.Parser;


public final class RoomModule_ProvidesAdvancedParserFactory implements Factory<Parser> {

    public static final class InstanceHolder {
        private static final RoomModule_ProvidesAdvancedParserFactory INSTANCE = new RoomModule_ProvidesAdvancedParserFactory();

        private InstanceHolder() {
        }

        public static RoomModule_ProvidesAdvancedParserFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Parser get() {
        return providesAdvancedParser();
    }

    public static RoomModule_ProvidesAdvancedParserFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Parser providesAdvancedParser() {
        Parser parser = RoomModule.providesAdvancedParser();
        Preconditions.checkNotNullFromProvides(parser);
        return parser;
    }
}
