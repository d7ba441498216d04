// Stand-in for the Flutter engine's standard codec (no messages are encoded: no Dart side runs).
package io.flutter.plugin.common;

/**
 * Has none of the library codec's encoding or decoding methods.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
