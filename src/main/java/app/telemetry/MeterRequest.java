/*
 * Carries one metering HTTP request from queueing to completion. queueRequest swaps a legacy or
 * tracking domain in the URL for the configured non-tracking domain, stores the URL, type and
 * mode, and adds the request to the shared ConnectionSettings pending list. run then calls
 * sendRequest, which posts a start event (1) to the callback's blocking queue, executes the HTTP
 * call, and posts event 3 on success or event 2 on a listed error status. Exceptions become event
 * 2 with a synthetic status code, and a finally block reports the request complete to the shared
 * queue.
 */
package app.telemetry;

import response.HttpResponse;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import http.HttpConnection;

public final class MeterRequest implements Runnable {
    // HTTP status codes that are reported as a failed request
    public final String[] errorCodes = {
            "400", "401", "402", "403", "404", "405", "406", "407", "408", "409", "410", "411", "412", "413", "414", "415",
            "500", "501", "502", "503", "504", "505"
    };
    /**
     * Identifies this request in its log lines and in each RequestEvent posted to the callback
     * queue.
     */
    public String tag;
    /**
     * Replaced with a new HttpConnection on each sendRequest and null until the first send.
     */
    public HttpConnection connection = null;
    public String body = "";
    public String method = "GET";
    /**
     * Set by queueRequest to 1, or to 2 for POST; sendRequest rejects any other value, so running
     * while it is still the initial 0 fails.
     */
    public int requestType = 0;
    /**
     * Passed from run into sendRequest, where it only chooses the log message; 0 marks a config
     * request.
     */
    public int requestMode = 0;
    public BaseRequest callback;
    /**
     * Shared with other requests: its monitor guards the stopped flag and pending list, and
     * completeRequest is called on it after every send.
     */
    public ConnectionSettings requestQueue;
    public boolean secure;
    public Logger2 logger;
    public int connectTimeout;
    public int readTimeout;
    public String url = "";

    /**
     * Only stores its arguments; url, method, body, type and mode keep their defaults until
     * queueRequest or direct assignment changes them.
     */
    public MeterRequest(String tag, BaseRequest request, int connectTimeout, int readTimeout, boolean secure, Logger2 logger2, ConnectionSettings requestQueue) {
        try {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.tag = tag;
            this.secure = secure;
            this.callback = request;
            this.logger = logger2;
            this.requestQueue = requestQueue;
        } catch (Exception e) {
            this.logger.logException(e, 9, "Failed to instantiate the meter request object");
        }
    }

    @Override
    public final void run() {
        // Uses the mode stored by queueRequest, so the request must be queued before a worker runs
        // it.
        sendRequest(this.requestMode);
    }

    /**
     * Returns false only when there is no callback or a step throws; the URL is rewritten before
     * anything is stored.
     */
    public final boolean queueRequest(int configRequest, String url2) {
        // The comparison ignores case, so "post" also gives type 2, and every other method string
        // gives 1.
        int requestType2 = this.method.equalsIgnoreCase("POST") ? 2 : 1;
        Logger2 currentLogger = this.logger;
        if (currentLogger != null) {
            Clock clock = currentLogger.clock;
            if (clock != null) {
                String nonTrackingDomain = "";
                if (url2 != null) {
                    Logger2 clockLogger = clock.logger;
                    AdModelData modelData;
                    AdModelHolder modelHolder;
                    // The rewrite needs the logger, its clock, the clock's logger and the model
                    // data to be present; if any is missing, the URL is kept as given.
                    if (clockLogger != null && (modelHolder = clockLogger.modelHolder) != null) {
                        modelData = modelHolder.modelData;
                    } else {
                        modelData = null;
                    }
                    if (modelData != null && clockLogger != null) {
                        String legacyDomain = modelData.getValue("nol_legacyDomain");
                        if (legacyDomain == null) {
                            legacyDomain = "";
                        }
                        String trackingDomain = modelData.getValue("nol_TrackingDomain");
                        if (trackingDomain == null) {
                            trackingDomain = "";
                        }
                        String configuredDomain = modelData.getValue("nol_nonTrackingDomain");
                        // If no non-tracking domain is configured it stays empty, so a matched
                        // domain is removed from the URL rather than swapped.
                        if (configuredDomain != null) {
                            nonTrackingDomain = configuredDomain;
                        }
                        // Route the request through the non-tracking domain instead of a tracking one
                        if (!legacyDomain.isEmpty() && url2.contains(legacyDomain)) {
                            url2 = url2.replaceFirst(legacyDomain, nonTrackingDomain);
                        } else if (!trackingDomain.isEmpty() && url2.contains(trackingDomain)) {
                            url2 = url2.replaceFirst(trackingDomain, nonTrackingDomain);
                        }
                    }
                }
            }
        }
        try {
            this.url = url2;
            this.requestType = requestType2;
            this.requestMode = configRequest;
            if (this.callback != null) {
                // Creates the callback's queue here so that it exists before any worker picks up
                // this request.
                if (this.callback.eventQueue == null) {
                    this.callback.eventQueue = new LinkedBlockingQueue();
                }
                ConnectionSettings connectionSettings = this.requestQueue;
                // The stopped check, the add and dispatch all run under the shared monitor. A
                // stopped queue drops the request, but true is still returned.
                synchronized (connectionSettings) {
                    if (!connectionSettings.stopped) {
                        connectionSettings.pendingRequests.add(this);
                        connectionSettings.dispatch();
                    }
                }
                return true;
            }
            this.logger.logError(9, 'E', "(%s) No callback object on create", this.tag);
            return false;
        } catch (Exception e) {
            this.logger.logException(e, 9, "(%s) Failed creating HTTP request (%s)", this.tag, url2);
            return false;
        }
    }

