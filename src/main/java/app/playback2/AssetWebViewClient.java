/*
 * Runs as the WebView client for the player page. It answers resource requests from bundled assets
 * or Android resources, fetches some remote URLs itself through a shared HTTP client, rewrites
 * remote-control keys into keyboard keys, and hands page navigations to other apps.
 * shouldInterceptRequest tries its steps in order: the poster-frame blocker, handleAsset, the
 * player-engine bail-out, the favicon stub, and then a network fetch whose reply toWebResponse
 * converts. Key handling needs the host to report its WebView as ready, and it relies on the
 * enterKeyHeld flag, which persists between calls to pair Enter presses with releases. Returning
 * null from the intercept path leaves the WebView to load the URL itself.
 */
package app.playback2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.jsbridge.ExoPlayerElement;
import at.LongIntPair;
import ay.RequestBuilder;
import bt.CollectionUtils2;
import bt.MapUtils;
import fc.KeyValues;
import i3.AssetLoader;
import kw.Regex;
import kw.StringOps;
import kw.Strings;
import la.PathMatcher;
import la.PathRoute;
import q4.PrefixRoute;
import rc.Diagnostics;
import tx.Headers;
import tx.HttpEngine;
import tx.HttpRequest;
import tx.HttpResponse;
import tx.ResponseBody;
import xx.HttpCall;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClient {

    /**
     * Set when this client has replayed a synthesized Enter press and release, and cleared on the
     * next Enter release; while it is set, Enter events are not consumed here.
     */
    public boolean enterKeyHeld;
    public final ExoPlayerElement host;
    /**
     * Holds one matcher for /assets/ and one for /resources/; handleAsset walks its items, and the
     * first matcher that accepts the URL serves the request.
     */
    public final KeyValues pathHandler;
    /**
     * Pattern for paths ending in base/img/posterframe- followed by word characters and .jpg;
     * shouldInterceptRequest tests it against the request path only, never the full URL.
     */
    public final Regex posterFrameRegex;
    /**
     * Pattern for a full http or https URL whose path ends in a common image extension, optionally
     * followed by a query or fragment, such as a URL ending in poster.webp?w=320; it is tested
     * against the whole URL string.
     */
    public final Regex imageRegex;
    /**
     * Pattern for text ending in .ts; shouldInterceptRequest uses it to keep such URLs off the
     * default client.
     */
    public final Regex segmentRegex;
    /**
     * Maps each remote key code to its replacement code; DPAD_UP and DPAD_DOWN map to themselves
     * but can still be changed through their meta state.
     */
    public final Map<Integer, Integer> keyMappings;
    /**
     * Holds meta states rather than key codes. For example, DPAD_LEFT becomes TAB with
     * META_SHIFT_ON, so the page sees Shift+Tab, while DPAD_RIGHT becomes a plain Tab.
     */
    public final Map<Integer, Integer> identityKeyMappings;

    public AssetWebViewClient(Context context, ExoPlayerElement host) {
        this.host = host;

        ArrayList<PrefixRoute> pathList = new ArrayList<PrefixRoute>();

        PathRoute assetsRoute = new PathRoute(context, 0);
        PrefixRoute assetsPrefixRoute = new PrefixRoute("/assets/", assetsRoute);
        pathList.add(assetsPrefixRoute);

        PathRoute resourcesRoute = new PathRoute(context, 1);
        PrefixRoute resourcesPrefixRoute = new PrefixRoute("/resources/", resourcesRoute);
        pathList.add(resourcesPrefixRoute);

        ArrayList<PathMatcher> routesDomainExtended = new ArrayList<PathMatcher>();
        for (PrefixRoute entry : pathList) {
            PathMatcher element = new PathMatcher(entry.prefix, entry.route);
            routesDomainExtended.add(element);
        }
        this.pathHandler = new KeyValues(routesDomainExtended);

        this.posterFrameRegex = new Regex("base/img/posterframe-\\w+\\.jpg$");

        this.imageRegex = new Regex("http.+\\.(jpe?g|svg|webp|png|gif|bmp|heif)([?#].*)?");

        this.segmentRegex = new Regex("\\.ts$");

        // map key code -> key code
        LongIntPair[] keyMap = {
                new LongIntPair(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_TAB),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_TAB),
                new LongIntPair(KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_M)
        };
        // Both tables are keyed by the same six keys, so every key found in keyMappings also has a
        // meta state.
        this.keyMappings = MapUtils.mapOf(keyMap);

        // map key code -> meta state
        LongIntPair[] metaMap = {
                new LongIntPair(KeyEvent.KEYCODE_DPAD_CENTER, 0),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON),
                new LongIntPair(KeyEvent.KEYCODE_DPAD_RIGHT, 0),
                new LongIntPair(KeyEvent.KEYCODE_MENU, KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON | KeyEvent.META_SHIFT_ON)
        };
        this.identityKeyMappings = MapUtils.mapOf(metaMap);

    }

    // serves bundled assets and resources for https requests on the matching authority and path prefix
    private WebResourceResponse handleAsset(Uri url) {
        WebResourceResponse response = null;
        Iterator assetRoutes = this.pathHandler.items.iterator();
        while (assetRoutes.hasNext()) {
            PathMatcher route = (PathMatcher) assetRoutes.next();
            route.getClass();
            String regex = route.pathPrefix;
            PathRoute element;
            // Only https URLs pass: http and any other scheme leave element null and the loop
            // moves on. After that, the authority must equal the matcher's and the path must begin
            // with its prefix.
            if (url.getScheme().equals("http")) {
                element = null;
            } else if ((!url.getScheme().equals("http")) && (!url.getScheme().equals("https"))) {
                element = null;
            } else if (!url.getAuthority().equals(route.authority)) {
                element = null;
            } else if (!url.getPath().startsWith(regex)) {
                element = null;
            } else {
                element = route.route;
            }
            if (element == null) {
                continue;
            }
            // Removes the first occurrence of the prefix, which is treated as a regular
            // expression, so /assets/www/index.html becomes www/index.html.
            String path = url.getPath().replaceFirst(regex, "");
            // Kind 0 opens from the app's AssetManager; every other kind is opened through the
            // loader as an Android resource.
            switch (element.kind) {
                case 0 -> {
                    try {
                        AssetLoader loader = element.loader;
                        String assetPath = path;
                        // Drops one leading slash, but a path that is only "/" is kept as is.
                        if ((path.length() > 1) && (path.charAt(0) == '/')) {
                            assetPath = path.substring(1);
                        }
                        AssetManager assets = loader.context.getAssets();
                        InputStream stream = assets.open(assetPath, 2);
                        // .svgz assets are decompressed on the fly, so the WebView receives the
                        // uncompressed stream.
                        if (assetPath.endsWith(".svgz")) {
                            stream = new GZIPInputStream(stream);
                        }
                        String mimeType = AssetLoader.mimeTypeFor(path);
                        return new WebResourceResponse(mimeType, null, stream);
                    } catch (IOException e) {
                        Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                        // A failed open still returns a response, with no MIME type or data,
                        // instead of null, so the WebView does not load the URL itself.
                        return new WebResourceResponse(null, null, null);
                    }
                }
                default -> {
                    try {
                        AssetLoader loader = element.loader;
                        // A missing resource and an I/O failure both end in the same empty
                        // response below.
                        InputStream stream = loader.openResource(path);
                        String mimeType = AssetLoader.mimeTypeFor(path);
                        return new WebResourceResponse(mimeType, null, stream);
                    } catch (Resources.NotFoundException e) {
                        Log.e("WebViewAssetLoader", "Resource not found from the path: " + path, e);
                    } catch (IOException e) {
                        Log.e("WebViewAssetLoader", "Error opening resource from the path: " + path, e);
                    }
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
        // Returns null when no matcher accepts the URL, which sends shouldInterceptRequest on to
        // its later steps.
        return response;
    }

    /**
     * Converts a completed HTTP response into a WebResourceResponse that carries its status,
     * reason, headers and body stream, splitting any charset out of Content-Type. Returns null
     * when there is no body or when any step throws, and the caller passes that null straight back
     * to the WebView.
     */
    public static WebResourceResponse toWebResponse(HttpResponse response) {
        Headers headers = response.headers;
        try {
            ResponseBody body = response.body;
            if (body != null) {
                String reason = response.message;
                int statusCode = response.code;
                // Keeps the reason phrase non-empty: a response with an empty message is reported
                // as "unknown".
                String finalReasonPhase = reason.length() == 0 ? "unknown" : reason;
                String originalContentType = headers.get("Content-Type");
                // Lowercasing the whole header also lowercases the charset, so "text/HTML;
                // Charset=UTF-8" yields the MIME type text/html and the encoding utf-8.
                String contentType = (originalContentType != null) ? originalContentType.toLowerCase(Locale.ROOT) : null;
                if (contentType == null) {
                    // Without a Content-Type, the body is passed on as application/octet-stream
                    // with no encoding.
                    return new WebResourceResponse("application/octet-stream", null, statusCode, finalReasonPhase, MapUtils.headersToMap(headers), body.source().inputStream());
                }
                int charsetIndex = StringOps.indexOf(contentType, "charset=", 0, false, 6);
                // Only a charset found after position 0 leads to the split; a value that begins
                // with charset= is passed through whole as the MIME type.
                if (charsetIndex > 0) {
                    String[] parts = {";"};
                    // Example: "text/html; charset=utf-8" is split on ';' and trimmed to
                    // ["text/html", "charset=utf-8"].
                    Iterable splitContentType = StringOps.split(contentType, parts);
                    Iterable trimmedContenType = splitContentType;
                    Collection destination = new ArrayList(CollectionUtils2.listCapacity(trimmedContenType, 10));
                    for (Object e : trimmedContenType) {
                        destination.add(StringOps.trim((String) e).toString());
                    }
                    Collection mimeTypeParts = destination;
                    // first part that is not the charset
                    Iterator mimeTypePartsIterator = mimeTypeParts.iterator();
                    Object mimeTypePart = null;
                    while (true) {
                        if (!mimeTypePartsIterator.hasNext()) {
                            break;
                        }
                        Object p0 = mimeTypePartsIterator.next();
                        String p0S = (String) p0;
                        if (!Strings.startsWith(p0S, "charset=", false)) {
                            mimeTypePart = p0;
                            break;
                        }
                    }
                    String mimeType0 = (String) mimeTypePart;
                    // A second pass takes the first part that does start with charset=, which in
                    // the example is "charset=utf-8".
                    Iterator charsetTypePartsIterator = mimeTypeParts.iterator();
                    String charsetPart = null;
                    while (true) {
                        if (!charsetTypePartsIterator.hasNext()) {
                            break;
                        }
                        Object p0 = charsetTypePartsIterator.next();
                        String p0S = (String) p0;
                        if (Strings.startsWith(p0S, "charset=", false)) {
                            charsetPart = p0S;
                            break;
                        }
                    }
                    // value after "charset="
                    String charsetType = charsetPart != null ? StringOps.substring(8, charsetPart) : null;
                    // Both pieces must be non-blank. "text/html; charset=" gives an empty charset
                    // and drops to the general case below, which keeps the full lowercased header
                    // as the MIME type.
                    if ((mimeType0 != null) && (!StringOps.isBlank(mimeType0)) && (charsetType != null) && (!StringOps.isBlank(charsetType))) {
                        Map<String, String> headerMap = MapUtils.headersToMap(headers);
                        InputStream bodyInputStream = body.source().inputStream();
                        return new WebResourceResponse(mimeType0, charsetType, statusCode, finalReasonPhase, headerMap, bodyInputStream);
                    }
                }
                Map<String, String> headerMap = MapUtils.headersToMap(headers);
                InputStream bodyInputStream = body.source().inputStream();
                return new WebResourceResponse(contentType, null, statusCode, finalReasonPhase, headerMap, bodyInputStream);
            } else {
                return null;
            }
        } catch (Throwable e) {
            // Any failure, including opening the body stream, is logged with the request URL and
            // turned into null.
            String message = "Failed to process response from " + response.request.url;
            Log.e("[VPLR]".concat("[APlayer]"), message, e);
            return null;
        }
    }

    /**
     * Answers each WebView request with the first step that applies; a null result at any step
     * lets the WebView perform the request itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            String url = request.getUrl().getPath();
            // A URL without a path is tested as an empty string.
            String urlString = (url != null) ? url : "";
            // When the poster-frame check passes, an empty response is returned, so no image is
            // fetched.
            if (this.posterFrameRegex.a(urlString)) {
                return new WebResourceResponse(null, null, null);
            }

            Uri url2 = request.getUrl();
            // Bundled assets are tried before any network handling, and handleAsset returns
            // non-null for every URL a matcher accepts, even when opening fails.
            WebResourceResponse webResponse = handleAsset(url2);
            if (webResponse != null) {
                return webResponse;
            }

            // When the player-engine property holds a value, Diagnostics.report() is called and
            // the request is left to the WebView without any client fetch.
            if (PlayerFactories.playerEngine.getValue(PlayerFactories.INSTANCE, PlayerFactories.$$delegatedProperties[5]) != null) {
                Diagnostics.report();
                return null;
            }

            String url3 = request.getUrl().toString();
            Map<String, String> headers = request.getRequestHeaders();
            HttpEngine client = null;
            // favicon.ico requests get an image/png response with no data, so nothing is
            // downloaded.
            if (Strings.endsWith(url3, "/favicon.ico", false)) {
                return new WebResourceResponse("image/png", null, null);
            } else {
                // Image URLs always use the configured client. Other URLs use the default client
                // only when it exists, the segment pattern rejects the URL and the request has no
                // Range header; anything else is left to the WebView.
                if (this.imageRegex.e(url3)) {
                    client = MediaHttpClient.instance.getConfiguredClient();
                } else if (MediaHttpClient.instance.getOkHttpClient() != null && !this.segmentRegex.e(url3) && !headers.keySet().contains("Range")) {
                    client = MediaHttpClient.instance.getOkHttpClient();
                }
                if (client != null) {
                    try {
                        Log.i("[VPLR]".concat("[APlayer]"), "Loading url: " + url3);
                        RequestBuilder builder = new RequestBuilder(17);
                        builder.url(url3);
                        // The page's own headers are copied first, and then a fixed origin and the
                        // shared user agent are added.
                        for (var entry : headers.entrySet()) {
                            ((KeyValues) builder.headers).add(entry.getKey(), entry.getValue());
                        }
                        builder.addHeader("origin", "https://appassets.androidplatform.net");
                        builder.addHeader("User-Agent", MediaHttpClient.userAgent);
                        HttpRequest httpRequest = new HttpRequest(builder);
                        HttpCall okHttpCall = new HttpCall(client, httpRequest);
                        // Any exception from the call or from the conversion is logged and yields
                        // null.
                        HttpResponse response = okHttpCall.execute();
                        return toWebResponse(response);
                    } catch (Throwable e) {
                        Log.e("[VPLR]".concat("[APlayer]"), "Failed to load request: " + url3, e);
                        return null;
                    }
                } else {
                    Log.i("[VPLR]".concat("[APlayer]"), "Skipped okhttp for url: " + url3);
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Returns true for events this client consumes or re-dispatches itself, and false to let the
     * WebView handle them; nothing is changed until the host reports its WebView ready.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (event != null) {
            PlayerAppViewModel hostRef = this.host;
            if (hostRef.getWebViewReady()) {
                // Enter is handled as a pair. With the flag clear, the press is swallowed, and the
                // release triggers a synthesized press followed by the original release. With the
                // flag set, events pass through, and the next release clears the flag.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!this.enterKeyHeld) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            this.enterKeyHeld = true;
                            // The synthesized press copies every field of the release except its
                            // action.
                            KeyEvent downEvent = new KeyEvent(event.getDownTime(), event.getEventTime(), KeyEvent.ACTION_DOWN, event.getKeyCode(), event.getRepeatCount(), event.getMetaState(), event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource());
                            hostRef.getWebView().dispatchKeyEvent(downEvent);
                            hostRef.getWebView().dispatchKeyEvent(event);
                        }
                        return true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        enterKeyHeld = false;
                        return false;
                    }
                } else {
                    // Example: DPAD_LEFT maps to TAB, and the rebuilt event carries META_SHIFT_ON
                    // from identityKeyMappings, so the page receives Shift+Tab.
                    Integer newCode = this.keyMappings.get(event.getKeyCode());
                    if (newCode != null) {
                        int newKeyCode = newCode.intValue();
                        String message = "mapping " + KeyEvent.keyCodeToString(event.getKeyCode()) + "(" + event.getKeyCode() + ") -> " + KeyEvent.keyCodeToString(newKeyCode) + "(" + newKeyCode + ")";
                        Log.v("[VPLR]".concat("[APlayer][KEYCODE]"), message);
                        // DPAD_UP and DPAD_DOWN keep their code. They are skipped only if the
                        // event already has the table's meta state; otherwise they are re-sent
                        // with exactly Ctrl+Shift as their meta state.
                        if (event.getKeyCode() == newKeyCode) {
                            Integer metaState = this.identityKeyMappings.get(event.getKeyCode());
                            if ((metaState != null ? metaState.intValue() : event.getMetaState()) == event.getMetaState()) {
                                Log.v("[VPLR]".concat("[APlayer][KEYCODE]"), "identity mapping, skipping");
                                return false;
                            }
                        }
                        // The new event keeps the timing, action, repeat count, device, scan code,
                        // flags and source, so presses and releases are both remapped.
                        KeyEvent newEvent = new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(), newKeyCode, event.getRepeatCount(), this.identityKeyMappings.get(event.getKeyCode()) != null ? (this.identityKeyMappings.get(event.getKeyCode())) : event.getMetaState(), event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource());
                        hostRef.getWebView().dispatchKeyEvent(newEvent);
                        // The original event is consumed, and only the remapped copy reaches the
                        // WebView.
                        return true;
                    } else {
                        // Keys not in the table fall through to false and reach the WebView
                        // unchanged.
                        String logTag = "not mapping " + KeyEvent.keyCodeToString(event.getKeyCode()) + "(" + event.getKeyCode() + ")";
                        Log.v("[VPLR]".concat("[APlayer][KEYCODE]"), logTag);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Every navigation the page attempts is sent out as an ACTION_VIEW intent and blocked in the
     * WebView, even when no activity context is available. Only when starting the intent throws
     * does the WebView load the URL itself.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
        view.getClass();
        req.getClass();
        try {
            Context context = host.getActivityContext();
            if (context != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, req.getUrl()));
            }
            return true;
        } catch (Throwable err) {
            return false;
        }
    }

    /**
     * String-based variant of the same callback, with the same behaviour; it parses the URL before
     * building the intent.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.getClass();
        url.getClass();
        try {
            Context context = host.getActivityContext();
            if (context != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        } catch (Throwable err) {
            return false;
        }
    }
}
