// Stand-in for the Flutter engine's FlutterView: only its render mode choice is used by the app.
package io.flutter.embedding.android;

/**
 * A plain class with no view behind it, holding just the RenderMode enum.
 */
public class FlutterView {
    public enum RenderMode { surface, texture }
}
