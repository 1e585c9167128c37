package io.flutter.embedding.engine.renderer;

/**
 * Stand-in for the Flutter engine's renderer, which can't run here; nothing calls its members.
 */
public final class FlutterRenderer {
}
