/*
 * Copies a station ID response map into one or more AdModelData dictionaries, keyed by asset ID.
 * It then stamps each dictionary with the asset ID and the latest station ID. Errors are caught
 * and logged with the handler's tag.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StationIdResponseHandler implements ResponseHandler {
    public String assetId;
    public HashMap<String, AdModelData> dictionaries;
    public final Logger2 logger;
    public String stationId;
    public String tag;

    /**
     * A null or empty station ID becomes "". With a null adModelData, the dictionary map stays
     * empty and tag and assetId stay "".
     */
    public StationIdResponseHandler(AdModelData adModelData, String assetId, String tag, String stationId, Logger2 logger) {
        this.tag = "";
        this.stationId = "";
        this.assetId = "";
        this.dictionaries = null;
        this.logger = logger;
        this.stationId = (stationId == null || stationId.isEmpty()) ? "" : stationId;
        this.dictionaries = new HashMap<>();
        if (adModelData != null) {
            this.dictionaries.put(assetId, adModelData);
            this.tag = tag;
            this.assetId = assetId;
        }
    }

    @Override // app.telemetry.ResponseHandler
    public final void onDataReceived(Map map) {
        try {
            // Every dictionary gets the same response. Because fillDictionary can update the
            // shared stationId, later dictionaries see the updated value.
            for (Map.Entry<String, AdModelData> entry : this.dictionaries.entrySet()) {
                fillDictionary(entry.getValue(), map);
            }
        } catch (Exception e) {
            logger.logError(e, 12, "(%s) Failed pushing station ID request response into all dictionaries", this.tag);
        }
    }

    public final void fillDictionary(AdModelData adModelData, Map map) {
        Logger2 logger = this.logger;
        String tag = this.tag;
        try {
            // Keys and values are cast to String. A non-string entry throws, and the catch below
            // logs it, so entries copied before it stay in the dictionary.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                adModelData.putValue((String) entry.getKey(), (String) entry.getValue());
            }
            if (map.containsKey("nol_stationId")) {
                this.stationId = (String) map.get("nol_stationId");
            }
            // These two are written after the loop, so they override any value the response gave
            // for the same keys.
            adModelData.putValue("nol_assetid", this.assetId);
            adModelData.putValue("nol_stationId", this.stationId);
            logger.log('I', "(%s) Received StationId value (%s) for stationId(%s)", tag, "nol_stationId", this.stationId);
        } catch (Exception e) {
            logger.logError(e, 12, "(%s) Failed pushing station ID request response into a dictionary", tag);
        }
    }
}
