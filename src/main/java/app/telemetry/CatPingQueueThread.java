/*
 * Buffers API events in a bounded queue and, on its own thread, turns each one into a CAT ping
 * request. Producers call enqueue, which refuses entries once running is false and empties a full
 * queue before adding. run takes entries only while consuming is true. It skips entries with an
 * empty type or a null param, and it stops on an entry whose stopSignal is set. sendCatPing writes
 * the event into the shared context's ad model, expands its nol_catURL template and places a POST
 * request on an async queue.
 */
package app.telemetry;

import app.shared.SharedContext;

import java.util.concurrent.ArrayBlockingQueue;

public final class CatPingQueueThread extends Thread {
    private static final int QUEUE_CAPACITY = 60;
    /**
     * Holds up to QUEUE_CAPACITY (60) entries; enqueue fills it from caller threads and run drains
     * it.
     */
    public final ArrayBlockingQueue queue;
    public final SharedContext context;
    /**
     * Ends the run loop and makes enqueue return false; it becomes false when run takes a stop
     * entry.
     */
    public boolean running = true;
    /**
     * Must be set to true by outside code before run takes anything; while it is false the loop
     * keeps cycling without taking entries.
     */
    public boolean consuming = false;

    public CatPingQueueThread(SharedContext context) {
        this.queue = new ArrayBlockingQueue(QUEUE_CAPACITY);
        this.context = context;
    }

    public final boolean enqueue(ApiInfoEntry apiInfoEntry) {
        SharedContext context = this.context;
        if (!this.running) {
            return false;
        }
        ArrayBlockingQueue arrayBlockingQueue = this.queue;
        if (arrayBlockingQueue == null) {
            return false;
        }
        try {
            // A full queue is dropped rather than blocking the caller
            if (arrayBlockingQueue.size() >= QUEUE_CAPACITY) {
                // Clearing discards every waiting entry, so with a single producer the put below
                // does not block.
                arrayBlockingQueue.clear();
            }
            arrayBlockingQueue.put(apiInfoEntry);
            return true;
        } catch (InterruptedException e) {
            ((App) context.logger).log('D', "InterruptedException occurred while queuing the api info : %s (%s) ", apiInfoEntry.eventType, apiInfoEntry.eventParam);
            return false;
        } catch (Exception e) {
            ((App) context.logger).log('D', "Exception occurred while queuing the api info : %s (%s) ", apiInfoEntry.eventType, apiInfoEntry.eventParam);
            return false;
        }
    }

    @Override
    public final void run() {
        App startLogger = (App) this.context.logger;
        if (startLogger != null) {
            startLogger.log('D', "Started AppCatApiLoggerQueueManager thread");
        }
        while (running) {
            try {
                if (this.consuming) {
                    // take blocks until an entry arrives; an interrupt here is logged and the loop
                    // continues while running stays true.
                    ApiInfoEntry apiInfoEntry = (ApiInfoEntry) this.queue.take();
                    // A stop entry ends the loop without being sent
                    if (apiInfoEntry.stopSignal) {
                        running = false;
                        this.consuming = false;
                        continue;
                    }
                    String eventType = apiInfoEntry.eventType;
                    String param = apiInfoEntry.eventParam;
                    // Entries with an empty type or a null param are dropped without any log.
                    if (!eventType.isEmpty() && param != null) {
                        sendCatPing(eventType, param);
                    }
                }
            } catch (InterruptedException e) {
                App errorLogger = (App) this.context.logger;
                if (errorLogger != null) {
                    errorLogger.log('D', "InterruptedException occurred while de-queuing the api info : %s ", e.getMessage());
                }
            } catch (Exception e2) {
                App errorLogger = (App) this.context.logger;
                if (errorLogger != null) {
                    errorLogger.log('D', "Exception occurred while de-queuing the api info : %s ", e2.getMessage());
                }
            }
        }
        // The shared references are cleared only when a logger is still present; otherwise they
        // are left as they are.
        App finishLogger = (App) this.context.logger;
        if (finishLogger != null) {
            finishLogger.log('D', "Finished AppCatApiLoggerQueueManager thread");
            // With logger and adModel now null, any later sendCatPing call on this context returns
            // at its first check.
            this.context.logger = null;
            this.context.adModel = null;
            this.context.connectionSettings = null;
        }
    }

    public final void sendCatPing(String eventType, String param) {
        SharedContext context = this.context;
        // Returns without logging when run has already cleared the context or the event is
        // incomplete.
        if (context.logger == null || context.adModel == null || eventType.isEmpty() || param == null) {
            return;
        }
        Utils utils = ((App) context.logger).utils;
        String instanceId;
        if (utils != null) {
            // The instance id is refreshed before each ping; without utils an empty string is
            // sent.
            utils.refreshInstanceId();
            instanceId = String.valueOf(utils.instanceId);
        } else {
            instanceId = "";
        }
        String sendTime = String.valueOf(Utils.timestampString());
        ((AdModelData) context.adModel).set("nol_eventtype", eventType);
        ((AdModelData) context.adModel).set("nol_param1", param);
        ((AdModelData) context.adModel).set("nol_param2", "");
        ((AdModelData) context.adModel).set("nol_instid", instanceId);
        ((AdModelData) context.adModel).set("nol_deviceId", "");
        ((AdModelData) context.adModel).set("nol_sendTime", sendTime);
        // The values set above are already in the ad model when parse expands the nol_catURL
        // template; an absent or empty template ends the ping here.
        String catUrl = ((AdModelData) context.adModel).get("nol_catURL");
        if (catUrl == null || catUrl.isEmpty()) {
            return;
        }
        String url = ((AdModelData) context.adModel).parse(catUrl);
        if (url.isEmpty()) {
            return;
        }
        CatPingCallback catPingCallback = new CatPingCallback(context);
        boolean queued = false;
        if (context.connectionSettings != null && !url.isEmpty()) {
            // The request is built only when connection settings exist; otherwise queued stays
            // false and the failure line is logged.
            MeterRequest meterRequest = new MeterRequest("CatPingRequest", catPingCallback, 2000, 2000, false, (App) context.logger, (ConnectionSettings) context.connectionSettings);
            meterRequest.method = "POST";
            queued = meterRequest.queueRequest(5, url);
        }
        App app = (App) context.logger;
        if (queued) {
            app.log('D', "CAT ping request successfully placed on async queue");
        } else {
            app.log('D', "Failed placing CAT ping request on async queue ! ");
        }
    }
}
