/*
 * Runs under Robolectric and checks, for each dispatch class, that a numeric kind passed to its
 * constructor routes the call to the member the test expects. It does this by reading ShadowLog
 * entries whose tag is a class name and whose message is the member name followed by the
 * arguments. The helpers reached, called and tag build and match those messages. Table-driven
 * tests pair each kind, by row index, with a receiver, an expected member and, where it differs
 * from the receiver's class name, a log tag. The last test checks that pairing a kind with a
 * receiver of the wrong type throws ClassCastException.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.metrics.*;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.*;
import android.view.*;
import android.webkit.*;

import androidx.activity.*;
import androidx.activity.result.contract.*;
import androidx.appcompat.widget.*;
import androidx.core.content.res.*;
import androidx.fragment.app.*;
import androidx.fragment.app.strictmode.*;
import androidx.lifecycle.*;
import androidx.lifecycle.internal.*;
import androidx.media3.common.*;
import androidx.media3.common.text.*;
import androidx.media3.common.util.*;
import androidx.media3.exoplayer.*;
import androidx.media3.exoplayer.analytics.*;
import androidx.media3.exoplayer.audio.*;
import androidx.media3.exoplayer.drm.*;
import androidx.media3.exoplayer.hls.*;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute;
import androidx.media3.exoplayer.mediacodec.*;
import androidx.media3.exoplayer.source.*;
import androidx.media3.exoplayer.trackselection.*;
import androidx.media3.exoplayer.video.*;
import androidx.media3.exoplayer.video.spherical.*;
import androidx.media3.extractor.mp4.*;
import androidx.media3.extractor.text.*;
import androidx.media3.extractor.ts.*;
import androidx.profileinstaller.*;
import androidx.savedstate.internal.*;
import androidx.window.layout.*;
import androidx.window.layout.adapter.sidecar.*;

import app.context.lambdas.*;
import app.dispatch.*;
import app.playback.*;
import app.playback2.*;

import audio.*;

import cn.com.mirovex.flet_webview_android_gecko.*;

import com.alexmercerind.media_kit_video.*;
import com.flet.serious_python_android.*;
import com.google.common.collect.*;
import com.mr.flutter.plugin.filepicker.*;

import coroutine.channel.lambdas.*;

import dev.fluttercommunity.plus.connectivity.*;
import dev.fluttercommunity.plus.sensors.*;

import gecko.adapters.*;

import io.flutter.embedding.engine.systemchannels.*;
import io.flutter.plugin.common.*;
import io.flutter.plugin.platform.*;
import io.flutter.plugins.webviewflutter.*;

import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.*;

import kotlinx.coroutines.channels.*;
import kotlinx.coroutines.sync.*;

import lifecycle.*;

import media.listener.lambdas.*;

import org.junit.*;
import org.junit.runner.*;
import org.mozilla.gecko.media.*;
import org.mozilla.gecko.process.*;
import org.mozilla.geckoview.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.webrtc.*;

import player.*;

import proxy.*;

import python.*;

/** Each callback class reaches, by kind, the member its code names; the platform helpers. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Application context from Robolectric, used wherever a View, TypedArray or GeckoRuntime needs
     * one.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Result whose methods do nothing; it only has to be passed along and then show up by its text
     * in expected log lines.
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { }

        public void error(String code, String message, Object details) { }

        public void notImplemented() { }
    };
    /**
     * Empty element and context used only as identity values that appear, through their text, in
     * the expected messages.
     */
    private final CoroutineContext.Element element = new CoroutineContext.Element() {
    };
    private final CoroutineContext coroutineContext = new CoroutineContext() {
    };
    /**
     * Shared fixtures reused by several tests, so expected lines built from them match the objects
     * handed to the code under test.
     */
    private final AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
    private final AnalyticsListener analyticsListener = new AnalyticsListener();
    private final MediaSourceEventListener.EventDispatcher sourceDispatcher = new MediaSourceEventListener.EventDispatcher();
    private final MediaSourceEventListener sourceListener = new MediaSourceEventListener();
    private final LoadEventInfo info = new LoadEventInfo();
    private final MediaLoadData data = new MediaLoadData();
    private final TrackGroup group = new TrackGroup();
    /**
     * Two track indices, passed to create calls and expected back as the same array instance in
     * the logged line.
     */
    private final int[] tracks = {1, 2};
    private final DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters();

    /** Asserts that the stand-in logged the member with these arguments, in this order. */
    private static void reached(String tag, String member, Object... args) {
        // The expected line is the member name followed by each argument after one space, using
        // append(Object); for example member "b" with 3 and x gives "b 3 " + x. Null arguments
        // render as "null", and arrays render as their identity text, so the expected line must
        // name the very array that was passed in.
        var line = new StringBuilder(member);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        // Only whole-message equality counts, and the failure text lists every message seen under
        // the tag so a mismatch shows what was logged instead.
        List<String> lines = ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
        assertTrue(tag + ": " + line + " not in " + lines, lines.contains(line.toString()));
    }

    /** As reached, for a stand-in tagged with the receiver's class name. */
    private static void called(Object receiver, String member, Object... args) {
        // The receiver goes first, so called(x, "a", 7) expects the tag
        // x.getClass().getSimpleName() and the message "a " + x + " 7".
        Object[] all = new Object[args.length + 1];
        all[0] = receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        reached(receiver.getClass().getSimpleName(), member, all);
    }

    /** A table row's tag: given after the member, else the class name of its first value. */
    private static String tag(Object[] row, int at) {
        // The tag comes from index at when the row is that long; otherwise it is the first value's
        // simple class name. For example, {new Activity(), "a", "ActivityCompat"} gives
        // "ActivityCompat" and {new Fragment(), "a"} gives "Fragment". Rows whose first value is
        // null must carry an explicit tag, or row[0].getClass() would throw.
        return row.length > at ? (String) row[at] : row[0].getClass().getSimpleName();
    }

    @Test
    public void contextInvoker() {
        // Kind 0 logs both arguments in order under ThreadContextKt.
        new ContextInvoker(0).invoke("count", element);
        reached("ThreadContextKt", "b", "count", element);
        // Kind 1 returns null when its first argument is null and logs only the element; a
        // non-null first argument fails the cast, as the last test shows.
        assertNull(new ContextInvoker(1).invoke(null, element));
        reached("ThreadContextKt", "a", element);
        // Kinds 2 and 3 take a boolean and an error text and log a fixed prefix plus that text
        // under GeckoWebViewHost.
        new ContextInvoker(2).invoke(false, "e2");
        reached("GeckoWebViewHost", "runJs failed: e2");
        new ContextInvoker(3).invoke(false, "e3");
        reached("GeckoWebViewHost", "page_stop boot inject failed: e3");
        // Kinds 4 and 5 print to standard output rather than the log, so System.out is swapped for
        // an autoflushing buffer and restored in finally, even if invoke throws.
        PrintStream out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new ContextInvoker(4).invoke("acc", element);
            new ContextInvoker(5).invoke(coroutineContext, element);
        } finally {
            System.setOut(out);
        }
        // The two printed lines must appear in kind order, each ending in a newline.
        assertEquals("CombinedContext b acc " + element + "\nDefaultImpls a " + coroutineContext + " " + element + "\n",
                printed.toString());
        // Kinds 6 and 7 both log under CoroutineContextKt but with different members, c and b.
        new ContextInvoker(6).invoke(true, element);
        reached("CoroutineContextKt", "c", true, element);
        new ContextInvoker(7).invoke(coroutineContext, element);
        reached("CoroutineContextKt", "b", coroutineContext, element);
        // A negative kind is also accepted; with -1 the call lands under SafeCollector.
        new ContextInvoker(-1).invoke(3, element);
        reached("SafeCollector", "a", 3, element);
    }

    @Test
    public void callbackAdapter() {
        // Kind 0 with a list builder adds the cue itself, so the check reads the built list rather
        // than the log.
        var cues = ImmutableList.builder();
        var cue = new CuesWithTiming();
        // The kind is read per interface method: kind 0 means different targets for accept,
        // create, onFrameRateEstimateChanged and onMethodCall below.
        new CallbackAdapter(cues, 0).accept(cue);
        assertEquals(List.of(cue), cues.build());
        var bytes = new ParsableByteArray();
        var extractor = new FragmentedMp4Extractor();
        var reader = new SeiReader();
        // Kinds 2 and 8 on consume reach different receivers with the same member name, both
        // logged with the int first and the buffer second.
        new CallbackAdapter(extractor, 2).consume(7, bytes);
        called(extractor, "a", 7, bytes);
        new CallbackAdapter(reader, 8).consume(7, bytes);
        called(reader, "a", 7, bytes);
        // Kind 0 on create logs the captured parameters before the three create arguments.
        new CallbackAdapter(parameters, 0).create(3, group, tracks);
        reached("DefaultTrackSelector", "b", parameters, 3, group, tracks);
        var renderer = new MediaCodecVideoRenderer();
        new CallbackAdapter(renderer, 0).onFrameRateEstimateChanged(2.5f);
        called(renderer, "b", 2.5f);
        // Eight API objects for kinds 8 through 15, so apis[kind - 8] is the receiver each kind
        // expects; every one logs member a under the tag Companion.
        Object[] apis = {new PigeonApiAndroidMessage(), new PigeonApiCertificate(), new PigeonApiCustomViewCallback(),
            new PigeonApiDownloadListener(), new PigeonApiGeolocationPermissionsCallback(),
            new PigeonApiJavaScriptChannel(), new PigeonApiWebSettingsCompat(), new PigeonApiWebViewFeature()};
        // Reply that does nothing, compared only by its text in the logged line.
        BasicMessageChannel.Reply<Object> reply = r -> { };
        for (int kind = 8; kind <= 15; kind++) {
            new CallbackAdapter(apis[kind - 8], kind).onMessage("message", reply);
            reached("Companion", "a", apis[kind - 8], "message", reply);
        }
        var sensors = new SensorsPlugin();
        var call = new MethodCall("listen", null);
        new CallbackAdapter(sensors, 0).onMethodCall(call, result);
        called(sensors, "a", call, result);
        var handled = new ArrayList<>();
        // The method reference is cast to the handler interface so reply(true) lands in the list,
        // which is then checked directly.
        new CallbackAdapter((KeyEventChannel.EventResponseHandler) handled::add, 0).reply(true);
        assertEquals(List.of(true), handled);
        // Kind 0 on run takes the Class array captured at construction plus the view it is called
        // with.
        Class<?>[] types = {View.class};
        var view = new View(context);
        new CallbackAdapter(types, 0).run(view);
        reached("ViewUtils", "a", types, view);
    }

    @Test
    public void multiComparator() {
        var left = new Format();
        var right = new Format();
        // Kind 0 compares two Formats and logs them in argument order.
        new MultiComparator(0).compare(left, right);
        reached("BaseTrackSelection", "a", left, right);
        // Kind 1's return value is checked as well: 1 against 2 must come out negative.
        assertTrue(new MultiComparator(1).compare(1, 2) < 0);
        reached("DefaultTrackSelector", "f", 1, 2);
        var first = new ClientDefinedAttribute();
        var second = new ClientDefinedAttribute();
        new MultiComparator(2).compare(first, second);
        reached("Interstitial", "a", first, second);
    }

    @Test
    public void parameterizedTrackFactory() {
        var viewport = new Point(1, 2);
        int[] values = {3};
        // The four captured values come first in the logged line, followed by the three create
        // arguments: parameters, "en", values, viewport, then 4, group, tracks.
        new ParameterizedTrackFactory(parameters, "en", values, viewport).create(4, group, tracks);
        reached("DefaultTrackSelector", "e", parameters, "en", values, viewport, 4, group, tracks);
        var translation = new TranslationsController.SessionTranslation();
        var geckoResult = GeckoResult.fromValue(null);
        // The Long 5 renders as "5" and is logged after the three captured values, with the
        // receiver first.
        new ParameterizedTrackFactory(translation, geckoResult, "key", "text").onValue(5L);
        called(translation, "b", geckoResult, "key", "text", 5L);
    }

    @Test
    public void switchingRunnable() {
        // Latch for the row whose kind is 3; that row is checked by its count rather than by a log
        // line.
        var latch = new CountDownLatch(1);
        // Each row holds a receiver, the expected member and an optional tag; its index is the
        // kind passed to SwitchingRunnable, so reordering rows changes which kind each one tests.
        Object[][] cases = {
            {new DefaultTrackSelector(), "c"},
            {new EglBase10Impl.EglConnection(), "b"},
            {new EglBase14Impl.EglConnection(), "a"},
            {latch},
            {new PlaybackVideoGraphWrapper(), "b"},
            {new SphericalGLSurfaceView(), "a"},
            {new androidx.core.util.Consumer<Object>() { }, "a", "ExtensionWindowBackendApi0"},
            {new ComponentActivity(), "c"},
            {new ComponentDialog(), "a"},
            {new FullyDrawnReporter(), "a"},
            {new ProcessLifecycleOwner(), "a"},
            {new Activity(), "a", "ActivityCompat"},
            {new MethodResultWrapper(), "b"},
            {new ConnectivityBroadcastReceiver(), "a"},
            {new PlatformViewsController(), "b"},
            {new Fragment(), "a"},
            {"thread", "b", "XPCOMEventTarget"},
            {new AndroidWebkitLibraryPigeonInstanceManager(), "a"},
            {new DefaultAnalyticsCollector(null), "L"},
            {new AudioCapabilitiesReceiver(), "a"},
            {new ListenerSet<>(), "b", "AudioTrackAudioOutput"},
            {new DefaultAudioSink(), "b"},
        };
        // Every row is run, including kind 3, so the latch is counted down before the count check
        // below.
        for (int kind = 0; kind < cases.length; kind++) {
            new SwitchingRunnable(cases[kind][0], kind).run();
            // Kind 3 logs nothing; every other row expects member plus receiver under its tag.
            if (kind != 3) {
                reached(tag(cases[kind], 2), (String) cases[kind][1], cases[kind][0]);
            }
        }
        // Running kind 3 counted the latch down from 1 to 0.
        assertEquals(0, latch.getCount());
        // Kind -1 on a callback logs onPrepared with no arguments, so the message is exactly that
        // word.
        new SwitchingRunnable(new HlsSampleStreamWrapper.Callback(), -1).run();
        reached("Callback", "onPrepared");
    }

    @Test
    public void codecAdapterSupplier() {
        // The first argument is the logged value and the second is the kind; kinds 0 and 1 reach
        // members b and a under Factory.
        new CodecAdapterSupplier(5, 0).get();
        reached("Factory", "b", 5);
        new CodecAdapterSupplier(6, 1).get();
        reached("Factory", "a", 6);
    }

    @Test
    public void decoderSelector() throws Exception {
        // Kind 0 passes the mime type and both booleans through unchanged to getDecoderInfos; kind
        // 1 sends the same three values under MediaCodecSelector.
        new DecoderSelector(0).getDecoderInfos("video/avc", true, false);
        reached("MediaCodecUtil", "getDecoderInfos", "video/avc", true, false);
        new DecoderSelector(1).getDecoderInfos("audio/mp4a-latm", false, true);
        reached("MediaCodecSelector", "a", "audio/mp4a-latm", false, true);
    }

    @Test
    public void eventDispatcher() {
        // Kind 1 with an executor is checked by the executor's state, not by the log.
        var executor = Executors.newSingleThreadExecutor();
        new EventDispatcher(1).accept(executor);
        assertTrue(executor.isShutdown());
        // Kind 7 handles a null value and kind 8 an exception, appending its message to a fixed
        // prefix.
        new EventDispatcher(7).accept(null);
        reached("SessionCookieBridge", "ensureBuiltIn returned null");
        new EventDispatcher(8).accept(new IOException("missing"));
        reached("SessionCookieBridge", "ensureBuiltIn failed: missing");
        var error = new Throwable("gecko");
        // Kinds 11 and 12 send the same throwable to members b and a under GeckoThread.
        new EventDispatcher(11).accept(error);
        reached("GeckoThread", "b", error);
        new EventDispatcher(12).accept(error);
        reached("GeckoThread", "a", error);
        // Kind 0 is reused below for accept, evaluate, run, invoke and release, and each method
        // sends it to a different target, just as kinds 21 and 0 differ on accept here.
        new EventDispatcher(21).accept(new DrmSessionEventListener.EventDispatcher());
        reached("EventDispatcher", "drmKeysRemoved");
        new EventDispatcher(0).accept(new DrmSessionEventListener.EventDispatcher());
        reached("EventDispatcher", "drmKeysRestored");
        // Kinds 3, 4 and 0 on evaluate pass all five ints in order to different members.
        new EventDispatcher(3).evaluate(1, 2, 3, 4, 5);
        reached("Id3Decoder", "a", 1, 2, 3, 4, 5);
        new EventDispatcher(4).evaluate(1, 2, 3, 4, 5);
        reached("Id3Decoder", "b", 1, 2, 3, 4, 5);
        new EventDispatcher(0).evaluate(1, 2, 3, 4, 5);
        reached("Mp3Extractor", "b", 1, 2, 3, 4, 5);
        // Kind 0 on run with a View returns false; only the return value is checked.
        assertFalse(new EventDispatcher(0).run(new View(context)));
        new EventDispatcher(14).invoke(new Player.Listener());
        reached("Listener", "onRenderedFirstFrame");
        // Kinds 16 through 19 map, in this order, onto four listener events, so outputEvents[kind
        // - 16] is the expected message.
        String[] outputEvents = {"onUnderrun", "onReleased", "onOffloadDataRequest", "onOffloadPresentationEnded"};
        for (int kind = 16; kind <= 19; kind++) {
            new EventDispatcher(kind).invoke(new AudioOutput.Listener());
            reached("Listener", outputEvents[kind - 16]);
        }
        var sink = new DefaultAudioSink();
        // Kind 0 on invoke with the wrapper reaches its sink field, so the expected line is tagged
        // with the sink's class and has the sink as its only argument.
        new EventDispatcher(0).invoke(new OutputProviderListener(sink));
        called(sink, "a");
        new EventDispatcher(0).release();
        reached("DrmSessionReference", "a");
    }

    @Test
    public void factorySupplier() {
        new FactorySupplier(0).get();
        reached("MediaCodecInfo", "a");
        // Kind 1 returns a DefaultLoadControl, and the next line checks that each get makes a new
        // instance.
        var loadControls = new FactorySupplier(1);
        assertTrue(loadControls.get() instanceof DefaultLoadControl);
        assertTrue(loadControls.get() != loadControls.get());
        new FactorySupplier(2).get();
        reached("DefaultPlaybackSessionManager", "a");
        // Kind -1 is also accepted and reaches AudioTrackAudioOutputProvider.
        new FactorySupplier(-1).get();
        reached("AudioTrackAudioOutputProvider", "a");
    }

    @Test
    public void taskRunnable() {
        var video = new VideoRendererEventListener.EventDispatcher();
        var audio = new AudioRendererEventListener.EventDispatcher();
        var metrics = new MediaMetricsListener();
        // Each row holds a receiver, one argument, the expected member and an optional tag at
        // index 3; the index is the kind. Rows whose receiver is null carry a tag, and null
        // arguments are expected as "null" in the line.
        Object[][] cases = {
            {new MediaCodecRenderer(), new FormatHolder(), "a"},
            {(androidx.media3.common.util.Consumer<Object>) v -> { }, sourceListener, "a", "EventDispatcher"},
            {video, "decoder", "i"},
            {video, new VideoSize(), "f"},
            {video, new Exception("video"), "b"},
            {video, new CodecParameters(), "k"},
            {new SphericalGLSurfaceView(), null, "b"},
            {new SidecarWindowBackend.WindowLayoutChangeCallbackWrapper(), new WindowLayoutInfo(), "a"},
            {result, "value", "e", "AndroidPlugin"},
            {new ResourcesCompat.FontCallback(), null, "a"},
            {new MethodResultWrapper(), "value", "c"},
            {new ConnectivityBroadcastReceiver(), List.of("wifi"), "b"},
            {new DefaultSpecialEffectsController(), new SpecialEffectsController.Operation(), "c"},
            {"fragment", new Violation(), "a", "FragmentStrictMode"},
            {null, new byte[0], "a", "GeckoClipboardContentProvider"},
            {context, new ConditionVariable(), "a", "AudioManagerCompat"},
            {new BackgroundThreadStateHandler(), (com.google.common.base.Function<Object, Object>) v -> v, "a"},
            {new NetworkTypeObserver(), context, "a"},
            {new WakeLockManager(), new AtomicBoolean(), "b"},
            {new WifiLockManager(), new AtomicBoolean(), "b"},
            {new JavaScriptChannel(), "message", "a"},
            {metrics, null, "d"},
            {metrics, null, "c"},
            {metrics, null, "a"},
            {metrics, null, "b"},
            {metrics, null, "e"},
            {audio, "decoder", "n"},
            {audio, new CodecParameters(), "e"},
            {new HlsContentSteeringTracker(), "pathway", "b"},
        };
        // Each kind expects member, receiver, argument under its tag; metrics rows 21 to 25 differ
        // only by member.
        for (int kind = 0; kind < cases.length; kind++) {
            new TaskRunnable(cases[kind][0], cases[kind][1], kind).run();
            reached(tag(cases[kind], 3), (String) cases[kind][2], cases[kind][0], cases[kind][1]);
        }
        // Kind -1 on a tracker gives the same line shape as the last row's kind 28 with a
        // different argument.
        var tracker = new HlsContentSteeringTracker();
        new TaskRunnable(tracker, "other", -1).run();
        called(tracker, "b", "other");
    }

    @Test
    public void viewHelper() throws Exception {
        // One style attribute, so each view's attribute source map should end up with exactly that
        // key.
        int[] attrs = {android.R.attr.textColorPrimary};
        var chooser = new ActivityChooserView(context);
        var bar = new ButtonBarLayout(context);
        // The framework records attribute sources only while this static debug flag is set, so the
        // test turns it on by reflection.
        Field debug = View.class.getDeclaredField("sDebugViewAttributes");
        debug.setAccessible(true);
        debug.set(null, true);
        try {
            // Each save call gets its own TypedArray built from the same attrs.
            ViewHelper.saveActivityChooserAttributes(chooser, context, attrs, null, context.obtainStyledAttributes(attrs), 0);
            ViewHelper.saveButtonBarAttributes(bar, context, attrs, null, context.obtainStyledAttributes(attrs));
            assertEquals(Set.of(attrs[0]), chooser.getAttributeSourceResourceMap().keySet());
            assertEquals(Set.of(attrs[0]), bar.getAttributeSourceResourceMap().keySet());
        } finally {
            // The flag is reset in finally, so later tests see it off even if an assertion fails.
            debug.set(null, false);
        }
        // PerformancePoint is compared by equals against a fresh instance; the default is 1280 by
        // 720 at 60.
        assertEquals(new PerformancePoint(1920, 1080, 30), ViewHelper.createPerformancePoint(1920, 1080, 30));
        assertEquals(new PerformancePoint(1280, 720, 60), ViewHelper.createDefaultPerformancePoint());
    }

    @Test
    public void windowApi() {
        // Positions 0 to 3 and radii 10 to 13 make each corner distinct, so a getter returning the
        // wrong position would fail the list comparison.
        var corners = new RoundedCorner[4];
        var builder = new WindowInsets.Builder();
        for (int position = 0; position < 4; position++) {
            corners[position] = new RoundedCorner(position, 10 + position, 20, 30);
            builder.setRoundedCorner(position, corners[position]);
        }
        WindowInsets insets = builder.build();
        // Getter order top left, top right, bottom right, bottom left matches the position
        // constants 0 to 3 that the corners were built with.
        assertEquals(List.of(corners), List.of(WindowApi.getTopLeftCorner(insets), WindowApi.getTopRightCorner(insets),
                WindowApi.getBottomRightCorner(insets), WindowApi.getBottomLeftCorner(insets)));
        // The track type given to the builder must survive build.
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO,
                WindowApi.newTrackChangeBuilder(TrackChangeEvent.TRACK_TYPE_VIDEO).build().getTrackType());
    }

    @Test
    public void textParamsFactory() {
        var paint = new TextPaint();
        // The built params must hand back the same paint.
        assertEquals(paint, TextParamsFactory.createParamsBuilder(paint).build().getTextPaint());
    }

    @Test
    public void componentEventRunnable() {
        var dispatcher = new GeckoHlsPlayer.ComponentEventDispatcher();
        var format = new Format();
        // Kinds 0 and 1 reach members b and a with the format; called puts the dispatcher first.
        new ComponentEventRunnable(dispatcher, format, 0).run();
        called(dispatcher, "b", format);
        new ComponentEventRunnable(dispatcher, format, 1).run();
        called(dispatcher, "a", format);
    }

    @Test
    public void eventRunnable() {
        var video = new VideoRendererEventListener.EventDispatcher();
        var audio = new AudioRendererEventListener.EventDispatcher();
        var client = new WebViewClientProxyApi.WebViewClientImpl();
        var drm = new DrmSessionEventListener.EventDispatcher();
        var error = new Throwable("failed");
        // Each row holds a receiver, two arguments, the expected member and an optional tag at
        // index 4; the kind 2 row has no member, because its logged order differs from the
        // constructor order.
        Object[][] cases = {
            {new GeckoHlsPlayer(), new BaseHlsPlayer.ResourceCallbacks(), "url", "c"},
            {video, new Format(), new DecoderReuseEvaluation(), "h"},
            {result, error, "message"},
            {client, new WebView(context), null, "s"},
            {client, new WebView(context), null, "e"},
            {audio, new Format(), new DecoderReuseEvaluation(), "i"},
            {null, new Handler(Looper.getMainLooper()), new ListenerSet<>(), "a", "AudioTrackAudioOutput"},
            {drm, new DrmSessionEventListener(), new Exception("drm"), "d"},
            {drm, new DrmSessionEventListener(), new KeyRequestInfo(), "f"},
        };
        for (int kind = 0; kind < cases.length; kind++) {
            Object[] c = cases[kind];
            new EventRunnable(c[0], c[1], c[2], kind).run();
            // For kind 2 the message and error swap places: the constructor gets result, error,
            // "message", but the line reads result, "message", error.
            if (kind == 2) {
                reached("AndroidPlugin", "c", result, "message", error);
            } else {
                reached(tag(c, 4), (String) c[3], c[0], c[1], c[2]);
            }
        }
        // The three-argument constructor without a kind gives the same line shape as kind 2.
        new EventRunnable(result, "second", error).run();
        reached("AndroidPlugin", "c", result, "second", error);
    }

    @Test
    public void functionAdapter() {
        // Kind 0 logs the URL unchanged under HttpChannelDataSource.
        new FunctionAdapter(0).apply("https://example.org/");
        reached("HttpChannelDataSource", "a", "https://example.org/");
        // Kind 1 is checked only by value: 6 comes back as 2.
        assertEquals(2, new FunctionAdapter(1).apply(6));
    }

    @Test
    public void intRunnable() {
        var dispatcher = new GeckoHlsPlayer.ComponentEventDispatcher();
        // The logged line puts the int 4 before the dispatcher, the reverse of the constructor
        // order.
        new app.playback2.IntRunnable(dispatcher, 4, 0).run();
        reached("ComponentEventDispatcher", "c", 4, dispatcher);
        var ports = new ArrayList<>();
        // The constructor taking an int and a function, without a kind, calls the function once,
        // so exactly one value is added.
        new app.playback2.IntRunnable(120, (Function1<Object, Object>) ports::add).run();
        assertEquals(1, ports.size());
        var font = new ResourcesCompat.FontCallback();
        // Kinds 2 and 3 log the receiver then the int, under the receiver's class name.
        new app.playback2.IntRunnable(font, 5, 2).run();
        called(font, "b", 5);
        var audio = new AudioRendererEventListener.EventDispatcher();
        new app.playback2.IntRunnable(audio, 6, 3).run();
        called(audio, "k", 6);
    }

    @Test
    public void playerCallableAndRunnable() {
        var player = new GeckoHlsPlayer();
        // Kinds 0 and 1 on the callable reach members b and d; kind 2 on a texture buffer reaches
        // a.
        new PlayerCallable(player, 0).call();
        called(player, "b");
        new PlayerCallable(player, 1).call();
        called(player, "d");
        var buffer = new TextureBufferImpl();
        new PlayerCallable(buffer, 2).call();
        called(buffer, "a");
        // members[kind] is the expected member for PlayerRunnable kinds 0 through 4, each logged
        // with the player under GeckoHlsPlayer.
        String[] members = {"h", "f", "k", "e", "a"};
        for (int kind = 0; kind < members.length; kind++) {
            new PlayerRunnable(player, kind).run();
            reached("GeckoHlsPlayer", members[kind], player);
        }
    }

    @Test
    public void coroutineCancelHandler() {
        var cause = new Throwable("cancel");
        var mutex = new MutexImpl();
        // Kind 0 logs the mutex, the captured owner, then the three invoke arguments in order.
        new CoroutineCancelHandler(mutex, "owner", 0).invoke(cause, "result", coroutineContext);
        called(mutex, "b", "owner", cause, "result", coroutineContext);
        Function1<Object, Object> handler = v -> v;
        new CoroutineCancelHandler(handler, "element", 1).invoke(cause, "result", coroutineContext);
        // Kind 1 logs under BufferedChannel with the captured handler first, then the captured
        // element and the invoke arguments.
        reached("BufferedChannel", "c", handler, "element", cause, "result", coroutineContext);
        var channel = new BufferedChannel();
        new CoroutineCancelHandler(channel, "first", 2).invoke(cause, "result", coroutineContext);
        // Kind 2 puts the captured value before the channel, the reverse of the constructor order.
        reached("BufferedChannel", "a", "first", channel, cause, "result", coroutineContext);
        // The two-argument constructor without a kind gives the same shape as kind 2.
        new CoroutineCancelHandler("element", channel).invoke(cause, "result", coroutineContext);
        reached("BufferedChannel", "a", "element", channel, cause, "result", coroutineContext);
    }

    @Test
    public void coroutineInvoker() {
        var mutex = new MutexImpl();
        // With kind 0 the null first argument is left out of the line, so only value and extra
        // follow the mutex.
        new CoroutineInvoker(mutex, 0).invoke(null, "value", "extra");
        called(mutex, "c", "value", "extra");
        var cause = new Throwable("cancel");
        var semaphore = new SemaphoreAndMutexImpl();
        // Kind 1 logs all three invoke arguments after the semaphore.
        new CoroutineInvoker(semaphore, 1).invoke(cause, Unit.INSTANCE, coroutineContext);
        called(semaphore, "a", cause, Unit.INSTANCE, coroutineContext);
        Function1<Object, Object> handler = v -> v;
        new CoroutineInvoker(handler, 2).invoke(cause, "value", coroutineContext);
        reached("CancellableContinuationImpl", "a", handler, cause, "value", coroutineContext);
        var channel = new BufferedChannel();
        new CoroutineInvoker(channel, 3).invoke(null, "value", "extra");
        // Kind 3 on a channel drops the null first argument, as kind 0 does.
        called(channel, "b", "value", "extra");
    }

    @Test
    public void geckoAdapters() throws Exception {
        var got = new ArrayList<>();
        // Each callback call records "ok err" as one string, so the list shows every call in
        // order.
        Function2<Object, Object, Object> callback = (ok, err) -> got.add(ok + " " + err);
        // Each pass runs the exception runnable and then the cookie runnable, so the expected list
        // interleaves them per kind.
        for (int kind = 0; kind < 3; kind++) {
            new ExceptionRunnable(callback, new Exception("e" + kind), kind).run();
            new SessionCookieRunnable(callback, kind).run();
        }
        // The exception runnables pass false and the exception message; the cookie runnable's kind
        // 0 reports the bridge port and kinds 1 and 2 report the plain port.
        assertEquals(List.of("false e0", "false bridge port not ready", "false e1", "false port not ready",
                "false e2", "false port not ready"), got);
        // The private static pending map is reached by reflection so a callback can be registered
        // under a known id before the timeout runnable runs.
        Field field = SessionCookieBridge.class.getDeclaredField("pending");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Integer, Object> pending = (Map<Integer, Object>) field.get(null);
        got.clear();
        for (int kind = 0; kind < 3; kind++) {
            // Ids -10, -11 and -12 each get the callback, and the matching runnable with that id
            // and kind 0, 1 or 2 must call it with a timeout message.
            pending.put(-10 - kind, callback);
            new gecko.adapters.IntRunnable(-10 - kind, kind).run();
        }
        // Timeout texts follow kind order: cookie set, runJs, setBootJs.
        assertEquals(List.of("false cookie set timeout", "false runJs timeout", "false setBootJs timeout"), got);
        var port = new WebExtension.Port();
        // Kinds 0 and 1 post a message to the port whose action is runJs or setBootJs and whose
        // code is the captured script.
        new PortCallback("x()", null, 0).invoke(port);
        new PortCallback("boot()", null, 1).invoke(port);
        assertEquals(List.of("runJs x()", "setBootJs boot()"),
                port.posted().stream().map(m -> m.optString("action") + " " + m.optString("code")).toList());
        var client = new WebChromeClientProxyApi.WebChromeClientImpl();
        var compat = new ResultCompat();
        // Kind 2 takes a different callback type and logs the client, the null and the result
        // under WebChromeClientImpl.
        new PortCallback(client, null, 2).invoke(compat);
        reached("WebChromeClientImpl", "j", client, null, compat);
    }

    @Test
    public void contextListenerAdapter() {
        var activity = new ComponentActivity();
        // Kinds 0 and 1 reach members b and g on different activity types with the context.
        new ContextListenerAdapter(activity, 0).onContextAvailable(context);
        called(activity, "b", context);
        var fragmentActivity = new FragmentActivity();
        new ContextListenerAdapter(fragmentActivity, 1).onContextAvailable(context);
        called(fragmentActivity, "g", context);
    }

    @Test
    public void lifecycleObserverAdapter() {
        // Owner whose lifecycle is null; only its identity appears in the expected lines.
        LifecycleOwner owner = () -> null;
        var activity = new ComponentActivity();
        // Kinds 0 and 1 on the same activity reach members d and e with the owner and the event.
        new LifecycleObserverAdapter(activity, 0).onStateChanged(owner, Lifecycle.Event.ON_START);
        called(activity, "d", owner, Lifecycle.Event.ON_START);
        new LifecycleObserverAdapter(activity, 1).onStateChanged(owner, Lifecycle.Event.ON_STOP);
        called(activity, "e", owner, Lifecycle.Event.ON_STOP);
        var registry = new SavedStateRegistryImpl();
        // Kind 2 logs the registry first, then owner and event, under SavedStateRegistryImpl.
        new LifecycleObserverAdapter(registry, 2).onStateChanged(owner, Lifecycle.Event.ON_CREATE);
        reached("SavedStateRegistryImpl", "a", registry, owner, Lifecycle.Event.ON_CREATE);
    }

    @Test
    public void savedStateProviderAdapter() {
        // Row index is the kind; each row expects member plus receiver under the receiver's class
        // name.
        Object[][] cases = {
            {new ComponentActivity(), "f"},
            {new FragmentActivity(), "i"},
            {new FragmentManager(), "b"},
            {new SavedStateHandleImpl(), "a"},
        };
        for (int kind = 0; kind < cases.length; kind++) {
            new SavedStateProviderAdapter(cases[kind][0], kind).saveState();
            reached(tag(cases[kind], 2), (String) cases[kind][1], cases[kind][0]);
        }
    }

    @Test
    public void analyticsEventNotifier() {
        // Kind 4 on accept logs the data before the listener, after the dispatcher.
        new AnalyticsEventNotifier(sourceDispatcher, data, 4).accept(sourceListener);
        called(sourceDispatcher, "e", data, sourceListener);
        // values[opcode] and members[opcode] are parallel for opcodes 0 to 9; the empty list at
        // index 3 renders as "[]".
        Object[] values = {new Player.Commands(), new PlaybackParameters(), new Metadata(), List.of(), new Tracks(),
            new CueGroup(), new DeviceInfo(), new MediaMetadata(), new VideoSize(), new KeyRequestInfo()};
        String[] members = {"U", "B", "x", "F", "s", "b0", "u", "k", "l", "W"};
        for (int opcode = 0; opcode < values.length; opcode++) {
            new AnalyticsEventNotifier(time, values[opcode], opcode).invoke(analyticsListener);
            reached("DefaultAnalyticsCollector", members[opcode], time, values[opcode], analyticsListener);
        }
    }

    @Test
    public void analyticsLoadNotifier() {
        var oldPosition = new Player.PositionInfo();
        var newPosition = new Player.PositionInfo();
        // The int 3 is logged between the event time and the two positions.
        new AnalyticsLoadNotifier(time, oldPosition, newPosition, 3).invoke(analyticsListener);
        reached("DefaultAnalyticsCollector", "I", time, 3, oldPosition, newPosition, analyticsListener);
        // With five constructor arguments, the fourth (7) is logged after the data and the last
        // (0) picks the path.
        new AnalyticsLoadNotifier(time, info, data, 7, 0).invoke(analyticsListener);
        reached("DefaultAnalyticsCollector", "m", time, info, data, 7, analyticsListener);
        // The same five-argument form with accept logs under the dispatcher's class name with 8
        // after the data.
        new AnalyticsLoadNotifier(sourceDispatcher, info, data, 8, 0).accept(sourceListener);
        called(sourceDispatcher, "c", info, data, 8, sourceListener);
    }

    @Test
    public void mediaLoadDispatcher() {
        var period = new MediaSource.MediaPeriodId();
        // The three-argument forms carry no kind: accept logs period then data, and create logs
        // the captured values before the create arguments.
        new MediaLoadDispatcher(sourceDispatcher, period, data).accept(sourceListener);
        called(sourceDispatcher, "d", period, data, sourceListener);
        new MediaLoadDispatcher(parameters, "en", "bitrate").create(1, group, tracks);
        reached("DefaultTrackSelector", "g", parameters, "en", "bitrate", 1, group, tracks);
    }

    @Test
    public void mediaLoadErrorNotifier() {
        var error = new IOException("load");
        // The boolean is logged last before the listener, after the error.
        new MediaLoadErrorNotifier(sourceDispatcher, info, data, error, true).accept(sourceListener);
        called(sourceDispatcher, "b", info, data, error, true, sourceListener);
        // The same argument shape with invoke logs under DefaultAnalyticsCollector with the event
        // time first.
        new MediaLoadErrorNotifier(time, info, data, error, false).invoke(analyticsListener);
        reached("DefaultAnalyticsCollector", "H", time, info, data, error, false, analyticsListener);
    }

    @Test
    public void mediaLoadEventForwarder() {
        // Kinds 0 and 1 reach members f and g with the same arguments.
        new MediaLoadEventForwarder(sourceDispatcher, info, data, 0).accept(sourceListener);
        called(sourceDispatcher, "f", info, data, sourceListener);
        new MediaLoadEventForwarder(sourceDispatcher, info, data, 1).accept(sourceListener);
        called(sourceDispatcher, "g", info, data, sourceListener);
    }

    @Test
    public void mediaValueConverter() {
        new MediaValueConverter(0).apply(group);
        reached("TrackGroupArray", "a", group);
        var bundle = new Bundle();
        // Kind 1 turns a Bundle into a Cue and kind 2 turns a Cue into a Bundle; both are checked
        // by result type and by log.
        assertTrue(new MediaValueConverter(1).apply(bundle) instanceof Cue);
        reached("Cue", "fromBundle", bundle);
        var cue = new Cue();
        assertTrue(new MediaValueConverter(2).apply(cue) instanceof Bundle);
        reached("Cue", "toSerializableBundle", cue);
        new MediaValueConverter(3).apply("text/plain");
        reached("MediaType", "a", "text/plain");
        // Kind 4 builds a multiset that keeps duplicates: "a", "a", "b" gives a count of 2 for
        // "a".
        assertEquals(2, ((ImmutableMultiset<?>) new MediaValueConverter(4).apply(List.of("a", "a", "b"))).count("a"));
        var label = new Label();
        new MediaValueConverter(5).apply(label);
        reached("Format", "a", label);
        new MediaValueConverter(6).apply(cue);
        reached("CueGroup", "a", cue);
        // Kinds 7 and 8 return an exception object built from the input rather than throwing; its
        // text is the class name, a colon and the input.
        assertEquals("java.lang.StringIndexOutOfBoundsException: seven", new MediaValueConverter(7).apply("seven").toString());
        assertEquals("java.lang.IndexOutOfBoundsException: eight", new MediaValueConverter(8).apply("eight").toString());
        var clock = new Clock();
        // Kind 9 returns a new collector built from the clock, logged under the member name
        // "<init>".
        assertTrue(new MediaValueConverter(9).apply(clock) instanceof DefaultAnalyticsCollector);
        reached("DefaultAnalyticsCollector", "<init>", clock);
    }

    @Test
    public void textureCallbackAdapter() {
        var plugin = new MediaKitVideoPlugin();
        // The logged order differs from the call order: the captured 9 comes first, then 11 and
        // 12, then 640 and 480.
        new TextureCallbackAdapter(plugin, 9).a(640, 480, 11, 12);
        reached("MediaKitVideoPlugin", "a", plugin, 9L, 11L, 12L, 640, 480);
        // The same class with an event time and 9 logs time, 9 and the listener under c0 when used
        // through invoke.
        new TextureCallbackAdapter(time, 9).invoke(analyticsListener);
        reached("DefaultAnalyticsCollector", "c0", time, 9L, analyticsListener);
    }

    @Test
    public void dispatchRunnable() {
        var writer = new DeviceProfileWriter();
        // Kind 0 accepts the int and text in either constructor order and always logs the int
        // first.
        new DispatchRunnable(writer, 1, "data", 0).run();
        new DispatchRunnable(writer, "extra", 2, 0).run();
        called(writer, "a", 1, "data");
        called(writer, "a", 2, "extra");
        var diagnostics = new ProfileInstaller.DiagnosticsCallback();
        // Kind 1 logs under ProfileInstaller with the diagnostics callback first.
        new DispatchRunnable(diagnostics, 3, "data", 1).run();
        reached("ProfileInstaller", "a", diagnostics, 3, "data");
        var registry = new ComponentActivity$activityResultRegistry$1();
        var synchronous = new ActivityResultContract.SynchronousResult();
        // Kinds 2 and 3 on the same registry reach members b and a, logging the int before the
        // result.
        new DispatchRunnable(registry, 4, synchronous, 2).run();
        reached("ComponentActivity$activityResultRegistry$1", "b", registry, 4, synchronous);
        var sendError = new IntentSender.SendIntentException();
        new DispatchRunnable(registry, 5, sendError, 3).run();
        reached("ComponentActivity$activityResultRegistry$1", "a", registry, 5, sendError);
        var selector = new GeckoProcessManager.Selector();
        var priority = new ServiceAllocator.PriorityLevel();
        // Kinds 4 and 5 put the int last, after the second value, unlike kinds 0 to 3.
        new DispatchRunnable(selector, 6, priority, 4).run();
        reached("GeckoProcessManager", "k", selector, priority, 6);
        // A runtime created directly here, separate from the plugin's shared one.
        var runtime = GeckoRuntime.create(context);
        var geckoResult = GeckoResult.fromValue(null);
        new DispatchRunnable(runtime, 7, geckoResult, 5).run();
        reached("GeckoRuntime", "a", runtime, geckoResult, 7);
        var listeners = new CopyOnWriteArraySet<>();
        ListenerSet.Event<Object> event = listener -> { };
        // Kind 6 logs the listener set, the int and the event in constructor order.
        new DispatchRunnable(listeners, 8, event, 6).run();
        reached("ListenerSet", "a", listeners, 8, event);
        var drm = new DrmSessionEventListener.EventDispatcher();
        var drmListener = new DrmSessionEventListener();
        // Kind 7 logs the listener before the int, again the reverse of the constructor order.
        new DispatchRunnable(drm, 9, drmListener, 7).run();
        called(drm, "c", drmListener, 9);
    }

    @Test
    public void profileInstallerRunnable() {
        // Kinds 0 and 1 reach members b and a with the context.
        new ProfileInstallerRunnable(context, 0).run();
        reached("ProfileInstallerInitializer", "b", context);
        new ProfileInstallerRunnable(context, 1).run();
        reached("ProfileInstallerInitializer", "a", context);
    }

    @Test
    public void pluginCallable() throws Exception {
        var plugin = new AndroidPlugin();
        // Kinds 0 and 1 log the plugin and both strings in order, under members b and a.
        new PluginCallable(plugin, "first", "second", 0).call();
        reached("AndroidPlugin", "b", plugin, "first", "second");
        new PluginCallable(plugin, "first", "second", 1).call();
        reached("AndroidPlugin", "a", plugin, "first", "second");
    }

    @Test
    public void resultRunnable() {
        var plugin = new AndroidPlugin();
        Callable<Object> task = () -> null;
        // Kind 0 logs all four captured values in constructor order.
        new ResultRunnable(plugin, task, result, "name", 0).run();
        reached("AndroidPlugin", "d", plugin, task, result, "name");
        var wrapper = new MethodResultWrapper();
        // The four-argument constructor without a kind logs code, message and details in order.
        new ResultRunnable(wrapper, "code", "message", "details").run();
        called(wrapper, "a", "code", "message", "details");
        // Kind 1 moves the last captured value to the front: "last", then "value", then
        // "callback".
        new ResultRunnable(wrapper, "value", "callback", "last", 1).run();
        called(wrapper, "a", "last", "value", "callback");
        var first = GeckoResult.fromValue(1);
        var second = GeckoResult.fromValue(2);
        // Kind 2 logs both results and the two nulls under GeckoResult.
        new ResultRunnable(first, second, null, null, 2).run();
        reached("GeckoResult", "d", first, second, null, null);
        var session = new GeckoSession(null);
        var request = new GeckoSession.NavigationDelegate.LoadRequest();
        // Kind 3 logs the session, the null, the request and the result.
        new ResultRunnable(session, null, request, first, 3).run();
        called(session, "k", null, request, first);
        var client = new WebViewClientProxyApi.WebViewClientImpl();
        var view = new WebView(context);
        // members[kind - 4] is the expected member for kinds 4 through 7, each logged with the
        // client, the view and two nulls.
        String[] members = {"b", "n", "i", "k"};
        for (int kind = 4; kind <= 7; kind++) {
            new ResultRunnable(client, view, null, null, kind).run();
            reached("WebViewClientImpl", members[kind - 4], client, view, null, null);
        }
    }

    @Test
    public void wrongPairingsThrowClassCastException() {
        // Kind 1 casts its first argument, so a String fails where null passed earlier.
        assertThrows(ClassCastException.class, () -> new ContextInvoker(1).invoke("not null", element));
        // Kind 1 of the comparator casts its arguments, so Strings fail where ints passed earlier.
        assertThrows(ClassCastException.class, () -> new MultiComparator(1).compare("a", "b"));
        // A notifier built in the analytics form and called through accept fails its cast.
        assertThrows(ClassCastException.class, () -> new AnalyticsLoadNotifier(time, null, null, 0).accept(sourceListener));
    }
}
