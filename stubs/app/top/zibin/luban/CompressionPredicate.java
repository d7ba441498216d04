// Stand-in for Luban's filter: which paths get compressed.
package top.zibin.luban;

/**
 * Returning false keeps the file as it is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
