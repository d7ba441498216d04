// Stand-in for the Flutter engine's message codec type.
package io.flutter.plugin.common;

/**
 * Empty here, while the library's codec declares encodeMessage and decodeMessage.
 */
public interface MessageCodec<T> {}
