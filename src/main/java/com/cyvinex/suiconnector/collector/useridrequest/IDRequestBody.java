/*
 * Builds the JSON body of an ID request. A constructor stores the privacy opt-in, the tracking
 * flag and the identifier values, and toJSON serializes the object with Gson under each field's
 * SerializedName key, including the fixed source and version strings.
 */
package com.cyvinex.suiconnector.collector.useridrequest;

import com.cyvinex.suiconnector.collector.OldSui;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("unused")
public class IDRequestBody {
    @SerializedName("source") private final String source = "sensic-sdk-android";
    @SerializedName("version") private final String version = "2";
    @SerializedName("privacy") private Privacy privacy;
    @SerializedName("tracking") private boolean tracking;
    @SerializedName("id") private ID id;

    public IDRequestBody() {}

    /**
     * providedOptin is boxed, so a null here gives a Privacy whose flag Gson leaves out of the
     * JSON by default.
     */
    public IDRequestBody(String instanceID, Boolean providedOptin, boolean tracking, String suiAc, OldSui oldSuiAc, String advertisingId, Map<String, String> extId)
    {
        this.privacy = new Privacy(providedOptin);
        this.tracking = tracking;
        this.id = new ID();
        this.id.setInstanceID(instanceID);
        this.id.setAdvertisingId(advertisingId);
        this.id.setSuiAc(suiAc);
        this.id.setOldSuiAc(oldSuiAc);
        this.id.setExtId(extId);
    }

    /**
     * Only the instance ID is set on the new ID; the other identifier setters are not called.
     */
    public IDRequestBody(String instanceID, boolean providedOptin, boolean tracking)
    {
        this.privacy = new Privacy(providedOptin);
        this.tracking = tracking;
        this.id = new ID();
        this.id.setInstanceID(instanceID);
    }

    public String toJSON()
    {
        return new Gson().toJson(this);
    }
}
