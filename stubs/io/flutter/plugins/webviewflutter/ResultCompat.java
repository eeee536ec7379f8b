// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

public class ResultCompat {
}
