// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api.event;

/** Stand-in for the Qiyu customer-service SDK's EventCallback, written from the app's calls: tells the SDK how an event ended. */
public interface EventCallback<T> {
}
