/*
 * Turns player events for one playback session into view pings. onPlay, onMetadata, onPlayhead,
 * onId3, onStop and the command handlers update the public flags and the dictionary, and feed
 * playheads and ID3 offsets to the view manager. sendViewPing then pulls ping info from the view
 * manager, writes per-ping parameters into the dictionary and calls preparePing, which builds the
 * ping string that goes to the ping listener. The playhead, ID3 and metadata handlers, and most
 * commands, call checkPauseTimeout, which flushes an idle session and opens a new one. onStop sets
 * startPending and metadataPending, the next onPlay resets the view, and onMetadata clears the
 * block in ping states 3 and 5.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dictionary, viewManager, segmentIndex, segmentLimit, viewMode, productType, segmentPrefix and
 * the listeners are inherited from PingProcessor. Handlers in this class read and write them
 * together with the public fields below.
 */
public final class PlaybackSession extends PingProcessor {

    /**
     * Reference to the time shift handler
     */
    public SizeHolder timeShiftHandler;

    /**
     * Reference to station resolver
     */
    public StationResolver stationResolver;

    /**
     * Empty means no asset has been accepted yet; hasAssetChanged reports no change while it is
     * empty. onMetadata sets it when content with a new id arrives, and product 6 clears it when a
     * session is opened so the same asset is handled as new.
     */
    public String assetId = "";
    /**
     * Set by onPlayhead once the playhead moves forward. Cleared by onStop and on an asset change.
     * Together with segmentChanged it decides whether a flush runs with the escape flag.
     */
    public boolean hasPlayed;
    /**
     * Set when a forward playhead follows a stored playhead that is zero or more. It is cleared on
     * an asset change, when lastPlayhead is also set to -1.
     */
    public boolean hasSeeked;
    /**
     * Set by onStop on an active session. While true, onMetadata does not treat a new asset id as
     * a valid change. It is cleared at the end of onMetadata only in ping states 3 and 5.
     */
    public boolean metadataPending;
    /**
     * Set by checkPauseTimeout when it opens a new session, so that the next playhead for product
     * type 6 resolves the station id again.
     */
    public boolean stationPending;
    /**
     * True after a fresh session is started by onPlay or a pause timeout. The next content
     * metadata writes its session id, clears this flag and, for product 6, clears assetId.
     */
    public boolean sessionOpen;
    /**
     * Set by onStop. The next onPlay resets the segment, station and view manager instead of
     * checking the pause timeout, and clears it. An asset change in onMetadata also clears it.
     */
    public boolean startPending;
    /**
     * Set by onMetadata for products 1, 2 and 6 when the asset type is not content, and cleared by
     * the next content metadata. onPlayhead drops playheads while it is set.
     */
    public boolean adActive;
    /**
     * Set to -1 on an asset change, so the first playhead after it sets hasPlayed but not
     * hasSeeked.
     */
    public long lastPlayhead;
    /**
     * Sequence number prefixed to each nol_id3Data value that sendViewPing attaches. It is
     * incremented per attachment and reset to 0 by onId3 when a content change is detected.
     */
    public long id3Sequence;

    /**
     * Second-resolution time of the last handled event. 0 means no event yet, and
     * checkPauseTimeout then skips the idle test.
     */
    public long lastEventSeconds;

    /**
     * Set by onId3 when the tracked cid differs from defaultCid. onStop and checkPauseTimeout use
     * it to decide whether to flush with the escape flag, and onStop clears it.
     */
    public boolean segmentChanged;
    /**
     * When set, sendViewPing reports the station id as nol_pccid, and onId3 tracks the pc cid. If
     * both flags are set, the pc cid takes precedence for segmentChanged.
     */
    public boolean usePcCid;
    /**
     * When set, sendViewPing reports the station id as nol_fdcid, and onId3 feeds the fd offset to
     * the view manager as a playhead.
     */
    public boolean useFdCid;
    /**
     * onPlayhead accepts playheads only while this is 0. sendViewPing adds nol_tsvFlag only while
     * it is 0.
     */
    public int controllerType;

    /**
     * Set by onPlayhead from the playhead value and sent as nol_isLive. Cleared when a session is
     * restarted by onPlay or by a valid asset change.
     */
    public boolean isLive;
    /**
     * Mirrors nol_disabled after filters run, and the disable state computed by preparePing.
     * onPlayhead and onId3 stop early while it is true.
     */
    public boolean pingDisabled;

    /**
     * Latched true once onId3 sees a non-default pc cid. It gates the pc branch of the change
     * detection.
     */
    public boolean pcRtvodSeen;
    /**
     * Latched true once onId3 sees a non-default fd cid. It gates the fd branch of the change
     * detection.
     */
    public boolean fdRtvodSeen;
    /**
     * fd cid from the previous ID3 tag. While it is empty, a change of the fd cid cannot be
     * detected.
     */
    public String lastFdCid = "";
    /**
     * pc cid from the previous ID3 tag. While it is empty, no pc cid switch is detected.
     */
    public String lastPcCid = "";
    public int tsvStartTime;
    public int tsvEndTime;
    /**
     * When it is non-empty and viewMode is 2, sendViewPing attaches it once to the next ping and
     * sets it to null. onId3 drops it on a content change.
     */
    public String pendingId3Data;

    /**
     * All arguments go unchanged to PingProcessor.
     */
    public PlaybackSession(int productId, int appId, int silentId, Logger2 logger, AdModelData adManager) {
        super(productId, appId, silentId, logger, adManager);
    }

