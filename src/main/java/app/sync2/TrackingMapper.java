/*
 * Turns playback items into the MediaCollection a player uses. toTrackingData reads an
 * AudioProgressItem and calls buildTrackingData. That builds one stream with one media entry, a
 * cover image, meta info and an optional live config. toTrackingMap turns the tracking list into a
 * JSON map with at most one entry per kind, under the keys "trackingAgf@all" and
 * "trackingPiano@all". createPlaybackPosition separately wraps a play flag and a time in a
 * PlayerConfig. No state is kept, so the methods may be called in any order.
 */
package app.sync2;

import av.t_2;

import app.audioprogress.AudioProgressItem;
import de.norrazo.functionality.common.entities.TrackingType;
import app.model.AssetType;
import app.model.GenericConfig;
import app.model.LiveConfig;
import app.model.MediaCollection;
import app.model.MetaImage;
import app.model.MetaInfo;
import app.model.PlayerConfig;
import app.model.Stream;
import app.model.StreamAudioInfo;
import app.model.StreamMedia;
import app.model.Subtitle;

import kotlin.collections.CollectionsKt;

import de.norrazo.functionality.common.entities.TrackingType.AVPiano;
import de.norrazo.functionality.common.entities.TrackingType.Agf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElementKt;

public final class TrackingMapper {

    /**
     * Shared instance; toTrackingData is the only instance method.
     */
    public static final TrackingMapper INSTANCE = new TrackingMapper();

    /**
     * Only bits 1 (contentId becomes ""), 4 (channel becomes null), 256 (duration becomes null)
     * and 512 (isLive becomes false) are checked; any other bit changes nothing. For example 516 =
     * 512 + 4 keeps contentId and duration but forces channel to null and isLive to false.
     */
    public static MediaCollection buildTrackingData(TrackingMapper trackingMapper, String contentId, String title, String channel, String imageUrl, String streamUrl, boolean isAudio, Integer duration, boolean isLive, List trackings, int defaults) {
        // each set bit in defaults replaces the matching optional argument with its default
        if ((defaults & 1) != 0) {
            contentId = "";
        }
        String channelOrDefault = (defaults & 4) != 0 ? null : channel;
        Integer durationOrDefault = (defaults & 256) != 0 ? null : duration;
        boolean liveOrDefault = (defaults & 512) != 0 ? false : isLive;
        // A null duration stays null in the meta info; otherwise the integer is widened, so 1800
        // becomes 1800.0.
        Double durationSeconds = durationOrDefault != null ? Double.valueOf(durationOrDefault.intValue()) : null;
        // Used only when imageUrl is null, for audio and video alike.
        String fallbackImageUrl = "https://images.media.example/image/89045d82-5cd5-46ad-8f91-73911add30ee/AAABgRPM4E0/AAABg8tMTgI/16x9-1920/logo-100.jpg";
        MetaImage image;
        // Audio gets an AUDIO image and anything else a PREVIEW image; the URL choice is the same
        // for both.
        if (isAudio) {
            image = new MetaImage(AssetType.AUDIO, imageUrl != null ? imageUrl : fallbackImageUrl, null, null, null, null, null, null);
        } else {
            image = new MetaImage(AssetType.PREVIEW, imageUrl != null ? imageUrl : fallbackImageUrl, null, null, null, null, null, null);
        }
        // The image array always has exactly one element, and title is passed on as given, null or
        // not.
        MetaInfo metaInfo = new MetaInfo(durationSeconds, null, title, null, null, channelOrDefault, null, null, null, null, null, new MetaImage[]{image}, null, null);
        StreamMedia media;
        // isAudio also picks the MIME type: "audio/mp3" for audio, the HLS playlist type
        // "application/vnd.apple.mpegurl" otherwise, each with one default StreamAudioInfo.
        if (isAudio) {
            media = new StreamMedia(streamUrl, "audio/mp3", null, null, null, null, false, null, null, null, null, new StreamAudioInfo[]{new StreamAudioInfo()});
        } else {
            media = new StreamMedia(streamUrl, "application/vnd.apple.mpegurl", null, null, null, null, false, null, null, null, null, new StreamAudioInfo[]{new StreamAudioInfo()});
        }
        // Exactly one stream, flagged with isAudio, holding the single media entry.
        Stream[] streams = {new Stream(Boolean.valueOf(isAudio), new StreamMedia[]{media})};
        // A live config is attached only when the live flag survives the mask; otherwise that slot
        // is null.
        LiveConfig liveConfig = liveOrDefault ? new LiveConfig() : null;
        // Subtitles are always an empty array, and the tracking list is converted here, so a null
        // list would fail inside toTrackingMap.
        return new MediaCollection(contentId, null, null, null, streams, new Subtitle[0], liveConfig, metaInfo, toTrackingMap(trackings));
    }

