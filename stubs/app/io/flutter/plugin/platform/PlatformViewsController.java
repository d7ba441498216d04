// Stand-in for the Flutter engine's platform views controller: gives the view factory registry.
package io.flutter.plugin.platform;

/**
 * Only hands out its registry; it creates and shows no views.
 */
public class PlatformViewsController {
    private final PlatformViewRegistry registry = new PlatformViewRegistry();

    public PlatformViewRegistry getRegistry() { return registry; }
}
