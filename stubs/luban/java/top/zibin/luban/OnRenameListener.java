// Stand-in for a library that is not served here (stubs/luban, see README.md), written from the app's calls.
package top.zibin.luban;

/** Stand-in for Luban's OnRenameListener, written from the app's calls: names the compressed file. */
public interface OnRenameListener {
    String rename(String filePath);
}
