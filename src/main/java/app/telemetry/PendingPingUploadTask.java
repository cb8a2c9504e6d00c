/*
 * Sends at most one stored pending ping per run, picking the first ping after sorting that is not
 * already in flight. Under the lock, execute exits quietly when the store is empty, the transport
 * is not valid, the device is idle, collection is disabled or blocked, or the store is not
 * writable. It deletes the ids listed in pendingIds, queries the remaining pings, and turns a
 * template ping (type 7) into a URL through its processor. The URL gets send-time, offset and
 * extra parameters, is checked against the retry limit, and then goes to a PingSenderTask.
 */
package app.telemetry;

import android.content.Context;
import android.os.PowerManager;

import app.feed.ui.ItemComparator;
import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class PendingPingUploadTask extends BaseTask {

    /**
     * Must be set before execute runs; a null app makes execute log an error and return false.
     */
    public App app;
    public Utils pingUtils;
    /**
     * Ids of pings already handed to a sender, keyed by ping id; execute skips any ping whose id
     * is a key here, and a null map skips none.
     */
    public HashMap pendingMap;
    /**
     * Ids that deletePings removes from table 2 at the start of each run, before the query.
     */
    public ArrayList pendingIds;
    /**
     * Taken around all selection and sending, so runs that share this lock do not interleave.
     */
    public ReentrantLock lock;

    public PendingPingUploadTask(TaskQueue queue, String id, long firstFire, long delay) {
        super(queue, id, firstFire, delay);
    }

    /**
     * Returns false only when app or one of its required objects is missing; every other path,
     * including caught exceptions and errors, returns true.
     */
    @Override
    public final boolean execute() {
        HashMap pending_map = pendingMap;
        AdModelData processorParams = null;
        String parsed = "";
        ArrayList pending_ids = pendingIds;
        Utils utils = pingUtils;
        ReentrantLock pending_lock = lock;

        App app = this.app;
        if (app == null) {
            AppLog.log('E', "Could not send pings from PENDING table! AppApi object is null.");
            return false;
        }

        Database database = app.database;
        AppConfig app_config = app.config;
        ConnectionSettings app_request_manager = app.connectionSettings;
        PingSequencer processor_manager = app.processorManager;

        if (database == null || app_config == null || app_request_manager == null || processor_manager == null || utils == null) {
            app.logWithCode(10, 'E', "Could not send pings from PENDING table. Missing cache, config, request manager or processor manager objects");
            return false;
        }

        try {
            pending_lock.lock();

            // Each check from here on ends the run with true and leaves the stored pings for a
            // later run.
            if (database.count() <= 0) {
                return true;
            }

            if (!NetworkMonitor.INSTANCE.validateTransport()) {
                return true;
            }

            PowerManager powerManager = (PowerManager) utils.context.getSystemService(Context.POWER_SERVICE);
            boolean deviceIdleMode = powerManager != null && powerManager.isDeviceIdleMode();
            if (deviceIdleMode) {
                return true;
            }

            if (!app_config.enabled) {
                return true;
            }

            if (utils.isBlocked()) {
                return true;
            }

            if (!database.isWritable()) {
                app.log('W', "Database not writable ! Skipping the pending pings.");
                return true;
            }

            // Pings listed in pendingIds are removed first; if that fails, nothing is sent this
            // run.
            if (!database.deletePings(2, pending_ids)) {
                app.log('W', "Unable to delete all the previously sent pings from database ! Skipping the pending pings.");
                return true;
            }

            PendingPing oldest_pending_ping = null;
            long latest_sent_ppid = -1;
            List<PendingPing> queries_found_pending_pings = database.queryPings(2, 0, -1, -1, true);
            // The list is ordered with ItemComparator(6), and the loop below takes the first entry
            // not found in pendingMap.
            Collections.sort(queries_found_pending_pings, new ItemComparator(6));

            // Pick the first pending ping that is not already being sent
            for (PendingPing element : queries_found_pending_pings) {
                long ppid = element.id;

                boolean is_previously_sent_ping = false;
                if (pending_map == null) {
                    is_previously_sent_ping = false;
                } else if (pending_map.containsKey(ppid)) {
                    is_previously_sent_ping = true;
                }

                if (!is_previously_sent_ping) {
                    oldest_pending_ping = element;
                    latest_sent_ppid = ppid;
                    break;
                }
            }

            if (oldest_pending_ping == null) {
                return true;
            }

            String dictionary = "";
            try {
                // The processor's urlTemplate is also the value the error handlers below log as
                // dictionary.
                PingProcessor processor = processor_manager.getProcessor(oldest_pending_ping.processorIndex);
                if (processor != null) {
                    dictionary = processor.urlTemplate;
                    processorParams = processor.params;
                }

                String dictionary2 = oldest_pending_ping.payload;
                int type = oldest_pending_ping.type;
                // Type 7 pings store a JSON payload rather than a URL: the payload is loaded into
                // the processor's params, app values are filled in, and the template is parsed;
                // success relabels the ping as type 3.
                if (type == 7) {
                    if (processorParams != null && dictionary != null && !dictionary.isEmpty()) {
                        if (dictionary2 != null && !dictionary2.isEmpty()) {
                            JSONObject jsonObj = new JSONObject(dictionary2);
                            processorParams.load(jsonObj);
                        }

                        Utils.fillParams(app, processorParams);
                        parsed = processorParams.parse(dictionary);
                        if (!parsed.isEmpty()) {
                            app.log('D', "generate PING from PENDING");
                            type = 3;
                        } else {
                            app.log('W', "parsing failed. Can't send PING from PENDING");
                        }
                    } else {
                        app.log('W', "no dictionary or URL to parse. Can't send PING from PENDING");
                    }
                }

                // A ping that could not be turned into a URL stays pending
                if (type == 7) {
                    return true;
                }

                // For a converted template ping the parsed URL replaces the JSON payload; other
                // types send their payload as stored.
                if (!parsed.isEmpty()) {
                    dictionary2 = parsed;
                }

                if (dictionary2 == null || dictionary2.isEmpty()) {
                    return true;
                }

                int processor_index = oldest_pending_ping.processorIndex;
                long queued_time_ms = oldest_pending_ping.queuedTime;

                PingProcessor prev_processor = null;
                if (processor_manager.processors != null && processor_index >= 0 && processor_index < processor_manager.processors.size()) {
                    prev_processor = (PingProcessor) processor_manager.processors.get(processor_index);
                }

                // Read as (prev_processor != null && prev_processor.type != 9) || type == 13.
                // Example: a ping queued at 1000 and sent at 4500 gets DEFAULTSENDTIME replaced by
                // 4500 and "&vtoff=3500" appended; if the clock reads earlier than queuedTime, no
                // offset is added.
                if (prev_processor != null && prev_processor.type != 9 || type == 13) {
                    long currentTimestamp = Utils.currentMillis();
                    long timeDiff = currentTimestamp - queued_time_ms;
                    dictionary2 = dictionary2.replace("DEFAULTSENDTIME", String.valueOf(currentTimestamp));
                    if (timeDiff >= 0) {
                        dictionary2 = dictionary2 + "&vtoff=" + timeDiff;
                    }
                }

                // Type 15 pings are sent without the extra parameters.
                if (type != 15) {
                    dictionary2 = dictionary2 + Utils.extraParams();
                }

                // Covers placeholders left when the branch above did not run, using a fresh
                // timestamp.
                if (dictionary2.contains("DEFAULTSENDTIME")) {
                    dictionary2 = dictionary2.replace("DEFAULTSENDTIME", String.valueOf(Utils.currentMillis()));
                }

                // The retry count is read from the finished URL itself.
                int retryCount = AppHelpers.parseRetryCount(dictionary2);
                // The limit defaults to 5. If the model exists, nol_maxPingRetry replaces it. A
                // missing or non-numeric value keeps the default.
                int maxRetry = Integer.parseInt("5");
                AppConfig appConfig = app.config;
                if (appConfig != null) {
                    AdModelData adModel = appConfig.adModel;
                    if (adModel != null) {
                        try {
                            maxRetry = Integer.parseInt(adModel.get("nol_maxPingRetry"));
                        } catch (NumberFormatException e) {
                            maxRetry = 5;
                        }
                    }
                }

                // Example: with a limit of 5, a URL carrying a retry count of 6 is deleted from
                // the store without being sent, while a count of 5 is still sent.
                if (retryCount > maxRetry) {
                    Database currentDatabase = app.database;
                    if (currentDatabase != null) {
                        currentDatabase.deletePing(2, latest_sent_ppid);
                    }
                    return true;
                }

                String backupFileName = oldest_pending_ping.backupFileName;
                String backupFileBaseDir = oldest_pending_ping.backupFileBaseDir;
                // The sender receives the shared pending map and id list, which later runs consult
                // for skipping and deletion.
                new PingSenderTask(app_request_manager, dictionary2, latest_sent_ppid, type, processor_index, queued_time_ms, backupFileName, backupFileBaseDir, this.app, pending_map, pending_ids).send();
            } catch (RuntimeException e) {
                // A failure while building or sending this one ping is logged with the processor
                // template, and the run still returns true.
                app.logErrorWithCode(e, 10, "RuntimeException occurred. Failed sending pending ping from PENDING: %s", dictionary);
            } catch (Exception e) {
                app.logErrorWithCode(e, 10, "Exception occurred. Failed sending pending ping from PENDING: %s", dictionary);
            }

        } catch (RuntimeException e) {
            app.logError(e, 'E', "RuntimeException occurred. Error while sending pending pings from PENDING to Census");
        } catch (Exception e) {
            app.logError(e, 'E', "Exception occurred. Error while sending pending pings from PENDING to Census");
        } catch (Error e) {
            app.logError(e, 'E', "An unrecoverable error encountered inside AppTaskPendingUploader#execute : %s ", e.getMessage());
        } finally {
            // The finally block also runs for each early return inside the try, so the lock is
            // released on those paths too.
            if (pending_lock != null) {
                pending_lock.unlock();
            }
        }

        return true;
    }
}