    /**
     * Generates the ping to be sent to backend.
     *
     * @return Prepared ping that can be sent, or an empty string
     */
    public final String preparePing() {
        // Returns a ping string only when a dictionary and a processorManager exist and pinging is
        // not disabled. Callers treat an empty result as no ping.
        final String s1 = this.processorId;
        final Logger2 logger2 = this.logger;
        final AdModelData dict = this.dictionary;

        if (dict == null) {
            logger2.log('E', "(%s) Cannot prepare ping without accessing dictionary object", s1);
            return "";
        }

        /* Add Iag Data for content ping in advance */
        if (productType == 5) {
            // For product type 5 only, the IAG string is rebuilt from dict.values on every call.
            // It is stored as nol_iagData only when the build completes with a non-empty result.
            final Logger2 iagLogger = dict.logger;
            final HashMap values = dict.values;
            String input_iagData = "";
            try {
                String nol_iag = (String) values.get("nol_prod");
                // A missing nol_prod, or one that contains "iag", enables the build. For a value
                // such as "dcr", the block is skipped and dict.iagData keeps its earlier value.
                if (nol_iag == null || nol_iag.indexOf("iag") >= 0) {

                    // Copies the current values into iagValues before any formatIag call below.
                    dict.iagValues.putAll(values);

                    // Each missing or empty source value is replaced by "" before formatting, so
                    // formatIag never receives null from these lookups.
                    String nol_sid = (String) values.get("nol_sid");
                    if (nol_sid == null || nol_sid.isEmpty()) {
                        nol_sid = "";
                    }
                    final String sidParam = dict.formatIag("sid", nol_sid);

                    String nol_tf = (String) values.get("nol_tfid");
                    if (nol_tf == null || nol_tf.isEmpty()) {
                        nol_tf = "";
                    }
                    final String tfidParam = dict.formatIag("tfid", nol_tf);

                    String nol_br = (String) values.get("nol_clientid");
                    if (nol_br == null || nol_br.isEmpty()) {
                        nol_br = "";
                    }
                    final String brParam = dict.formatIag("bcr", nol_br);

                    String nol_title = (String) values.get("nol_title");
                    if (nol_title == null || nol_title.isEmpty()) {
                        nol_title = "";
                    }
                    final String titleParam = dict.formatIag("epi", nol_title);

                    // Falls back from nol_censuscategory to nol_category, then to nol_iagcategory.
                    // For example, an empty census category with nol_category "news" gives "news".
                    String nol_category = (String) values.get("nol_censuscategory");
                    if (nol_category == null || nol_category.isEmpty()) {
                        nol_category = (String) values.get("nol_category");
                        if (nol_category == null || nol_category.isEmpty())
                            nol_category = (String) values.get("nol_iagcategory");
                    }

                    if (nol_category == null || nol_category.isEmpty())
                        nol_category = "";

                    // If formatIag gives null or empty for the program, a fixed general category
                    // parameter is used instead.
                    String categoryParam = dict.formatIag("pgm", nol_category);
                    if (categoryParam == null || categoryParam.isEmpty())
                        categoryParam = "&pr=iag.pgm,general";

                    // The chapter name is used as segment only when it parses to a number above 1.
                    // "3" gives seg from "3"; "1", "" or "abc" give the default segment. "abc"
                    // also logs the conversion error.
                    long nol_numberChapter = 0;
                    String nol_chapterName = (String) values.get("nol_chapter");
                    if (nol_chapterName != null && !nol_chapterName.isEmpty()) {
                        try {
                            nol_numberChapter = Long.parseLong(nol_chapterName, 10);
                        } catch (Exception ex) {
                            iagLogger.logException(ex, 'E', "processIagData[numberChapter]: Conversion error, non-convertible part: %s", nol_chapterName);
                        }
                    }
                    final String segmentParam;
                    if (nol_numberChapter > 1) {
                        segmentParam = dict.formatIag("seg", nol_chapterName);
                    } else {
                        segmentParam = dict.formatIag("seg", "&pr=iag.seg,1");
                    }

                    final String fpParam = dict.formatIag("fp", "");
                    final String pdParam = dict.formatIag("pd", "");
                    final String oadParam = dict.formatIag("oad", "");
                    final String cust1Param = dict.formatIag("cust1", "");

                    // The asset counts as content only when nol_vidtype matches, ignoring case,
                    // one entry of the comma-separated nol_contentType. Vidtype "Content" with
                    // list "radio,content" gives content. A missing vidtype or list leaves "ad".
                    String vidType = (String) values.get("nol_vidtype");
                    String contentTypes = (String) values.get("nol_contentType");
                    String assetType = "ad";
                    if (vidType != null && !vidType.isEmpty() && contentTypes != null) {
                        String[] splitTypes = contentTypes.split(",");
                        if (splitTypes.length > 0) {
                            for (String type : splitTypes) {
                                if (type.equalsIgnoreCase(vidType)) {
                                    assetType = "content";
                                    break;
                                }
                            }
                        }
                    }

                    // Cleared before the rebuild so the result holds only parameters from this
                    // call.
                    dict.iagData = "";

                    // The ad string adds brand from nol_clientid, creative from the URL-encoded
                    // nol_adURL, and position from vidtype. midroll gives mid, postroll gives
                    // post, and preroll or ad give pre. Any other vidtype adds no position.
                    if (assetType.equalsIgnoreCase("ad")) {
                        nol_iag = (String) values.get("nol_clientid");
                        String nol_brn = (nol_iag != null && !nol_iag.isEmpty()) ? "&pr=iag.brn," + nol_iag : "&pr=iag.brn," + "";
                        nol_iag = (String) values.get("nol_adURL");
                        String nol_cte = (nol_iag != null && !nol_iag.isEmpty()) ? "&pr=iag.cte," + ProcessorManager.encodeUrl(nol_iag) : "&pr=iag.cte," + "";
                        String nol_ap = "";
                        if (vidType != null && !vidType.isEmpty()) {
                            if (vidType.equalsIgnoreCase("midroll"))
                                nol_ap = "&pr=iag.ap,mid";
                            else if (vidType.equalsIgnoreCase("postroll"))
                                nol_ap = "&pr=iag.ap,post";
                            else if (vidType.equalsIgnoreCase("preroll") || vidType.equalsIgnoreCase("ad"))
                                nol_ap = "&pr=iag.ap,pre";
                        }
                        final String sid = dict.formatIag("sid", sidParam);
                        final String tfid = dict.formatIag("tfid", tfidParam);
                        final String bcr = dict.formatIag("bcr", brParam);
                        final String brn = dict.formatIag("brn", nol_brn);
                        final String cte = dict.formatIag("cte", nol_cte);
                        dict.iagData = sid + tfid + bcr + dict.formatIag("pgm", categoryParam) + dict.formatIag("epi", titleParam)
                                + dict.formatIag("seg", segmentParam) + dict.formatIag("pd", pdParam) + brn + nol_ap + cte
                                + dict.formatIag("oad", oadParam) + fpParam + dict.formatIag("pod", "") + dict.formatIag("apt", "")
                                + cust1Param;
                    }
                    else {
                        // Content uses the already formatted parameters in fixed order, without
                        // the ad-only brand, creative and position parts.
                        dict.iagData = sidParam + tfidParam + brParam + categoryParam + titleParam + segmentParam + pdParam + oadParam + fpParam + cust1Param;
                    }
                    // Both branches end with the same suffix, so a completed build is never empty.
                    dict.iagData = dict.iagData + "&pr=iag.cp,soc";
                    input_iagData = dict.iagData;
                }
            } catch (RuntimeException ex) {
                iagLogger.logException(ex, 'E', "RuntimeException occurred. Failed calculating IAG string");
                dict.iagData = "";
            } catch (Exception ex) {
                iagLogger.logException(ex, 'E', "Exception occurred. Failed calculating IAG string");
                dict.iagData = "";
            }

            if (!input_iagData.isEmpty())
                dict.putValue("nol_iagData", input_iagData);
        }

        // Pinging is off when uploads are disabled or nol_appdisable is set. The result is kept in
        // pingDisabled so the event handlers see it too.
        boolean disablePing = isUploadDisabled();
        if (dict.getBoolean("nol_appdisable")) {
            logger2.log('W', "(%s) Upload ping disabled by App SDK disabled", s1);
            disablePing = true;
        }
        pingDisabled = disablePing;
        if (!pingDisabled) {
            // Parameters are prepared before the ping is built in pingFormat. The listener is
            // notified only for a non-empty ping that is actually returned.
            ProcessorManager.preparePingParams(logger2, dict);
            final String pingString = dict.buildPing(pingFormat);
            if (!pingString.isEmpty()) {
                final ProcessorManager pm = this.processorManager;
                if (pm != null) {
                    logger2.log('I', "(%s) PING generated", s1);
                    final SessionListener listener = sessionListener;
                    if (listener != null)
                        listener.onPingGenerated();
                    return pingString;
                }
            }
        }

        return "";
    }

    @Override
    public final void onPlayhead(PendingPing ping) {

        /* Update and check */
        checkPauseTimeout(ping);

        // The raw timestamp is in milliseconds; lastEventSeconds keeps whole seconds, for example
        // 1500250 ms becomes 1500.
        final long timestampMs = ping.timestamp;
        lastEventSeconds = timestampMs / 1000L;
        final long playhead = Long.parseLong(ping.data);
        final RequestSnapshot mgr = this.viewManager;
        final String s1 = this.processorId;
        final Logger2 logger2 = this.logger;

        if (mgr != null) {
            final AdModelData dict = this.dictionary;
            if (dict != null) {

                // The checks run in this order: disabled, ad active, then segment limit reached
                // while viewMode is not 4. Any one of them drops the playhead before it reaches
                // the view manager.
                if (pingDisabled)
                    return;
                /* Playhead data is ignored whenever ad is active */
                if (adActive)
                    return;
                if (segmentLimit == segmentIndex && viewMode != 4)
                    return;

                /* Validate station id */
                final StationResolver resolver = stationResolver;
                // After a pause timeout, product 6 resolves the station again for the current
                // asset. On success, its parameters go through the "stn" filters, or
                // "nol_serviceFilter" when those are absent, and nol_disabled may switch pinging
                // off. On failure the previous station value stays in use.
                if (stationPending && productType == 6 && resolver != null) {
                    if (resolver.resolve(s1, dict, assetId)) {
                        final Map<String, String> context2 = resolver.getParams(assetId);
                        List<String> filters = dict.getFilters("stn");
                        if (filters == null)
                            filters = dict.getFilters("nol_serviceFilter");
                        if (filters != null)
                            dict.applyFilters(context2, filters);
                        pingDisabled = dict.getBoolean("nol_disabled");
                    } else {
                        final String previous = resolver.getPrevious(assetId);
                        logger2.log('E', "(%s) Failed to get new station id for AssetId(%s) on time. Use previous value(%s)", s1, assetId, previous);
                    }
                }

                /* Validate drive mode */
                final int controller = controllerType;
                // Only controller type 0 is driven by playheads; others return here without
                // touching the view.
                if (controller != 0) {
                    logger2.log('W', "(%s) Ignoring non-CMS timer controllers for PLAYHEAD driven controllers", s1);
                    return;
                }

                // A playhead above 86400 marks the stream as live, for example 90000 gives true
                // and 3600 gives false.
                isLive = playhead > 86400L;
                final long sgTme = dict.segmentTime(controller, playhead);
                // Only an accepted playhead sends a view ping and updates the play flags. A
                // rejected one leaves lastPlayhead unchanged.
                if (mgr.addPlayhead(sgTme, playhead, timestampMs)) {
                    sendViewPing(false, ping.timestamp / 1000L);
                    final long lastPlayhead = this.lastPlayhead;
                    // With lastPlayhead 10 and playhead 15, delta is 5, so hasSeeked and hasPlayed
                    // become true. After an asset change lastPlayhead is -1, so a first playhead
                    // 15 sets hasPlayed only.
                    final long delta = playhead - lastPlayhead;
                    if (!hasSeeked) {
                        if (lastPlayhead >= 0 && delta > 0)
                            hasSeeked = true;
                    }
                    if (delta > 0 && !hasPlayed)
                        hasPlayed = true;
                    this.lastPlayhead = playhead;
                    return;
                } else {
                    logger2.log('I', "(%s) Did not add playhead(%s) to view", s1, playhead);
                    return;
                }
            }
        }
        // Reached when the view manager or the dictionary is missing.
        logger2.log('E', "(%s) There is no data dictionary or view manager objects", s1);
    }

