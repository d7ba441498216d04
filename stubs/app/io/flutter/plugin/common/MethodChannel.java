// Stand-in for the Flutter engine's method channel. No Dart side calls in; invokeMethod hands a call
// to the handler set here, as a call from Dart would arrive.
package io.flutter.plugin.common;

/**
 * The messenger and name are ignored, and invokeMethod runs the handler synchronously on the
 * calling thread.
 */
public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {}

    public void setMethodCallHandler(MethodCallHandler handler) { this.handler = handler; }

    public void invokeMethod(String method, Object arguments, Result result) {
        if (handler != null) {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        } else if (result != null) {
            result.notImplemented();
        }
    }
}
