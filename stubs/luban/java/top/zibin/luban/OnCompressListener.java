// Stand-in for a library that is not served here (stubs/luban, see README.md), written from the app's calls.
package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban's OnCompressListener, written from the app's calls. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