    @Override
    public final void onResume(PendingPing ping) {

    }

    @Override
    public final void onPause(PendingPing ping) {

    }

    @Override
    public final boolean isId3Product() {
        // Product type 2 is also the only type whose ID3 tags onId3 processes.
        return productType == 2;
    }

    @Override
    public final void onPlay(PendingPing ping) {

        final String s1 = this.processorId;
        final Logger2 logger2 = this.logger;
        final AdModelData dict = this.dictionary;
        // Kept outside the try so the catch blocks can log the received data.
        String data = "";
        try {
            data = ping.data;
            final long timestamp = ping.timestamp / 1000L;
            // Empty data is rejected before the dictionary check, so it logs a different message.
            if (data == null || data.isEmpty()) {
                logger2.log('E', "(%s) Received empty data on start session", s1);
                return;
            }
            if (dict == null || viewManager == null) {
                logger2.log('E', "(%s) Failed to start session (%s). Missing dictionary object", s1, data);
                return;
            }

            // A null from parseJson means the data is not a JSON object, and the play is ignored.
            final JSONObject metaDataInJsonObject = parseJson(data);
            if (metaDataInJsonObject == null) {
                logger2.log('E', "Received invalid play info (%s) ", data);
                return;
            }

            // After onStop the play starts a new session. The segment index, station and view
            // manager are reset, and the session id comes from the ping. Without a pending start,
            // the play counts as activity and only runs the idle check.
            if (startPending) {
                segmentIndex = 0;
                resetStationId();

                viewManager.reset();
                sessionOpen = true;
                updateSessionId(ping.sessionId);
                isLive = false;

                startPending = false;
            } else {
                checkPauseTimeout(ping);
            }

            // A missing mediaURL is filled from appConfig before loading. A play with neither
            // keeps no mediaURL.
            if (!metaDataInJsonObject.has("mediaURL")) {
                final AppConfig config = appConfig;
                if (config != null)
                    metaDataInJsonObject.put("mediaURL", config.mediaUrl);
            }
            // The start time is stored in seconds, and the parsed JSON stays available as
            // playInfo.
            dict.loadMetadata(metaDataInJsonObject);
            dict.putValue("nol_pingStartTimeUTC", String.valueOf(timestamp));
            playInfo = metaDataInJsonObject;
        } catch (JSONException ex) {
            logger2.log('D', "Failed parsing play JSON - %s ", new StringBuilder().append(data).append(" - ").append(ex.getMessage()).toString());
            logger2.logException(ex, 'E', "(%s) Failed to start session(%s)", s1, data);
        } catch (Exception ex) {
            logger2.logException(ex, 'E', "(%s) Failed to start session(%s)", s1, data);
        }
    }

    @Override
    public final boolean isCmsProduct() {
        // Types 1 and 6 are the ones onMetadata checks for asset changes and segment resets.
        return productType == 1 || productType == 6;
    }

    @Override
    public final void onCommand(PendingPing ping) {

        final String data = ping.data;
        // A background command skips the idle check and leaves lastEventSeconds unchanged, so time
        // spent in background counts toward the next idle gap. A null command is handled like any
        // other.
        if (data != null ? !data.equals("CMD_BACKGROUND") : true) {
            checkPauseTimeout(ping);
            lastEventSeconds = ping.timestamp / 1000L;
        }

        // Every command, background included, then goes through the flush handling.
        handleFlushCommand(ping);
    }

    @Override
    public final void onClose() {

    }

    /**
     * Starts a new session when the stream was idle for longer than the pause timeout.
     */
    public final void checkPauseTimeout(PendingPing ping) {
        // nol_pauseTimeout must parse as a long, and the dictionary must exist. Example:
        // lastEventSeconds 1000, timestamp 1400000 ms gives 1400 s and a delta of 400, which
        // exceeds a timeout of 300.
        final long pauseTimeout = Long.parseLong(dictionary.getValue("nol_pauseTimeout"));
        final long playheadSeconds = ping.timestamp / 1000L;
        final long deltaTime = playheadSeconds - lastEventSeconds;
        final String assetData = ping.sessionId;

        final long initialDeltaTime = 0L;
        // A stored time of 0 means no earlier event, so the first event never triggers a timeout.
        if (lastEventSeconds != initialDeltaTime && deltaTime > pauseTimeout) {
            final Logger2 logger2 = this.logger;
            logger2.log('D', "Pause timeout detected as the stream was idle for %s seconds !", String.valueOf(deltaTime));

            boolean hasEscaped = false;
            // The escape flag is used only when segments are sendable and something was played or
            // the segment changed. It wraps the final ping and is cleared right after.
            if (isSegmentSendable() && (hasPlayed || segmentChanged)) {
                hasEscaped = true;
            }

            if (hasEscaped)
                viewManager.setEscape(true);

            // The idle session's last periodic ping is sent while the view is suspended.
            suspendView();
            sendPeriodicPing(playheadSeconds);
            resumeView();

            if (hasEscaped)
                viewManager.setEscape(false);

            // Then a fresh session starts: segment 0, one station reset, a new view, and the
            // session id from the ping. stationPending makes the next playhead resolve the station
            // again.
            segmentIndex = 0;
            resetStationId();

            viewManager.reset();
            sessionOpen = true;
            updateSessionId(assetData);

            logger2.log('D', "Starting a new SDK session due to pause timeout !");
            stationPending = true;
        }

        // Every call records this event's time, so the next idle time is measured from it, also
        // after onPlay and onMetadata, which store no time of their own.
        lastEventSeconds = playheadSeconds;
    }

