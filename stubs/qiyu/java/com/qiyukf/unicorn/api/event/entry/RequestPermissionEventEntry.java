// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

/** Stand-in for the Qiyu customer-service SDK's RequestPermissionEventEntry, written from the app's calls: the permissions the SDK asks for. */
public class RequestPermissionEventEntry {

    private final List<String> permissionList;

    public RequestPermissionEventEntry(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }
}
