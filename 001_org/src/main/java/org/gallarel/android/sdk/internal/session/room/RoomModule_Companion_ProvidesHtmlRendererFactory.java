/*
 * Exposes the commonmark HtmlRenderer returned by RoomModule.Companion.providesHtmlRenderer as a
 * Dagger factory. Because it has no dependencies, create hands out the single instance held in
 * InstanceHolder. get() calls the static providesHtmlRenderer, whose null check turns a null
 * module result into a NullPointerException.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.commonmark.renderer.html.HtmlRenderer;


public final class RoomModule_Companion_ProvidesHtmlRendererFactory implements Factory<HtmlRenderer> {

    /**
     * INSTANCE is built the first time this holder class is used, which the JVM does once and
     * thread-safely.
     */
    public static final class InstanceHolder {
        private static final RoomModule_Companion_ProvidesHtmlRendererFactory INSTANCE = new RoomModule_Companion_ProvidesHtmlRendererFactory();

        private InstanceHolder() {
        }

        public static RoomModule_Companion_ProvidesHtmlRendererFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public HtmlRenderer get() {
        return providesHtmlRenderer();
    }

    public static RoomModule_Companion_ProvidesHtmlRendererFactory create() {
        return InstanceHolder.getInstance();
    }

    public static HtmlRenderer providesHtmlRenderer() {
        HtmlRenderer renderer = RoomModule.Companion.providesHtmlRenderer();
        Preconditions.checkNotNullFromProvides(renderer);
        return renderer;
    }
}
