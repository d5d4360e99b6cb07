/*
 * Dagger factory for ChatFileProvider: get() builds a new provider on every call through
 * newInstance(), while create() returns one shared factory.
 */
package com.talsatec.athlete.chat;

import dagger.internal.Factory;

public final class ChatFileProvider_Factory implements Factory<ChatFileProvider> {
    @Override
    public ChatFileProvider get() {
        return newInstance();
    }

    public static ChatFileProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatFileProvider newInstance() {
        return new ChatFileProvider();
    }

    /**
     * Loaded only when create() first reads INSTANCE, so the shared factory is built lazily and
     * just once.
     */
    private static final class InstanceHolder {
        private static final ChatFileProvider_Factory INSTANCE = new ChatFileProvider_Factory();
    }
}
