/*
 * One class implements many single-method callback interfaces from Media3, GeckoView, ReLinker,
 * Flutter and AndroidX, and each public callback forwards to a private helper. The ID3 frame
 * predicate, the Consumer and the ListenerSet event each switch on the kind fixed at construction,
 * while release and the view visitor ignore it. An instance works only through a callback whose
 * cases cover its kind. If the argument type does not match, the cast in that branch throws
 * ClassCastException.
 */
package app.playback;

import android.view.View;

import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import audio.OutputProviderListener;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

import com.getkeepsafe.relinker.ReLinker;

import io.flutter.util.ViewUtils;

import java.util.concurrent.ExecutorService;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;

public final class EventDispatcher
        implements LoudnessCodecController.LoudnessParameterUpdateListener,
        Consumer,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        Id3Decoder.FramePredicate,
        ExtractorsFactory,
        GeckoResult.Consumer,
        OnReceiveContentViewBehavior,
        ReLinker.Logger,
        DebugViewProvider,
        ListenerSet.Event,
        ViewUtils.ViewVisitor,
        DrmSessionManager.DrmSessionReference,
        HlsPlaylistTracker.Factory {

    /**
     * Chooses the branch in each switching helper. A value with no explicit case goes to that
     * helper's default branch, so an unexpected kind is handled as the default rather than
     * rejected.
     */
    public final int kind;

    public EventDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public void release() {
        // Uses neither kind nor any instance state; the call goes to a static method on
        // DrmSessionManager.DrmSessionReference.
        releaseReference();
    }

    private void releaseReference() {
        DrmSessionManager.DrmSessionReference.a();
    }

    @Override
    public boolean evaluate(
            int majorVersion, int id0, int id1, int id2, int id3) {
        return evaluateFrame(majorVersion, id0, id1, id2, id3);
    }

    private boolean evaluateFrame(
            final int majorVersion,
            final int id0,
            final int id1,
            final int id2,
            final int id3) {
        // Kinds 3 and 4 select one of two Id3Decoder predicates, and any other kind uses the
        // Mp3Extractor predicate. Each receives the major version and the four frame ID values
        // unchanged, and its boolean is returned as is.
        switch (kind) {
            case 3: {
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
            }
            case 4: {
                return Id3Decoder.b(majorVersion, id0, id1, id2, id3);
            }
            default: {
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            }
        }
    }

    @Override
    public void accept(Object value) {
        acceptValue(value);
    }

    private void acceptValue(final Object result) {
        // Kind 1 shuts down an executor, 7 and 8 pass a built-in extension or a failure to
        // SessionCookieBridge, 11 and 12 pass a throwable to GeckoThread, and 21 reports removed
        // DRM keys. Every other kind reports restored DRM keys, so an unlisted kind with a value
        // that is not a DRM event dispatcher throws ClassCastException.
        switch (kind) {
            case 1: {
                ((ExecutorService) result).shutdown();
                return;
            }
            case 7: {
                SessionCookieBridge.onBuiltInEnsured((WebExtension) result);
                return;
            }
            case 8: {
                SessionCookieBridge.onBuiltInFailed((Throwable) result);
                return;
            }
            case 11: {
                GeckoThread.b((Throwable) result);
                return;
            }
            case 12: {
                GeckoThread.a((Throwable) result);
                return;
            }
            case 21: {
                ((DrmSessionEventListener.EventDispatcher) result).drmKeysRemoved();
                return;
            }
            default: {
                ((DrmSessionEventListener.EventDispatcher) result).drmKeysRestored();
                return;
            }
        }
    }

    @Override
    public boolean run(View view) {
        return visitView(view);
    }

    private boolean visitView(final View v) {
        // View.hasFocus is true when the view itself, or one of its descendants, holds focus.
        return v.hasFocus();
    }

    @Override
    public void invoke(Object listener) {
        invokeListener(listener);
    }

    private void invokeListener(final Object listener) {
        // Kinds 14, 16, 17, 18 and 19 each call one listener method. Every other kind, including
        // 15, which has no case, casts the listener to OutputProviderListener and hands its sink
        // to DefaultAudioSink.
        switch (kind) {
            case 14: {
                ((Player.Listener) listener).onRenderedFirstFrame();
                return;
            }
            case 16: {
                ((AudioOutput.Listener) listener).onUnderrun();
                return;
            }
            case 17: {
                ((AudioOutput.Listener) listener).onReleased();
                return;
            }
            case 18: {
                ((AudioOutput.Listener) listener).onOffloadDataRequest();
                return;
            }
            case 19: {
                ((AudioOutput.Listener) listener).onOffloadPresentationEnded();
                return;
            }
            default: {
                DefaultAudioSink.a(((OutputProviderListener) listener).sink);
                return;
            }
        }
    }
}
