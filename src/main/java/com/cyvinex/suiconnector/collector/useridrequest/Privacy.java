/*
 * Wraps the nullable opt-in flag that IDRequestBody serializes under the privacy key as
 * providedOptin.
 */
package com.cyvinex.suiconnector.collector.useridrequest;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Privacy {
    @SerializedName("providedOptin") private Boolean providedOptin;

    public Privacy()
    {

    }

    public Privacy(Boolean providedOptin)
    {
        this.providedOptin = providedOptin;
    }
}
