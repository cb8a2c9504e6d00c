/*
 * Suspend lambda whose behaviour depends on kind. Kind 0 turns an ApiTopNews into TopNews: each
 * API teaser becomes a LivestreamItem, an HtmlEmbedItem or a StoryItem, and any teaser that can't
 * be built is dropped, so the rest keep their input order. Any other kind resets a FloatSink to 0.
 * invoke builds a fresh instance through create, which stores the argument in data, then runs
 * invokeSuspend, which finishes in one pass without suspending.
 */
package app.teaser.flow;

import app.entities.Teaser;
import app.entities.TopNewsStoryTeaser;
import app.feed.items.HtmlEmbed;
import app.feed.items.HtmlEmbedItem;
import app.feed.items.LivestreamData;
import app.feed.items.LivestreamItem;
import app.feed.items.StoryItem;
import app.feed.items.TopNews;
import app.mediarouter.NullChecks;
import app.ui.FloatSink;
import app.util2.MiscUtils;

import kotlin.Unit;
import at.m_2;

import bt.EmptyList;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.z3_2;

import dates.DateParser;

import de.norrazo.functionality.common.data.model.ApiStreams;
import de.norrazo.functionality.common.data.model.ApiTeaserImage;
import de.norrazo.functionality.common.entities.Streams;
import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.home.data.model.ApiTopNews;
import de.norrazo.functionality.teaser.data.model.ApiHtmlEmbed;
import de.norrazo.functionality.teaser.data.model.ApiHtmlEmbedContent;
import de.norrazo.functionality.teaser.data.model.ApiHtmlEmbedParameters;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiHtmlEmbeds;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiVideoLivestream;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.ApiTeaserType;

import kotlin.jvm.functions.Function2;

import validation.ValueChecks;

