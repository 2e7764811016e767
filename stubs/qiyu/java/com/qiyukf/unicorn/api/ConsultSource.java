// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK's ConsultSource, written from the app's calls: the page a consultation starts from. */
public class ConsultSource {

    public String uri, title, custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
