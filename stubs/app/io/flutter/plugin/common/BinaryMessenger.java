// Stand-in for the Flutter engine's messenger type that channels are opened on.
package io.flutter.plugin.common;

/**
 * Empty here, while the library's messenger declares send and handler methods.
 */
public interface BinaryMessenger {}