public final class TopNewsMapper extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create: an ApiTopNews for kind 0, and a FloatSink for every
     * other kind.
     */
    public Object data;
    public final int kind;



    /**
     * create always passes an arity of 2, matching the two parameters of invoke.
     */
    public TopNewsMapper(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Every kind other than 0 is copied as 1, so the FloatSink branch handles any such kind.
        switch (this.kind) {
            case 0: {
                TopNewsMapper mapper = new TopNewsMapper(2, continuation, 0);
                mapper.data = value;
                return mapper;
            }
            default: {
                TopNewsMapper mapper = new TopNewsMapper(2, continuation, 1);
                mapper.data = value;
                return mapper;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Kind 0 returns the TopNews that invokeSuspend builds. The other branch discards
                // that result and returns Unit.
                return ((TopNewsMapper) create((ApiTopNews) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: {
                TopNewsMapper mapper = (TopNewsMapper) create((FloatSink) p1, (kotlin.coroutines.Continuation) p2);
                Unit unit = Unit.INSTANCE;
                mapper.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ApiTopNews topNews = (ApiTopNews) data;
                kotlin.ResultKt.throwOnFailure(result);
                // getClass throws NullPointerException for a null argument before any field is
                // read.
                topNews.getClass();
                Iterable teasers = topNews.news;
                List items;
                // A missing news list is not an error; it yields TopNews holding
                // EmptyList.INSTANCE.
                if (teasers != null) {
                    ArrayList mapped = new ArrayList();
                    items = mapped;

                    // Each teaser yields at most one item, and a null item is left out at the end
                    // of the loop. For example, a livestream without streams followed by a story
                    // that maps to a TopNewsStoryTeaser gives a list holding only the StoryItem.
                    for (ApiTeaserType next : (Iterable<ApiTeaserType>) teasers) {
                        Object item;
                        if (next instanceof ApiTeaserType$ApiVideoLivestream) {
                            ApiTeaserType$ApiVideoLivestream livestream = (ApiTeaserType$ApiVideoLivestream) next;
                            // a failure turns into null, so the teaser is skipped
                            Object livestreamResult;
                            // Any Throwable raised anywhere in this block, including from the
                            // conversions or the date parsing, drops the whole livestream, not
                            // only the field involved.
                            try {
                                String sophoraId = livestream.sophoraId;
                                NullChecks.checkNotNull(sophoraId);
                                String externalId = livestream.externalId;
                                ValueChecks.checkNotNull(externalId);

                                String title = livestream.title;
                                String topline = livestream.topline;

                                ApiStreams apiStreams = livestream.streams;
                                Streams streams;
                                // A missing streams object, or a null result from converting it,
                                // throws. A livestream without streams is therefore never kept.
                                if (apiStreams == null || (streams = z3_2.Y(apiStreams)) == null) {
                                    throw new IllegalStateException("Streams is null");
                                }
                                ApiTeaserImage mediaImage = livestream.teaserImage;

                                TeaserImage image;
                                // The image and the date are optional: when either is absent it
                                // becomes null and the livestream is still built.
                                if (mediaImage != null) {
                                    image = c4_2.T(mediaImage);
                                } else {
                                    image = null;
                                }

                                String dateText = livestream.date;
                                Date date;
                                if (dateText != null) {
                                    date = DateParser.parse(dateText, "yyyy-MM-dd'T'HH:mm:ss.SSSX");
                                } else {
                                    date = null;
                                }

                                livestreamResult = new LivestreamData(
                                        sophoraId,
                                        externalId,
                                        title,
                                        topline,
                                        streams,
                                        image,
                                        date
                                );
                            } catch (Throwable error) {
                                livestreamResult = new m_2(error);
                            }

                            if (livestreamResult instanceof m_2) {
                                livestreamResult = null;
                            }

                            // At this point the value is either a LivestreamData or null, because
                            // a caught error was replaced by null above, so this cast holds.
                            LivestreamData livestreamData = (LivestreamData) livestreamResult;

                            if (livestreamData != null) {
                                item = new LivestreamItem(livestreamData);
                            } else {
                                item = null;
                            }
                        } else if (next instanceof ApiTeaserType$ApiHtmlEmbeds) {
                            ApiTeaserType$ApiHtmlEmbeds embeds = (ApiTeaserType$ApiHtmlEmbeds) next;

                            // a failure turns into null, so the teaser is skipped
                            Object htmlEmbeds;
                            try {
                                Iterable apiEmbeds = embeds.htmlEmbeds;
                                // A missing embed list throws, just as an empty result does
                                // further down, so both cases drop the teaser.
                                if (apiEmbeds == null) {
                                    throw new IllegalStateException("No valid HtmlEmbeds found");
                                }

                                ArrayList embedList = new ArrayList();

                                for (ApiHtmlEmbed embed : (Iterable<ApiHtmlEmbed>) apiEmbeds) {
                                    ApiHtmlEmbedContent content = embed.htmlEmbed;
                                    HtmlEmbed htmlEmbed;
                                    // An entry with no htmlEmbed content is skipped on its own. An
                                    // entry that has content but no usable URL throws, which drops
                                    // the whole teaser, including its valid entries.
                                    if (content != null) {
                                        String url = content.url;
                                        int hash = 0;
                                        // Both strings are "htmlembed-" followed by the URL's
                                        // hashCode, or by 0 when the URL is null, so a null URL
                                        // gives "htmlembed-0".
                                        String embedId = "htmlembed-" + (url != null ? url.hashCode() : 0);
                                        if (url != null) {
                                            hash = url.hashCode();
                                        }
                                        String embedKey = "htmlembed-" + hash;

                                        String service = content.service;
                                        // The label falls back to "HTML Embed", while service
                                        // itself is passed on unchanged, possibly null, as a
                                        // separate argument.
                                        String label = service == null ? "HTML Embed" : service;

                                        ApiHtmlEmbedParameters parameters = embed.parameters;
                                        // Without parameters, topline and headline stay null, and
                                        // both URLs fall back to the content URL.
                                        String topline = parameters != null ? parameters.topline : null;
                                        String headline = parameters != null ? parameters.headline : null;

                                        String urlPortrait;
                                        // A portrait URL in the parameters wins over the content
                                        // URL. With parameters null and a content URL of "u",
                                        // portrait becomes "u"; if both are null, this throws.
                                        if (parameters == null || (urlPortrait = parameters.urlPortrait) == null) {
                                            urlPortrait = content.url;
                                            if (urlPortrait == null) {
                                                throw new IllegalStateException("No URL found for HtmlEmbed");
                                            }
                                        }

                                        String urlLandscape;
                                        // The landscape URL follows the same rule as the portrait
                                        // URL, checked separately, so either one can cause the
                                        // throw.
                                        if (parameters == null || (urlLandscape = parameters.urlLandscape) == null) {
                                            urlLandscape = content.url;
                                            if (urlLandscape == null) {
                                                throw new IllegalStateException("No URL found for HtmlEmbed");
                                            }
                                        }

                                        htmlEmbed = new HtmlEmbed(embedId, embedKey, label, topline, headline, service, urlPortrait, urlLandscape);
                                    } else {
                                        htmlEmbed = null;
                                    }

                                    if (htmlEmbed != null) {
                                        embedList.add(htmlEmbed);
                                    }
                                }

                                // This throws only when no entry produced an HtmlEmbed, for
                                // example when every entry lacked content.
                                if (embedList.isEmpty()) {
                                    throw new IllegalStateException("No valid HtmlEmbeds found");
                                }

                                htmlEmbeds = embedList;
                            } catch (Throwable error) {
                                htmlEmbeds = new m_2(error);
                            }

                            if (htmlEmbeds instanceof m_2) {
                                htmlEmbeds = null;
                            }

                            List embedItems = (List) htmlEmbeds;
                            if (embedItems != null) {
                                item = new HtmlEmbedItem(embedItems);
                            } else {
                                item = null;
                            }
                        } else {
                            // All other teaser types go through MiscUtils.mapTeaser. Only a result
                            // that is a TopNewsStoryTeaser becomes an item; anything else, null
                            // included, is dropped.
                            Teaser teaser = MiscUtils.mapTeaser(next);
                            if (teaser instanceof TopNewsStoryTeaser) {
                                item = new StoryItem((TopNewsStoryTeaser) teaser);
                            } else {
                                item = null;
                            }
                        }

                        if (item != null) {
                            mapped.add(item);
                        }
                    }
                } else {
                    items = EmptyList.INSTANCE;
                }

                return new TopNews(items);
            }
            default:
                // This branch resets the sink to 0.0 and returns Unit.
                kotlin.ResultKt.throwOnFailure(result);
                ((FloatSink) data).setValue(0.0F);
                return Unit.INSTANCE;
        }
    }
}