    @Override
    public final void onId3(PendingPing ping) {

        // Controller type and cid flags are read once, so filters run during this call do not
        // change the branches taken below.
        final int controller = controllerType;
        final boolean idUse1 = useFdCid;
        final boolean idUse2 = usePcCid;
        final String s1 = this.processorId;
        final Logger2 logger2 = this.logger;

        final AdModelData dict = this.dictionary;
        // Without both objects no tag is parsed and lastEventSeconds is not updated.
        if (dict == null || viewManager == null) {
            logger2.log('E', "(%s) Cannot process ID3 without accessing dictionary or view manager objects", s1);
            return;
        }

        final long timestampMs = ping.timestamp;
        final long playheadSeconds = timestampMs / 1000L;
        final String id3Data = ping.data;

        checkPauseTimeout(ping);

        lastEventSeconds = playheadSeconds;

        try {

            /* Check the drive mode flag */
            final char cs = dict.getValue("nol_clocksrc").charAt(0);
            // cs is the first character of nol_clocksrc; 'S' enables the time-shift pings below.
            // An empty value throws, and the RuntimeException handler logs it. Only product type 2
            // goes on.
            final int product = this.productType;
            if (product != 2) {
                logger2.log('W', "(%s) Ignoring ID3s for non-ID3 drive controllers", s1);
                return;
            }

            // parseId3 fills the view manager fields read below: cids, their values and offsets,
            // the found flags, breakoutCode and tagIgnored.
            viewManager.parseId3(id3Data);
            final boolean tagIgnored = viewManager.tagIgnored;

            /* Check if content media has changed */
            if (!tagIgnored) {
                // An ignored tag leaves segmentChanged as it was. When both cid flags are set, the
                // pc cid decides.
                if (idUse2) {
                    segmentChanged = !viewManager.pcCid.equalsIgnoreCase(defaultCid);
                } else if (idUse1) {
                    segmentChanged = !viewManager.fdCid.equalsIgnoreCase(defaultCid);
                }
            }

            final boolean hasFdRtvod = viewManager.fdCidFound;
            final boolean hasPcRtvod = viewManager.pcCidFound;
            final String currentFdCid = viewManager.fdCid;
            final String currentPcCid = viewManager.pcCid;
            final boolean haveIds = hasFdRtvod || hasPcRtvod;
            final boolean rtvodValid = isRtvodEnabled();
            // Content changed if a found tag repeats a cid kind already seen, with a pc tag
            // needing a default fd cid or RTVOD on. It also changed if the pc cid moved to a new
            // non-default value with a default fd cid, or the fd cid did. Example: last fd "A",
            // current "B", default "X" is a change.
            if (product == 2 && haveIds) {
                final boolean changedEvent1 = (hasFdRtvod && fdRtvodSeen)
                        || (hasPcRtvod && pcRtvodSeen && (currentFdCid.equalsIgnoreCase(defaultCid) || rtvodValid));
                final boolean changedEvent2 = !lastPcCid.isEmpty() && !currentPcCid.equals(lastPcCid)
                        && !currentPcCid.equalsIgnoreCase(defaultCid) && currentFdCid.equalsIgnoreCase(defaultCid);
                final boolean changedEvent3 = !lastFdCid.isEmpty() && !currentFdCid.equals(lastFdCid)
                        && !currentFdCid.equalsIgnoreCase(defaultCid);
                final boolean pcCidSwitched = !lastPcCid.equalsIgnoreCase(defaultCid) && !lastPcCid.isEmpty()
                        && !currentPcCid.equals(lastPcCid) && !currentPcCid.equalsIgnoreCase(defaultCid)
                        && pcRtvodSeen && idUse2;

                if (!changedEvent1 && !changedEvent2 && !changedEvent3) {
                    // A pc cid switch alone flushes, but keeps the ID3 sequence and pending data.
                    if (pcCidSwitched)
                        flushPending(ping);
                } else {
                    // On a content change, pending pings are flushed first. Then the ID3 sequence
                    // restarts and breakout takes the new tag's code.
                    flushPending(ping);
                    id3Sequence = 0;
                    pendingId3Data = null;
                    dict.putValue("nol_breakout", breakout = viewManager.breakoutCode);
                }

                // When a tag of the other kind arrives, the asset restarts on the tracked cid.
                // This happens for pc tracking with previous and current pc cids non-default, or
                // for fd tracking with RTVOD on and an fd cid already seen.
                if (hasFdRtvod && currentPcCid != null && !currentPcCid.isEmpty() && !currentPcCid.equalsIgnoreCase(defaultCid)
                        && idUse2 && !lastPcCid.isEmpty() && !lastPcCid.equalsIgnoreCase(defaultCid)) {
                    viewManager.currentCid = "";
                    viewManager.startAsset(currentPcCid);
                } else if (hasPcRtvod && !hasFdRtvod && fdRtvodSeen && currentFdCid != null && !currentFdCid.isEmpty()
                        && !currentFdCid.equalsIgnoreCase(defaultCid) && rtvodValid && idUse1) {
                    viewManager.currentCid = "";
                    viewManager.startAsset(currentFdCid);
                }
            }

            // These latches never reset here, so once set they stay set for the life of the
            // object.
            if (currentFdCid != null && !currentFdCid.isEmpty() && !currentFdCid.equalsIgnoreCase(defaultCid))
                fdRtvodSeen = true;
            if (currentPcCid != null && !currentPcCid.isEmpty() && !currentPcCid.equalsIgnoreCase(defaultCid))
                pcRtvodSeen = true;

            // Stored after the checks above, so the next tag compares against this one.
            lastPcCid = currentPcCid;
            lastFdCid = currentFdCid;

            // nol_pccid gets the parsed value only for a non-default pc cid with a non-empty
            // value; otherwise defaultCid. nol_fdcid below follows the same rule.
            final String pcCid = viewManager.pcCidValue;
            if (currentPcCid != null && !currentPcCid.equalsIgnoreCase(defaultCid) && pcCid != null && !pcCid.isEmpty()) {
                dict.putValue("nol_pccid", pcCid);
            } else {
                dict.putValue("nol_pccid", defaultCid);
            }

            final String fdCid = viewManager.fdCidValue;
            if (currentFdCid != null && !currentFdCid.equalsIgnoreCase(defaultCid) && fdCid != null && !fdCid.isEmpty()) {
                dict.putValue("nol_fdcid", fdCid);
            } else {
                dict.putValue("nol_fdcid", defaultCid);
            }

            final RequestSnapshot mgr = viewManager;
            // cidChanged counts only when the view manager runs under the same controller type.
            final boolean hasSegmentPrefix = mgr.controllerType != controller ? false : mgr.cidChanged;

            /* Notify the detected id3 */
            if ((hasFdRtvod && idUse1) || (hasPcRtvod && idUse2)) {

                if (hasFdRtvod)
                    dict.putValue("nol_fdcid", fdCid);
                if (hasPcRtvod)
                    dict.putValue("nol_pccid", pcCid);

                List<String> id3Callbacks = dict.getFilters("onSendId3");
                if (id3Callbacks == null)
                    id3Callbacks = dict.getFilters("onId3Detected");
                if (id3Callbacks != null) {
                    dict.applyFilters(null, id3Callbacks);
                    pingDisabled = dict.getBoolean("nol_disabled");
                    if (pingDisabled) {
                        logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                        return;
                    }
                }
            }
            if (pingDisabled) {
                logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                return;
            }

            final int mode = this.viewMode;
            boolean hasContentOffset = false;

            // fdOffset must parse as a long; a failure ends the call in the exception handler. A
            // found tag with a prefix change runs the change and onComplete filters. Otherwise
            // nol_tsvFlag is filled if empty.
            if (!tagIgnored && currentFdCid != null) {
                if (!currentFdCid.isEmpty() && !currentFdCid.equalsIgnoreCase(defaultCid)) {
                    final String finalRtvodOffsetString = viewManager.fdOffset;
                    final long finalRtvodOffset = Long.parseLong(finalRtvodOffsetString);
                    if (hasFdRtvod) {
                        if (hasSegmentPrefix) {
                            segmentPrefix = dict.getValue("nol_segmentPrefix");
                            // The callback set follows the tracked cid kind, so pc tracking runs
                            // onId3PcCidChanged here too.
                            List<String> callbacks = dict.getFilters(idUse1 ? "onId3FdCidChanged" : "onId3PcCidChanged");
                            if (callbacks != null) {
                                dict.applyFilters(null, callbacks);
                            }

                            callbacks = dict.getFilters("onComplete");
                            if (callbacks != null) {
                                dict.applyFilters(null, callbacks);
                            }

                            pingDisabled = dict.getBoolean("nol_disabled");
                            if (pingDisabled) {
                                logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                                return;
                            }

                        } else {
                            // Fallback order: the current flag, then nol_tsvFlagDefault, then
                            // "99". With both empty, "99" is stored so later pings carry it.
                            String tsvOverrideFlag4 = dict.getValue("nol_tsvFlag");
                            if (tsvOverrideFlag4 == null || tsvOverrideFlag4.isEmpty()) {
                                tsvOverrideFlag4 = dict.getValue("nol_tsvFlagDefault");
                                if (tsvOverrideFlag4 == null || tsvOverrideFlag4.isEmpty())
                                    tsvOverrideFlag4 = "99";
                                dict.putValue("nol_tsvFlag", tsvOverrideFlag4);
                            }
                        }

                        /* Clear the data block and start new */
                        segmentIndex = 0;
                        // View mode 2 restarts the prefix chain from resetPrefix whenever an fd
                        // tag is found.
                        if (mode == 2) {
                            dict.putValue("nol_segmentPrefix", segmentPrefix = resetPrefix);
                        }

                        // With clock source 'S', a time-shift ping is resolved from the fd offset.
                        // hasContentOffset then stops the pc branch from sending a second one for
                        // this tag.
                        if (cs == 'S') {
                            /* Send a tsv ping */
                            sendTimeShiftPing(finalRtvodOffset, id3Data, fdCid, "sdk_tsvFdCid");

                            pingDisabled = dict.getBoolean("nol_disabled");
                            if (pingDisabled) {
                                logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                                return;
                            }

                            hasContentOffset = true;
                        }
                    }

                    // The offset is fed as a playhead whether or not a tag was found in this call.
                    if (idUse1) {
                        final long rtvodOffset = Long.parseLong(finalRtvodOffsetString);
                        long ts = dict.segmentTime(controller, rtvodOffset);
                        viewManager.addPlayhead(ts, rtvodOffset, timestampMs);
                    }
                }
            }

            // The same steps as the fd branch, but here the prefix reset for view mode 2 happens
            // only after a prefix change.
            if (!tagIgnored && currentPcCid != null && !currentPcCid.isEmpty() && !currentPcCid.equalsIgnoreCase(defaultCid)) {
                final String finalRtvodOffsetString = viewManager.pcOffset;
                long finalRtvodOffset = Long.parseLong(finalRtvodOffsetString);
                if (hasPcRtvod) {
                    if (hasSegmentPrefix) {
                        segmentPrefix = dict.getValue("nol_segmentPrefix");
                        List<String> callbacks = dict.getFilters("onId3PcCidChanged");
                        if (callbacks != null) {
                            dict.applyFilters(null, callbacks);
                        }

                        callbacks = dict.getFilters("onComplete");
                        if (callbacks != null) {
                            dict.applyFilters(null, callbacks);
                        }

                        pingDisabled = dict.getBoolean("nol_disabled");
                        if (pingDisabled) {
                            logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                            return;
                        }

                        if (mode == 2)
                            dict.putValue("nol_segmentPrefix", segmentPrefix = resetPrefix);
                    } else {
                        String tsvOverrideFlag = dict.getValue("nol_tsvFlag");
                        if (tsvOverrideFlag == null || tsvOverrideFlag.isEmpty()) {
                            tsvOverrideFlag = dict.getValue("nol_tsvFlagDefault");
                            if (tsvOverrideFlag == null || tsvOverrideFlag.isEmpty())
                                tsvOverrideFlag = "99";
                            dict.putValue("nol_tsvFlag", tsvOverrideFlag);
                        }
                    }
                    segmentIndex = 0;

                    /* Send extra ping */
                    if (hasContentOffset == false && (currentFdCid == null || currentFdCid.isEmpty() || currentFdCid.equalsIgnoreCase(defaultCid) || rtvodValid == true) && cs == 'S') {
                        sendTimeShiftPing(finalRtvodOffset, id3Data, pcCid, "sdk_tsvPcCid");

                        pingDisabled = dict.getBoolean("nol_disabled");
                        if (pingDisabled) {
                            logger2.log('I', "(%s) ID3 tag processor disabled", s1);
                            return;
                        }
                    }
                }

                if (idUse2) {
                    final long rtvodOffset = Long.parseLong(finalRtvodOffsetString);
                    final long ts = dict.segmentTime(controller, rtvodOffset);
                    viewManager.addPlayhead(ts, rtvodOffset, timestampMs);
                }
            }

            // Once the segment limit is reached, only view mode 4 still sends view pings.
            if (segmentLimit == segmentIndex && mode != 4) {
                return;
            }
            sendViewPing(false, playheadSeconds);
        }
        catch (
                RuntimeException ex) {
            // Exceptions are only logged. State changed earlier in the call, such as the cid
            // latches, stays in place.
            logger2.logException(ex, 'E', "RuntimeException occurred. (%s) Failed to process ID3 tag(%s)", s1, id3Data);
        }
        catch (
                Exception ex) {
            logger2.logException(ex, 'E', "Exception occurred. (%s) Failed to process ID3 tag(%s)", s1, id3Data);
        }
    }

