// Stand-in for the Flutter engine (io.flutter.plugin.common.MessageCodec): only a type here; the host side
// hands platform view arguments over as they are.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
