// Stand-in for the Flutter engine's native view embedded in a Flutter page.
package io.flutter.plugin.platform;

import android.view.View;

/**
 * Declares only getView and dispose; the library's default attach and input-connection hooks are
 * absent.
 */
public interface PlatformView {
    View getView();

    void dispose();
}
