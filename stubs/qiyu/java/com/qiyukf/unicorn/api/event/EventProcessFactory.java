// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api.event;

/** Stand-in for the Qiyu customer-service SDK's EventProcessFactory, written from the app's calls: the handler for an event type, or null. */
public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