    @Override
    public final void onMetadata(PendingPing ping) {

        // The ping's session id becomes nol_sessionId later when a session is opened or the asset
        // changes.
        final String initialData = ping.sessionId;
        final String data = ping.data;
        final long timestamp = ping.timestamp / 1000L;
        final Logger2 logger2 = this.logger;

        List<String> callbacks = null;

        if (data == null || data.isEmpty()) {
            logger2.log('E', "Received empty data on load metadata");
            return;
        }

        final AdModelData dict = this.dictionary;
        if (viewManager == null || dict == null) {
            logger2.log('E', "Failed to process metadata (".concat(data).concat("). Missing data dictionary or view manager objects"));
            return;
        }

        // A null from parseJson means invalid metadata, and nothing else is processed.
        JSONObject metadata = parseJson(data);

        if (metadata == null) {
            logger2.log('E', "Received invalid metadata (%s) ", data);
            return;
        }

        // Computed before preprocessing and loading change the dictionary. It is used at the end
        // to reset the play flags.
        final boolean assetChanged = hasAssetChanged(metadata);

        /* Preprocess */
        preprocessMetadata(metadata);

        /* Resolve vidtype */
        final String vidTag = dict.mapKey("nol_vidtype");
        final ProcessorManager pm = this.processorManager;
        // vidTypeCategory turns the raw vidtype into a category number; categories 3 and 6 select
        // the work below.
        final int type = PingProcessor.vidTypeCategory(pm.getJsonValue(vidTag, metadata));
        final List<String> backFillFilters = new ArrayList<>();

        // Product 6 with category 3 backfills four keys; product 5 with category 3 or 6 backfills
        // only the vidtype. Every other case passes an empty list.
        final int sessionType = productType;
        if (sessionType != 5) {
            if (sessionType == 6 && type == 3) {
                backFillFilters.add(dict.mapKey("nol_stationType"));
                backFillFilters.add(dict.mapKey("nol_provider"));
                backFillFilters.add(dict.mapKey("nol_vidtype"));
                backFillFilters.add(dict.mapKey("nol_assetid"));
            }
        } else if (type == 3 || type == 6) {
            backFillFilters.add(dict.mapKey("nol_vidtype"));
        }

        backfillParams(ping, backFillFilters);
        // The idle check runs after backfill, so a timeout flush uses the parameters as they stand
        // at that point.
        checkPauseTimeout(ping);

        final ProcessorOwner owner = this.owner;

        /* Validate asset info */
        if (owner != null && owner.detectAssetChange && (sessionType == 1 || sessionType == 6)) {
            // Asset-change detection runs only for products 1 and 6, and only when the owner
            // enables it.
            final String jsonVidTypeKey = dict.mapKey("nol_vidtype");
            final String jsonVidTypeValue = pm.hasJsonValue(jsonVidTypeKey, metadata) ? pm.getJsonValue(jsonVidTypeKey, metadata) : "";

            if (PingProcessor.vidTypeCategory(jsonVidTypeValue) == 3 && hasAssetChanged(metadata)) {
                boolean assetValid = false;
                final String currentAssetType = pm.getJsonValue(dict.mapKey("nol_vidtype"), metadata);
                if (!(currentAssetType == null || currentAssetType.isEmpty()) && PingProcessor.vidTypeCategory(currentAssetType) == 3) {
                    final String newAssetId = getAssetId(metadata);
                    // Valid only for a different non-empty current id outside the metadata block:
                    // assetId "A" and new id "B" qualify, unless onStop blocked metadata. Only a
                    // valid change suspends the view around the flush, but the flush itself always
                    // runs in this branch.
                    assetValid = newAssetId != null && !assetId.isEmpty() && !assetId.equals(newAssetId) && !metadataPending;
                }

                final boolean hasEscaped = isSegmentSendable() && hasPlayed;
                if (assetValid) {
                    if (hasEscaped)
                        viewManager.setEscape(true);
                    suspendView();
                }

                flushPending(ping);

                if (assetValid) {
                    resumeView();
                    if (hasEscaped)
                        viewManager.setEscape(false);

                    isLive = false;
                }
            }
        }

        /* Resolve macros */
        final db.MultiTypeHolder parser = logger2.macroResolver;
        // When the logger carries a resolver, the metadata parameters are resolved against dict
        // and macroParams before loading.
        if (parser != null) {
            parser.resolveAllParams(metadata, dict, macroParams);
        }

        /* Resolve content type */
        final String value_vidType2 = pm.getJsonValue(dict.mapKey("nol_vidtype"), metadata);
        final int cat = PingProcessor.vidTypeCategory(value_vidType2);
        // Category 3 metadata is loaded for every product and category 6 only for product 5; other
        // metadata is not loaded into the dictionary. A changed asset is reset before loading.
        switch (cat) {
            case 3: {
                if (hasAssetChanged(metadata))
                    resetAsset();

                dict.loadMetadata(metadata);
                break;
            }

            case 6: {
                if (sessionType == 5) {
                    if (hasAssetChanged(metadata))
                        resetAsset();

                    dict.loadMetadata(metadata);
                }
                break;
            }

            default:
                break;
        }

        applyVidType(value_vidType2);

        /* Validate and reset default content string */
        String contentValue = value_vidType2;

        // Empty type lists get fixed defaults, which are written back so later calls and
        // preparePing see them.
        String contentType = dict.getValue("nol_contentType");
        if (contentType == null || contentType.isEmpty()) {
            contentType = "radio,content";
            dict.putValue("nol_contentType", contentType);
        }

        String staticType = dict.getValue("nol_staticType");
        if (staticType == null || staticType.isEmpty()) {
            staticType = "static,text";
            dict.putValue("nol_staticType", staticType);
        }

        // A static match overrides a content match, and no match means ad. With the defaults,
        // "radio" gives content, "text" gives static and "preroll" gives ad.
        String split[] = dict.getValue("nol_contentType").split(",");
        String assetTypeDefault = "ad";
        if (split.length > 0) {
            for (String splits1 : split) {
                if (splits1.equalsIgnoreCase(contentValue)) {
                    assetTypeDefault = "content";
                    break;
                }
            }
        }

        split = dict.getValue("nol_staticType").split(",");
        if (split.length > 0) {
            for (String staticEntry : split) {
                if (staticEntry.equalsIgnoreCase(contentValue)) {
                    assetTypeDefault = "static";
                    break;
                }
            }
        }

        if (assetTypeDefault.equalsIgnoreCase("content"))
            dict.putValue("nol_ac", "content");
        else if (assetTypeDefault.equalsIgnoreCase("static"))
            dict.putValue("nol_ac", "static");
        else
            dict.putValue("nol_ac", "ad");

        // A default nol_c3 is written only when c3Value is non-null and empty. Product 5 maps
        // content or static to "st,c" and ad to "st,a"; other products always get "st,c".
        String brandType = c3Value;
        if (brandType != null && brandType.isEmpty()) {
            if (sessionType == 5) {
                brandType = dict.getValue("nol_ac");
                if (brandType != null && (brandType.equalsIgnoreCase("content") || brandType.equalsIgnoreCase("static"))) {
                    dict.putValue("nol_c3", "st,c");
                } else if (brandType != null && brandType.equalsIgnoreCase("ad")) {
                    dict.putValue("nol_c3", "st,a");
                } else {
                    logger2.log('E', "Failed to set default nol_c3 value due to mismatch in active content. Active content detected was (%s)", brandType);
                }
            } else {
                dict.putValue("nol_c3", "st,c");
            }
        }

        dict.putValue("nol_pingStartTimeUTC", String.valueOf(timestamp));

        /* Notify discovery of asset id */
        String newAssetId = getAssetId(metadata);
        // A missing asset id is compared as "".
        if (newAssetId == null)
            newAssetId = "";
        // The onCmsDetected filters run, or onLoadMetadata when those are absent. If they disable
        // pinging, products 1 and 6 reset the segment to the new asset, and the product step is
        // skipped.
        callbacks = dict.getFilters("onCmsDetected");
        if (callbacks == null)
            callbacks = dict.getFilters("onLoadMetadata");

        boolean callbacksDisabled = false;
        if (callbacks != null) {
            dict.applyFilters(null, callbacks);
            pingDisabled = dict.getBoolean("nol_disabled");
            if (pingDisabled) {
                if (sessionType == 1 || sessionType == 6)
                    resetSegment(newAssetId);
                callbacksDisabled = true;
            }
        }

        // The asset-change and onComplete filters run only when the id differs from the stored
        // one, and may disable the product the same way.
        if (!callbacksDisabled && !newAssetId.equals(assetId)) {
            callbacks = dict.getFilters("onAssetIdChanged");
            if (callbacks != null)
                dict.applyFilters(null, callbacks);

            callbacks = dict.getFilters("onComplete");
            if (callbacks != null)
                dict.applyFilters(null, callbacks);

            pingDisabled = dict.getBoolean("nol_disabled");
            if (pingDisabled) {
                if (sessionType == 1 || sessionType == 6)
                    resetSegment(newAssetId);
                callbacksDisabled = true;
            }
        }

        if (!callbacksDisabled) {
            final String s1 = this.processorId;
            switch (sessionType) {
                case 1:
                case 2:
                case 6: {

                    // A product disabled earlier resets its segment for types 1 and 6; type 2 only
                    // logs it.
                    if (pingDisabled) {
                        if (sessionType != 2)
                            resetSegment(newAssetId);
                        logger2.log('I', "(%s) Product is disabled on metadata processing", s1);
                        break;
                    }

                    // Non-content marks an ad break, and onPlayhead ignores playheads until
                    // content metadata clears it.
                    if (!assetTypeDefault.equalsIgnoreCase("content")) {
                        adActive = true;
                        break;
                    }

                    final StationResolver resolver = stationResolver;

                    // The first content metadata of a session applies its session id. Product 6
                    // clears assetId so the same asset is started again and its station is
                    // resolved again.
                    if (sessionOpen) {
                        if (sessionType == 6)
                            assetId = "";
                        updateSessionId(initialData);
                        sessionOpen = false;
                    }

                    // A new asset starts the view on its id, or on defaultCid when cids drive the
                    // segments. Types other than 2 restart the segment and prefix, and type 6
                    // resolves its station.
                    if (!newAssetId.equals(assetId)) {
                        assetId = newAssetId;
                        /* Specify the asset ID */
                        if (!useFdCid && !usePcCid) {
                            viewManager.startAsset(newAssetId);
                        } else {
                            viewManager.startAsset(defaultCid);
                        }

                        /* Start a new segment blob */
                        if (sessionType != 2) {
                            segmentIndex = 0;

                            if (viewMode == 2)
                                dict.putValue("nol_segmentPrefix", segmentPrefix = resetPrefix);
                            else
                                segmentPrefix = dict.getValue("nol_segmentPrefix");
                        }

                        /* Trigger station id resolution */
                        if (sessionType == 6) {
                            resetStationId();
                            if (resolver.resolve(s1, dict, newAssetId)) {
                                final Map<String, String> context2 = resolver.getParams(newAssetId);
                                List<String> filters = dict.getFilters("stn");
                                if (filters == null)
                                    filters = dict.getFilters("nol_serviceFilter");
                                if (filters != null)
                                    dict.applyFilters(context2, filters);
                                pingDisabled = dict.getBoolean("nol_disabled");
                            } else {
                                logger2.log('E', "(%s) Failed to get new station id for AssetId(%s) on time. Use previous value(%s)", s1, newAssetId, resolver.getPrevious(newAssetId));
                            }
                        }

                        updateSessionId(initialData);
                    }

                    adActive = false;
                    break;
                }

                case 5: {
                    final String metadataString = metadata.toString();

                    // In any ping state but 4, product 5 fills the creation time, device, build,
                    // session and opt-out fields, then sends one ping of type 5 right away. Its
                    // failures are logged and kept inside this block.
                    if (pingState != 4) {
                        try {

                            dict.putValue("nol_createTime", Long.toString(timestamp));

                            dict.putParam(pm.getLimitAdTracking(), "nol_limitad");

                            pm.refreshDeviceId();

                            // These identifiers are written as empty strings right after their
                            // refresh calls.
                            dict.putValue("nol_nuid", "");
                            dict.putValue("nol_deviceId", "");

                            final String buildVersion = pm.getBuildVersion();
                            dict.putValue("nol_bldv", buildVersion);

                            pm.refreshVendorId();

                            dict.putValue("nol_veid", "");

                            final SessionListener listener = sessionListener;
                            if (listener != null)
                                dict.putValue("nol_userSessionId", listener.userSessionId);
                            dict.putValue("nol_useroptout", logger2.isUserOptedOut() ? "true" : "");

                            final String preparedPing = preparePing();
                            if (!preparedPing.isEmpty()) {
                                final String csid = PingProcessor.getCsid(dict, appConfig);
                                pingListener.onPingReady(1, pingSourceId, 5, timestamp, preparedPing, csid, null);
                            }
                        } catch (Exception ex) {
                            logger2.logException(ex, 'E', "(%s) Failed to apply metadata(%s)", s1, metadataString);
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }

        // Only ping states 3 and 5 finish here: an asset change clears the play flags and sets
        // lastPlayhead to -1, and the metadata block is lifted. Other states keep metadataPending
        // set.
        final int state = pingState;
        if (state != 3 && state != 5) {
            return;
        }
        if (assetChanged) {
            if (startPending)
                startPending = false;
            hasSeeked = false;
            hasPlayed = false;
            lastPlayhead = -1L;
        }
        metadataPending = false;
    }

    @Override
    public final void onSeek(PendingPing ping) {

    }

    @Override
    public final void onStop(final PendingPing ping) {

        // On an active session, pending pings are flushed while the view is suspended, with escape
        // if something played or the segment changed. startPending then makes the next onPlay
        // start a fresh session.
        if (!startPending) {
            /* Trigger the metadata blocker */
            metadataPending = true;

            final boolean hasPlaybackSessionStarted = segmentChanged || hasPlayed;
            boolean hasEscaped = false;
            final boolean isSegmentSendable = isSegmentSendable() && hasPlaybackSessionStarted;
            if (isSegmentSendable) {
                hasEscaped = true;
            }

            if (hasEscaped)
                viewManager.setEscape(true);

            suspendView();
            flushPending(ping);
            resumeView();

            if (hasEscaped)
                viewManager.setEscape(false);

            startPending = true;
            segmentChanged = false;
            hasPlayed = false;
            return;
        }

        // When already stopped, the view is suspended and escaped only for a changed segment that
        // is sendable. A plain flush runs either way.
        final boolean hasEscaped = isSegmentSendable() && segmentChanged;
        if (hasEscaped) {
            viewManager.setEscape(true);
            suspendView();
        }

        flushPending(ping);

        if (hasEscaped) {
            viewManager.setEscape(false);
            resumeView();
        }

        segmentChanged = false;
    }

    public final boolean isSegmentSendable() {
        // Only view mode 2 with pinging enabled sends escaped segment pings.
        return (viewMode == 2 && !pingDisabled);
    }

    public final boolean isRtvodEnabled() {
        final AdModelData dict = this.dictionary;
        String rtvodInfo = "";
        String fdrtvodInfo = "";
        boolean result = false;
        if (dict != null) {
            rtvodInfo = dict.getValue("nol_rtvod");
            fdrtvodInfo = dict.getValue("nol_fdrtvod");
            // Both values are needed: nol_rtvod non-empty and nol_fdrtvod equal to "1", ignoring
            // case. For example, "abc" and "1" give true, while "abc" and "0" give false. Without
            // a dictionary the result is false.
            result = rtvodInfo != null && !rtvodInfo.isEmpty() && fdrtvodInfo != null && fdrtvodInfo.equalsIgnoreCase("1");
            if (result) {
                final Logger2 l1 = logger;
                final Object[] objects = {rtvodInfo, fdrtvodInfo};
                l1.log('D', "RTVOD = (%s) and FDRTVOD = (%s)", objects);
            }
        }
        return result;
    }

    /**
     * Checks whether the metadata carries an asset id that differs from the current one.
     *
     * @param metadata Metadata received from the player
     * @return If there is a content change, this shall return true.
     */
    public final boolean hasAssetChanged(final JSONObject metadata) {

        boolean assetChanged = false;
        final ProcessorManager pm = processorManager;
        if (pm != null) {
            String id3Value = getAssetId(metadata);
            if (id3Value != null && !assetId.isEmpty())
                if (!assetId.equals(id3Value))
                    assetChanged = true;
        }
        return assetChanged;
    }

    /**
     * Helper method that performs a reset of assetId
     *
     * @param assetId Value of the assetId.
     */
    public final void resetSegment(final String assetId) {
        final RequestSnapshot mgr = viewManager;
        if (mgr != null) {
            final AdModelData dict = dictionary;
            if (dict != null) {
                segmentIndex = 0;
                this.assetId = assetId;
                mgr.startAsset(assetId);
                final int p2 = viewMode;
                if (p2 == 2) {
                    dict.putValue("nol_segmentPrefix", segmentPrefix = resetPrefix);
                } else {
                    segmentPrefix = dict.getValue("nol_segmentPrefix");
                }
            }
        }
    }

    /**
     * Sends the pending view ping for the product types that report periodically.
     *
     * @param elapsed Creation time of the ping in seconds
     */
    public final void sendPeriodicPing(final long elapsed) {
        if (segmentLimit != segmentIndex) {
            if (!appConfig.periodicPingEnabled)
                return;
            final int mediaType = viewMode;
            if (mediaType == 4 || mediaType == 2 || mediaType == 6 || mediaType == 1) {
                sendViewPing(true, elapsed);
            }
        }
    }

    /**
     * Sends the pending ping for flush, background, closure, idle and config refresh commands.
     */
    public final void handleFlushCommand(PendingPing ping) {
        long deltaTime = ping.timestamp;
        String cmd = ping.data;

        if (cmd != null && cmd.equalsIgnoreCase("CMD_FLUSH")) {
            sendPeriodicPing(deltaTime / 1000L);
            final PingDispatcher dispatcher = pingDispatcher;
            if (dispatcher != null) {
                dispatcher.flush();
            }
        } else if (cmd != null && (cmd.equalsIgnoreCase("CMD_BACKGROUND") || cmd.equalsIgnoreCase("CMD_CLOSURE") ||
                cmd.equalsIgnoreCase("CMD_IDLEMODE") || cmd.equalsIgnoreCase("CMD_CONFIG_REFRESH"))) {
            sendPeriodicPing(deltaTime / 1000L);
        }
    }

    public final void flushPending(PendingPing ping) {
        // Unlike handleFlushCommand, this always sends and then flushes the dispatcher when one
        // exists.
        sendPeriodicPing(ping.timestamp / 1000L);
        final PingDispatcher dispatcher = pingDispatcher;
        if (dispatcher != null) {
            dispatcher.flush();
        }
    }

    @Override
    public final void onSystemCommand(PendingPing ping) {
        handleFlushCommand(ping);
    }

    @Override
    public final void onEnd(PendingPing ping) {
        flushPending(ping);
    }

    public final void updateSessionId(final String input) {
        final AdModelData dict = this.dictionary;
        // Empty input leaves the session id unchanged and notifies nobody. A null input throws,
        // because isEmpty is called on it.
        if (dict != null && !input.isEmpty()) {
            dict.putValue("nol_sessionId", input);
            final SessionListener listener = sessionListener;
            if (listener != null) {
                listener.onSessionChanged();
            }
        }
    }

    /**
     * Resets the station resolver once, marking the reset in the shared dictionary.
     */
    public final void resetStationId() {
        final AppConfig config = appConfig;
        AdModelData shared;
        if (config != null) {
            shared = config.sharedDictionary;
            if (shared != null) {

                final boolean hasReset = shared.hasFlag("nol_stationIdReset");
                final int product = productType;
                if (product == 6) {
                    final StationResolver resolver = stationResolver;
                    if (resolver != null && !hasReset) {
                        resolver.reset();

                        shared.putValue("nol_stationIdReset", String.valueOf(true));
                    }
                }
            }
        }
    }

    /**
     * Every dependency must be present, or nothing is sent. Product 3 resets the handler once per
     * shared dictionary through nol_timeShiftValueReset. A successful resolve applies the
     * handler's parameters through the "tsv" filters, or "nol_serviceFilter" when those are
     * absent.
     */
    public final void sendTimeShiftPing(final long offset, final String segmentGroup, final String value, final String typePathAppend) {
        final SizeHolder tsvHandler = timeShiftHandler;
        if (value != null) {
            if (tsvHandler != null) {
                final String s1 = this.processorId;
                if (s1 != null) {
                    final AdModelData dict = this.dictionary;
                    if (dict != null) {
                        final RequestSnapshot mgr = viewManager;
                        if (mgr != null) {

                            final AppConfig config = appConfig;
                            if (config != null) {
                                AdModelData dict_temp = config.sharedDictionary;
                                if (dict_temp != null) {
                                    final boolean setFlag = dict_temp.hasFlag("nol_timeShiftValueReset");
                                    final int product = productType;
                                    if (product == 3 && !setFlag) {
                                        tsvHandler.reset();

                                        dict_temp.putValue("nol_timeShiftValueReset", String.valueOf(true));
                                    }
                                }
                            }

                            final String window = mgr.breakoutCode;
                            if (timeShiftHandler.resolve(s1, this.dictionary, window, segmentGroup, value, typePathAppend, offset)) {
                                final Map<String, String> map = tsvHandler.getParams(value);
                                List<String> filters = dict.getFilters("tsv");
                                if (filters == null)
                                    filters = dict.getFilters("nol_serviceFilter");
                                if (filters != null) {
                                    dict.applyFilters(map, filters);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a ping was built and handed to the listener.
     */
    public final boolean sendViewPing(final boolean assetless, final long createTime) {

        final RequestSnapshot mgr = this.viewManager;
        final String s1 = this.processorId;
        final Logger2 logger2 = this.logger;
        if (mgr != null) {
            final AdModelData dict = this.dictionary;
            if (dict != null) {
                /* Check */
                if (creditFlag == null || creditFlag.isEmpty()) {
                    logger2.logCode(8, 'E', "(%s) There should be a credit flag character defined", s1);
                    return false;
                }

                /* Validate sectional markers */
                final char cFlag = creditFlag.charAt(0);
                final boolean startSection = segmentPrefix.equalsIgnoreCase(startPrefix);
                int pingResult = 0;
                // The loop repeats only when a non-mode-2 view reports 0, skipping that result.
                // Any other non-negative result builds a ping and returns, and a negative result
                // ends with false. It runs at most 100 times.
                for (int k = 0; k < 100 && pingResult >= 0; k++) {

                    final IVMPacket ctx = pingInfo;
                    ctx.prepare(startSection, assetless, controllerType, cFlag, breakout);
                    pingResult = mgr.nextPing(ctx);
                    if (pingResult < 0)
                        break;

                    logger2.log('D', "(%s) ping info crdt(%d) sgnt(%d) sgPlTme(%d) ssPlTme(%d) pc(%s) fd(%s) ptrn(%s) stn(%s) pngTme(%d) brkt(%s) prfx(%s)", processorId, pingResult, ctx.segment, ctx.segmentPlayTime, ctx.sessionPlayTime, ctx.pcCid, ctx.fdCid, ctx.pattern, ctx.stationId, ctx.pingTime, ctx.breakout, segmentPrefix);

                    final int product = this.viewMode;

                    /* Validate prefix chain in LIVE streams */
                    if (product == 2) {
                        if (pingResult > 0) {
                            final List<String> callbacks = dict.getFilters("onViewWon");
                            if (callbacks != null)
                                dict.applyFilters(null, callbacks);
                            segmentPrefix = dict.getValue("nol_segmentPrefix");
                        }
                    } else if (pingResult == 0) {
                        continue;
                    }

                    // segmentIndex grows by one per built ping until it equals segmentLimit, which
                    // then stops playhead and periodic pings.
                    if (segmentLimit > segmentIndex) {
                        /* Increment segment id */
                        segmentIndex++;
                    }

                    final long timestamp = ctx.pingTime;
                    dict.updatePingTime(ctx.pingKey, timestamp);

                    final HashMap<String, String> params = new HashMap<>();

                    /* Add breakout details specifically */
                    params.put("nol_currSeg", String.valueOf(ctx.segment));
                    params.put("nol_timeSpentViewing", String.valueOf(ctx.sessionPlayTime));
                    params.put("nol_segmentTimeSpent", String.valueOf(ctx.segmentPlayTime));
                    params.put("nol_breakout", ctx.breakout);
                    params.put("nol_duration", ctx.pattern);
                    params.put("nol_segmentPrefix", segmentPrefix);
                    // Pending ID3 data is attached once in view mode 2, formatted as
                    // sequence:clock:flag:data, for example "0:S:99:abc". With both cid values
                    // empty the call returns false, and the data stays pending.
                    if (pendingId3Data != null && pendingId3Data.length() > 0 && product == 2) {
                        String feedId1 = mgr.fdCidValue;
                        String feedId2 = mgr.pcCidValue;
                        if (((feedId1 == null || feedId1.isEmpty()) && (feedId2 == null || feedId2.isEmpty()))) {
                            return false;
                        }
                        final char cs = dict.getValue("nol_clocksrc").charAt(0);
                        String segmentCode = "99";
                        /* Pick user defined flag for code */
                        if (cs == 'S') {
                            segmentCode = dict.getValue("nol_tsvFlag");
                        } else {
                            segmentCode = dict.getValue("nol_tsvFlagDefault");
                        }
                        if (segmentCode == null || segmentCode.isEmpty())
                            segmentCode = "99";

                        params.put("nol_id3Data", id3Sequence + ":" + cs + ":" + segmentCode + ":" + pendingId3Data);
                        id3Sequence++;
                        pendingId3Data = null;
                    }

                    // A tracked cid kind reports the station id instead of its own cid.
                    params.put("nol_fdcid", useFdCid ? ctx.stationId : ctx.fdCid);
                    params.put("nol_pccid", usePcCid ? ctx.stationId : ctx.pcCid);
                    if (controllerType == 0) {
                        String tsvCode1 = dict.getValue("nol_tsvFlagDefault");
                        if (tsvCode1 == null || tsvCode1.isEmpty())
                            tsvCode1 = "99";
                        params.put("nol_tsvFlag", tsvCode1);
                    }

                    params.put("nol_isLive", Boolean.toString(isLive));
                    params.put("nol_createTime", Long.toString(createTime));

                    final ProcessorManager pm = this.processorManager;
                    if (pm != null) {
                        params.put("nol_limitad", String.valueOf(pm.getLimitAdTracking()));
                        addDeviceParams(params);
                        params.put("nol_bldv", pm.getBuildVersion());

                        pm.refreshVendorId();
                        params.put("nol_veid", "");
                    }

                    final SessionListener listener = this.sessionListener;
                    if (listener != null)
                        params.put("nol_userSessionId", listener.userSessionId);
                    params.put("nol_useroptout", logger2.isUserOptedOut() ? "true" : "");

                    // The per-ping parameters are written into the dictionary before preparePing
                    // reads it.
                    dict.applyParams(null, params);

                    final String preparedPing = preparePing();
                    if (!preparedPing.isEmpty()) {
                        final String csid = PingProcessor.getCsid(dict, appConfig);
                        // View pings go out with type 22 and the caller's creation time. View mode
                        // 2 then clears nol_id3Data so the next ping does not repeat it.
                        pingListener.onPingReady(1, pingSourceId, 22, createTime, preparedPing, csid, null);

                        if (product == 2) {
                            dict.putValue("nol_id3Data", "");
                            logger2.log('I', "Video content has been viewed for %s seconds - product( %s )", dict.getValue("nol_segmentTimeSpent"), ProcessorOwner.productNames[productType]);
                        }
                        return true;
                    } else
                        return false;
                }
                return false;
            }
        }

        // Reached only when the view manager or the dictionary is missing.
        logger2.log('E', "(%s) Cannot send ping without accessing dictionary or view manager objects", s1);
        return false;
    }
}