    /**
     * Walks the list in order and writes one JSON object for each Agf or AVPiano entry. Other
     * TrackingType kinds and null elements fail both instanceof checks and are skipped, and an
     * empty list gives an empty map. Each kind has one fixed key, so a later entry of the same
     * kind replaces the earlier value but keeps the earlier position.
     */
    public static LinkedHashMap toTrackingMap(List<? extends TrackingType> elements) {
        // LinkedHashMap keeps keys in first-insertion order, so the Agf key comes first whenever
        // the first Agf entry comes before the first AVPiano entry.
        LinkedHashMap result = new LinkedHashMap();
        Iterator<? extends TrackingType> it = elements.iterator();
        while (it.hasNext()) {
            TrackingType next = it.next();
            if (next instanceof TrackingType.Agf) {
                LinkedHashMap agfData = new LinkedHashMap();
                TrackingType.Agf agf = (TrackingType.Agf) next;
                // Either sub-object may be null; each read below checks for that, and every key is
                // still written, just with null passed to px.j_2.b.
                TrackingType.Agf.AgfMetaDataSDK agfMetaDataSDK = agf.getAgfMetaDataSDK();
                TrackingType.Agf.AgfClipData agfClipData = agf.getAgfClipData();
                JsonPrimitive playerId = px.j_2.b(agf.getPlayerID());
                agfData.put("playerID", playerId);
                JsonPrimitive sfcode = px.j_2.b(agf.getSfcode());
                agfData.put("sfcode", sfcode);
                JsonPrimitive prod = px.j_2.b(agf.getProd());
                agfData.put("prod", prod);
                JsonPrimitive apn = px.j_2.b(agf.getApn());
                agfData.put("apn", apn);
                // Clip keys go in this fixed order through t_2, whose a field is then wrapped as
                // the "clipData" object.
                t_2 clipDataBuilder = new t_2(2);
                clipDataBuilder.d("type", px.j_2.b(agfClipData != null ? agfClipData.getType() : null));
                clipDataBuilder.d("assetid", px.j_2.b(agfClipData != null ? agfClipData.getAssetid() : null));
                clipDataBuilder.d("program", px.j_2.b(agfClipData != null ? agfClipData.getProgram() : null));
                clipDataBuilder.d("length", px.j_2.b(agfClipData != null ? agfClipData.getLength() : null));
                clipDataBuilder.d("title", px.j_2.b(agfClipData != null ? agfClipData.getTitle() : null));
                clipDataBuilder.d("nol_c0", px.j_2.b(agfClipData != null ? agfClipData.getNolC0() : null));
                clipDataBuilder.d("nol_c2", px.j_2.b(agfClipData != null ? agfClipData.getNolC2() : null));
                clipDataBuilder.d("nol_c5", px.j_2.b(agfClipData != null ? agfClipData.getNolC5() : null));
                clipDataBuilder.d("nol_c7", px.j_2.b(agfClipData != null ? agfClipData.getNolC7() : null));
                clipDataBuilder.d("nol_c9", px.j_2.b(agfClipData != null ? agfClipData.getNolC9() : null));
                clipDataBuilder.d("nol_c10", px.j_2.b(agfClipData != null ? agfClipData.getNolC10() : null));
                clipDataBuilder.d("nol_c12", px.j_2.b(agfClipData != null ? agfClipData.getNolC12() : null));
                clipDataBuilder.d("nol_c16", px.j_2.b(agfClipData != null ? agfClipData.getNolC16() : null));
                clipDataBuilder.d("nol_c18", px.j_2.b(agfClipData != null ? agfClipData.getNolC18() : null));
                agfData.put("clipData", new JsonObject(clipDataBuilder.a));
                LinkedHashMap metaData = new LinkedHashMap();
                // Only two metadata keys are written, both read from agfMetaDataSDK and present
                // even when it is null.
                JsonPrimitive censusCategory = px.j_2.b(agfMetaDataSDK != null ? agfMetaDataSDK.getCensuscategory() : null);
                metaData.put("censuscategory", censusCategory);
                JsonPrimitive livestream = px.j_2.b(agfMetaDataSDK != null ? agfMetaDataSDK.getLivestream() : null);
                metaData.put("livestream", livestream);
                agfData.put("agfMetaDataSDK", new JsonObject(metaData));
                // One fixed key, so only the last Agf entry in the list reaches the result.
                result.put("trackingAgf@all", new JsonObject(agfData));
            } else if (next instanceof TrackingType.AVPiano) {
                LinkedHashMap pianoData = new LinkedHashMap();
                LinkedHashMap configData = new LinkedHashMap();
                LinkedHashMap dimensions = new LinkedHashMap();
                TrackingType.AVPiano aVPiano = (TrackingType.AVPiano) next;
                TrackingType.AVPiano.AVPianoConfig aVPianoConfig = aVPiano.getConfig();
                TrackingType.AVPiano.AVContent aVContent = aVPiano.getAvContent();
                // Without a config or a transform map, dimensionTransform is still written, as an
                // empty JSON object.
                if (aVPianoConfig != null) {
                    Map<String, String> dimensionTransform = aVPianoConfig.getDimensionTransform();
                    if (dimensionTransform != null) {
                        for (Map.Entry<String, String> entry : dimensionTransform.entrySet()) {
                            dimensions.put(entry.getKey(), px.j_2.b(entry.getValue()));
                        }
                    }
                }
                configData.put("dimensionTransform", new JsonObject(dimensions));
                // Events follow the same rule: a missing config or list gives an empty JSON array,
                // never a missing key.
                ArrayList events = new ArrayList();
                if (aVPianoConfig != null) {
                    Iterable<String> iterable = aVPianoConfig.getEvents();
                    if (iterable != null) {
                        Iterator<String> it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            events.add(px.j_2.b(it2.next()));
                        }
                    }
                }
                configData.put("events", new JsonArray(events));
                pianoData.put("config", new JsonObject(configData));
                t_2 contentBuilder = new t_2(2);
                // Duration and the ATI site are the only fields built with
                // JsonElementKt.JsonPrimitive: JsonNull when absent, a JSON number otherwise, so
                // 3600L gives 3600.
                Long contentDuration = aVContent != null ? aVContent.getAvContentDuration() : null;
                contentBuilder.d("n:av_content_duration", contentDuration == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(contentDuration));
                contentBuilder.d("s:av_content", px.j_2.b(aVContent != null ? aVContent.getAvContent() : null));
                contentBuilder.d("av_content_id", px.j_2.b(aVContent != null ? aVContent.getAvContentId() : null));
                contentBuilder.d("s:av_content_type", px.j_2.b(aVContent != null ? aVContent.getAvContentType() : null));
                contentBuilder.d("s:av_broadcasting_type", px.j_2.b(aVContent != null ? aVContent.getAvBroadcastingType() : null));
                // Keys with the "b:" prefix go through px.j_2.a instead of b, as does isEnabled
                // below.
                contentBuilder.d("b:av_web_only", px.j_2.a(aVContent != null ? aVContent.getAvWebOnly() : null));
                contentBuilder.d("b:av_full_show", px.j_2.a(aVContent != null ? aVContent.getAvFullShow() : null));
                contentBuilder.d("s:av_player", px.j_2.b(aVContent != null ? aVContent.getAvPlayer() : null));
                contentBuilder.d("s:av_content_creator", px.j_2.b(aVContent != null ? aVContent.getAvContentCreator() : null));
                contentBuilder.d("s:av_content_external_id", px.j_2.b(aVContent != null ? aVContent.getAvContentExternalId() : null));
                contentBuilder.d("s:av_content_crid", px.j_2.b(aVContent != null ? aVContent.getAvContentCrid() : null));
                contentBuilder.d("s:av_institution", px.j_2.b(aVContent != null ? aVContent.getAvInstitution() : null));
                contentBuilder.d("s:av_publisher", px.j_2.b(aVContent != null ? aVContent.getAvPublisher() : null));
                contentBuilder.d("s:av_content_url", px.j_2.b(aVContent != null ? aVContent.getAvContentUrl() : null));
                contentBuilder.d("d:av_publication_time", px.j_2.b(aVContent != null ? aVContent.getAvPublicationTime() : null));
                // The ATI tag settings form their own object under "atiTagConfig", with the output
                // key spelled "addEventURL".
                LinkedHashMap atiTagData = new LinkedHashMap();
                TrackingType.AVPiano.AtiTagConfig atiTagConfig = aVContent != null ? aVContent.getAtiTagConfig() : null;
                Integer site = atiTagConfig != null ? atiTagConfig.getSite() : null;
                JsonPrimitive siteValue = site == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(site);
                atiTagData.put("site", siteValue);
                JsonPrimitive collectDomain = px.j_2.b(atiTagConfig != null ? atiTagConfig.getCollectDomain() : null);
                atiTagData.put("collectDomain", collectDomain);
                JsonPrimitive addEventUrl = px.j_2.b(atiTagConfig != null ? atiTagConfig.getAddEventUrl() : null);
                atiTagData.put("addEventURL", addEventUrl);
                contentBuilder.d("atiTagConfig", new JsonObject(atiTagData));
                contentBuilder.d("s:technical_tagging_guide", px.j_2.b(aVContent != null ? aVContent.getTechnicalTaggingGuide() : null));
                contentBuilder.d("s:site_level2", px.j_2.b(aVContent != null ? aVContent.getSiteLevel2() : null));
                contentBuilder.d("s:tgp_product_platform", px.j_2.b(aVContent != null ? aVContent.getTgpProductPlatform() : null));
                contentBuilder.d("b:product_login", px.j_2.a(aVContent != null ? aVContent.getProductLogin() : null));
                // Authors, keywords and external tags each become a JSON array of px.j_2.b
                // results, empty when aVContent or the list is null, so these keys are always
                // present.
                ArrayList authors = new ArrayList();
                if (aVContent != null) {
                    Iterable<String> iterable2 = aVContent.getContentAuthors();
                    if (iterable2 != null) {
                        Iterator<String> it3 = iterable2.iterator();
                        while (it3.hasNext()) {
                            authors.add(px.j_2.b(it3.next()));
                        }
                    }
                }
                contentBuilder.d("content_authors", new JsonArray(authors));
                contentBuilder.d("s:page", px.j_2.b(aVContent != null ? aVContent.getPage() : null));
                contentBuilder.d("s:tgp_page_chapter1", px.j_2.b(aVContent != null ? aVContent.getTgpPageChapter1() : null));
                contentBuilder.d("b:tgp_page_contains_video", px.j_2.a(aVContent != null ? aVContent.getTgpPageContainsVideo() : null));
                contentBuilder.d("b:tgp_page_contains_audio", px.j_2.a(aVContent != null ? aVContent.getTgpPageContainsAudio() : null));
                contentBuilder.d("s:tgp_content_object_type", px.j_2.b(aVContent != null ? aVContent.getTgpContentObjectType() : null));
                contentBuilder.d("d:tgp_content_publication_time", px.j_2.b(aVContent != null ? aVContent.getTgpContentPublicationTime() : null));
                contentBuilder.d("s:tgp_content_external_id", px.j_2.b(aVContent != null ? aVContent.getTgpContentExternalId() : null));
                contentBuilder.d("s:tgp_content_id", px.j_2.b(aVContent != null ? aVContent.getTgpContentId() : null));
                contentBuilder.d("s:tgp_content_content_type", px.j_2.b(aVContent != null ? aVContent.getTgpContentContentType() : null));
                contentBuilder.d("d:tgp_content_last_editorial_update", px.j_2.b(aVContent != null ? aVContent.getTgpContentLastEditorialUpdate() : null));
                ArrayList keywords = new ArrayList();
                if (aVContent != null) {
                    Iterable<String> iterable3 = aVContent.getTgpContentKeywords();
                    if (iterable3 != null) {
                        Iterator<String> it4 = iterable3.iterator();
                        while (it4.hasNext()) {
                            keywords.add(px.j_2.b(it4.next()));
                        }
                    }
                }
                contentBuilder.d("a:s:tgp_content_keywords", new JsonArray(keywords));
                contentBuilder.d("s:tgp_content_creator", px.j_2.b(aVContent != null ? aVContent.getTgpContentCreator() : null));
                contentBuilder.d("s:tgp_content_creator_institution", px.j_2.b(aVContent != null ? aVContent.getTgpContentCreatorInstitution() : null));
                contentBuilder.d("s:tgp_content_broadcast_station", px.j_2.b(aVContent != null ? aVContent.getTgpContentBroadcastStation() : null));
                contentBuilder.d("b:tgp_content_broadcast_reference", px.j_2.a(aVContent != null ? aVContent.getTgpContentBroadcastReference() : null));
                ArrayList externalTags = new ArrayList();
                if (aVContent != null) {
                    Iterable<String> iterable4 = aVContent.getTgpContentExternalTags();
                    if (iterable4 != null) {
                        Iterator<String> it5 = iterable4.iterator();
                        while (it5.hasNext()) {
                            externalTags.add(px.j_2.b(it5.next()));
                        }
                    }
                }
                contentBuilder.d("a:s:tgp_content_external_tags", new JsonArray(externalTags));
                contentBuilder.d("s:tgp_content_teaser_image_url", px.j_2.b(aVContent != null ? aVContent.getTgpContentTeaserImageUrl() : null));
                contentBuilder.d("s:tgp_content_url_path", px.j_2.b(aVContent != null ? aVContent.getTgpContentUrlPath() : null));
                contentBuilder.d("s:tgp_content_show_id", px.j_2.b(aVContent != null ? aVContent.getTgpContentShowId() : null));
                contentBuilder.d("s:tgp_content_show", px.j_2.b(aVContent != null ? aVContent.getTgpContentShow() : null));
                contentBuilder.d("s:tgp_content_online_since", px.j_2.b(aVContent != null ? aVContent.getTgpContentOnlineSince() : null));
                contentBuilder.d("s:av_content_creator_state", px.j_2.b(aVContent != null ? aVContent.getTgpContentCreatorState() : null));
                pianoData.put("avContent", new JsonObject(contentBuilder.a));
                // Read from the AVPiano entry itself, not from avContent, so it is written even
                // when avContent is null.
                JsonPrimitive isEnabled = px.j_2.a(aVPiano.isEnabled());
                pianoData.put("isEnabled", isEnabled);
                // As with Agf, a later AVPiano entry overwrites this key.
                result.put("trackingPiano@all", new JsonObject(pianoData));
            }
        }
        return result;
    }

    /**
     * Boxes the play flag and the time into a GenericConfig inside a new PlayerConfig; for example
     * (true, 42.5) gives GenericConfig(TRUE, 42.5).
     */
    public static PlayerConfig createPlaybackPosition(boolean isPlaying, double timeSeconds) {
        GenericConfig generic = new GenericConfig(Boolean.valueOf(isPlaying), Double.valueOf(timeSeconds));
        PlayerConfig config = new PlayerConfig(generic);
        return config;
    }

    public final MediaCollection toTrackingData(AudioProgressItem audioProgressItem) {
        // getProgress() is dereferenced without a check, so items must carry progress; its
        // totalDuration may be null, and then the meta info has no duration.
        String id = audioProgressItem.getId();
        String title = audioProgressItem.getTitle();
        String imageUrl = audioProgressItem.getImageUrl();
        String audioUrl = audioProgressItem.getAudioUrl();
        Integer progress = audioProgressItem.getProgress().totalDuration;
        List trackings = audioProgressItem.getTracking();
        // Always audio and never live. 516 sets bits 4 and 512, forcing channel to null and isLive
        // to false, which are passed that way anyway. Bits 1 and 256 stay clear, so the real id
        // and duration are kept. A null tracking list becomes an empty one, because toTrackingMap
        // iterates the list directly.
        return buildTrackingData(this, id, title, null, imageUrl, audioUrl, true, progress, false, trackings == null ? CollectionsKt.emptyList() : trackings, 516);
    }
}
