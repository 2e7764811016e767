// Stand-in for a library that is not served here (stubs/luban, see README.md), written from the app's calls.
package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate, written from the app's calls: false leaves a file as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
