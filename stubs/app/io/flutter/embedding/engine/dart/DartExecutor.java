// Stand-in for the Flutter engine's Dart executor: a messenger with no Dart side.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Has none of the library's send or handler methods, so nothing reaches Dart.
 */
public class DartExecutor implements BinaryMessenger {}