    /**
     * Matches the code's decimal string against the list. For example, 404 gives "404" and is an
     * error, while 416, 302 and 999 are not in the list and return false.
     */
    public final boolean isErrorStatus(int statusCode) {
        return Arrays.asList(this.errorCodes).contains(String.valueOf(statusCode));
    }

    /**
     * The event queue is captured before the work starts so that every catch block can post an
     * error event to it.
     */
    public final void sendRequest(int mode) {
        BlockingQueue requestEventQueue = null;
        try {
            // This is thrown before the event queue is captured, so the failure is only logged and
            // no error event is posted.
            if (this.callback == null) {
                throw new IllegalStateException("No request callback object on execution");
            }
            if (this.callback.eventQueue == null) {
                this.callback.eventQueue = new LinkedBlockingQueue();
            }
            LinkedBlockingQueue queue = this.callback.eventQueue;
            requestEventQueue = queue;
            if (queue != null) {
                this.callback.start();
                // Event 1 is posted before the connection is built, so a consumer sees it ahead of
                // the outcome event 2 or 3.
                queue.put(new RequestEvent(1, this.tag, Clock.now(), null, null));
                this.connection = new HttpConnection(this.url, this.connectTimeout, this.readTimeout, this.method, this.body, this.secure, this.logger);
                int currRequestType = this.requestType;
                if (currRequestType == 1 || currRequestType == 2) {
                    // The mode only selects the log text; a value outside 0 to 6 logs nothing, and
                    // the request is still sent.
                    switch (mode) {
                        case 0:
                            logger.log('I', "Config request. Sending message: %s", this.connection.describe());
                            break;
                        case 1:
                            logger.log('D', "Sending message: %s", this.connection.describe());
                            break;
                        case 2:
                            logger.log('D', "Sending message (from pending table): %s", this.connection.describe());
                            break;
                        case 3:
                            logger.log('D', "Sending message (TSV request): %s", this.connection.describe());
                            break;
                        case 4:
                            logger.log('D', "Sending message (Station Id request): %s", this.connection.describe());
                            break;
                        case 5:
                            logger.log('D', "Sending message (CAT request): %s", this.connection.describe());
                            break;
                        case 6:
                            logger.log('D', "Sending message (Immediate Error request): %s", this.connection.describe());
                            break;
                        default:
                            break;
                    }
                    HttpResponse currResponse = this.connection.execute();
                    // Any status outside the list, such as 200 or 302, is posted as event 3.
                    if (isErrorStatus(currResponse.getStatusCode())) {
                        queue.put(new RequestEvent(2, this.tag, Clock.now(), currResponse, null));
                    } else {
                        queue.put(new RequestEvent(3, this.tag, Clock.now(), currResponse, null));
                    }
                } else {
                    throw new IllegalStateException("Invalid HTTP request type received");
                }
            } else {
                throw new IllegalStateException("Callback object has no queue");
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime failures, including the IllegalStateException thrown above, become event 2
            // with a 999 response. For example, running with requestType still 0 ends here.
            logger.log('W', "(%s) %s", this.tag, e.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(999, null, null), e));
                } catch (RuntimeException e2) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e3) {
                    logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (java.net.SocketTimeoutException e5) {
            // A timeout is reported as 408. This catch and the SSL and unknown-host catches must
            // come before the IOException catch because they are its subclasses.
            logger.log('W', "(%s) %s", this.tag, e5.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(408, null, null), e5));
                } catch (RuntimeException e6) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e7) {
                    logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (javax.net.ssl.SSLException e) {
            // TLS failures are reported as status 403.
            logger.log('W', "(%s) %s", this.tag, e.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(403, null, null), e));
                } catch (RuntimeException e2) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e3) {
                    logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (java.net.UnknownHostException e) {
            // A host that cannot be resolved is reported as status 404.
            logger.log('W', "(%s) %s", this.tag, e.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(404, null, null), e));
                } catch (RuntimeException e2) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e3) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (java.io.IOException e) {
            // Any other I/O failure is reported as status 503.
            logger.log('W', "(%s) %s", this.tag, e.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(503, null, null), e));
                } catch (RuntimeException e2) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e3) {
                    logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (Exception e) {
            // Remaining checked exceptions, such as an interrupted put, are reported as 999.
            logger.log('W', "(%s) %s", this.tag, e.getMessage());
            if (requestEventQueue != null) {
                try {
                    requestEventQueue.put(new RequestEvent(2, this.tag, Clock.now(), new HttpResponse(999, null, null), e));
                } catch (RuntimeException e2) {
                    logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.tag);
                } catch (Exception e3) {
                    logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.tag);
                }
            }
        } catch (Error e) {
            // An Error is only logged and no event is posted, but the finally block still runs.
            logger.log('W', "An unrecoverable error encountered inside AppRequestManager#AppRequest thread : %s ", this.tag);
        } finally {
            try {
                // Runs on every path, so the shared queue learns this request finished whether it
                // succeeded, failed or never sent.
                this.requestQueue.completeRequest(this);
            } catch (Exception e) {
                logger.log('W', "Exception occurred. (%s) Could not complete request", this.tag);
            }
        }
    }
}
