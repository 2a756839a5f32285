// Stand-in for Luban (top.zibin.luban.CompressionPredicate), written from the app's calls:
// apply(path) false leaves that picture uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
