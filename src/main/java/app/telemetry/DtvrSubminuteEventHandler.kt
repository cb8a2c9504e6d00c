/*
 * Turns TSV, ad-model and stop notifications into colon-delimited strings appended to events,
 * keeping only the types named in a comma-separated list read from config at construction.
 * handleTsvResponse is the main entry: for the cid type matching variant, it records the time code
 * and flag, emits a TSV event, then passes rtvod to processTsvDataForBreakout, which calls
 * processVcFromTsv2 to emit VC events when the VC id changes. processAdModel2 and processStopEvent
 * emit AM and ST events using currentTimeCode and stopTimeCode, which this class never assigns.
 * The last* fields hold the prior value, so each event carries both the new and the previous
 * value.
 */
package app.telemetry

import java.util.Locale
import java.util.Timer

/**
 * Variant 1 accepts only sdk_tsvPcCid responses and variant 2 only sdk_tsvFdCid; any other value
 * makes handleTsvResponse ignore every response.
 */
class DtvrSubminuteEventHandler(val logger: Logger2, val variant: Int) {

    var dtvrEnabled: Boolean = false

    var tsvReady: Boolean = false

    var stopPending: Boolean = false

    var pauseTimer: Timer? = null

    var breakoutSent: Boolean = false

    var stopTimeCode: Long = -1L

    /**
     * Time code shown in AM and ST events; while still -1 it formats as "-0001".
     */
    var currentTimeCode: Long = -1L

    var preloadedAdModel: String = ""

    var adModelTimestamp: Long = -1L

    /**
     * Previous ad load flag; "" means none seen yet, so the first AM event repeats the new flag as
     * the previous one.
     */
    var lastAdModelId: String = ""

    /**
     * Previous VC id; "" means no VC event emitted yet.
     */
    var lastVcId: String = ""

    var defaultVcId: String = ""

    /**
     * Previous TSV flag; "" until the first accepted response, whose event then repeats its own
     * flag as the previous one.
     */
    var lastTsvFlag: String = ""

    /**
     * Encoded events in the order they were generated.
     */
    val events: ArrayList<String> = ArrayList()

    var timeCode: String = "0"

    var vcTime: Long = -1L

    var admodelTime: Long = -1L

    var breakoutTime: Long = -1L

    var stopTime: Long = -1L

    var lastEventTime: Long = -1L

    var lastLoadTime: Long = -1L

    var cid: String = ""

    var pendingTsvTime: Long = -1L

    var pendingCid: String = ""

    var pendingCidType: String = ""

    var pendingTimestamp: Long = -1L

    var pendingTsvData: LinkedHashMap<String, String> = LinkedHashMap()

    var pauseTimeoutMs: Long = -1L

    var enabledEventTypes: String = ""

    init {
        // toLong throws NumberFormatException if the configured value is not numeric, which fails
        // construction.
        pauseTimeoutMs = logger.manager.config.getValue("nol_pauseEventTimeoutDTVR").toLong()
        enabledEventTypes = logger.manager.config.getValue("nol_DTVRDataEvents")
    }

    fun handleTsvResponse(timestamp: Long, tsvCid: String, cidType: String, tsvTime: Long, tsvMap: HashMap<String, String>) {
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  handleTSVResponse(" + timestamp + ", " + tsvCid + ", " + cidType + ", " + tsvTime + ", " + tsvMap + ")")
        val tsvFlag: String? = tsvMap.get("nol_tsvFlag")
        val rtvod: String? = tsvMap.get("nol_rtvod")
        // Type match ignores case, so "SDK_TSVPCCID" is also accepted.
        if (cidType.equals("sdk_tsvPcCid", true) && variant == 1) {
            // A cid mismatch stores a copy of the response in the pending fields and returns
            // before any event or state change, leaving timeCode, lastTsvFlag and lastVcId
            // untouched.
            if (tsvCid != cid) {
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Enabling lazy loading of TSV Event Data due to Cid mismatch !")
                this.pendingTsvTime = timestamp
                this.pendingCid = tsvCid
                this.pendingCidType = cidType
                this.pendingTimestamp = tsvTime
                this.pendingTsvData = LinkedHashMap(tsvMap)
                return
            }
            // A missing nol_pcTimeCode key throws NullPointerException here.
            this.timeCode = tsvMap.get("nol_pcTimeCode")!! as String
            // Example: lastTsvFlag "" and tsvFlag "1" give "1" as previous; a later tsvFlag "0"
            // then gives "0:1".
            val flag: String? = if (this.lastTsvFlag == "") tsvFlag else this.lastTsvFlag
            this.lastTsvFlag = tsvFlag!!
            if (this.isEventEnabled("tsv")) {
                val value: String = "TSV:" + timestamp + ":" + formatTimeCode(tsvTime).toString() + ":" + tsvFlag + ":" + flag + ":" + this.timeCode
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value.toString() + ")")
                this.events.add(value)
            }
            // lastTsvFlag is updated even when TSV events are filtered out; a missing nol_rtvod
            // throws here.
            processTsvDataForBreakout(timestamp, tsvTime, rtvod!!)
            return
        }
        // Mirrors the variant 1 path, reading nol_fdTimeCode instead of nol_pcTimeCode.
        if (cidType.equals("sdk_tsvFdCid", true) && this.variant == 2) {
            if (tsvCid != this.cid) {
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Enabling lazy loading of TSV Event Data due to Cid mismatch !")
                this.pendingTsvTime = timestamp
                this.pendingCid = tsvCid
                this.pendingCidType = cidType
                this.pendingTimestamp = tsvTime
                this.pendingTsvData = LinkedHashMap(tsvMap)
                return
            }
            this.timeCode = tsvMap.get("nol_fdTimeCode")!! as String
            val flag2: String? = if (this.lastTsvFlag == "") tsvFlag else this.lastTsvFlag
            this.lastTsvFlag = tsvFlag!!
            if (this.isEventEnabled("tsv")) {
                val value2: String = "TSV:" + timestamp + ":" + formatTimeCode(tsvTime).toString() + ":" + tsvFlag + ":" + flag2 + ":" + this.timeCode
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value2.toString() + ")")
                this.events.add(value2)
            }
            processTsvDataForBreakout(timestamp, tsvTime, rtvod!!)
        }
    }

    fun processTsvDataForBreakout(l: Long, l2: Long, s: String) {
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  processTSVDataForBreakout(" + s + ", " + l + ", " + l2 + ")")
        // A non-empty id equal to lastVcId emits nothing; a new one is emitted, then breakoutSent
        // blocks later VC events until that flag is cleared.
        if (s.length > 0) {
            if (s == this.lastVcId) {
                return
            }
            processVcFromTsv2(l, l2, s)
            this.breakoutSent = true
            return
        }
        // Empty rtvod falls back to defaultVcId, still subject to the breakoutSent and change
        // checks.
        processVcFromTsv2(l, l2, this.defaultVcId)
    }

    fun processVcFromTsv2(timestamp: Long, tsvTime: Long, vcId: String) {
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  processVcFromTsv(" + vcId + ", " + timestamp + ", " + tsvTime + ")")
        // Emits nothing once breakoutSent is true or when the id is unchanged; otherwise lastVcId
        // is updated even if breakout events are filtered out.
        if (!this.breakoutSent && vcId != this.lastVcId) {
            val timeCodeStr: String = formatTimeCode(tsvTime)
            // First VC event uses the new id as both values, e.g. "VC:100:00042:A:A"; later ones
            // give new then previous, "VC:200:00050:B:A".
            if (this.lastVcId == "") {
                if (this.isEventEnabled("breakout")) {
                    val value: String = "VC:" + timestamp + ":" + timeCodeStr.toString() + ":" + vcId + ":" + vcId
                    this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value.toString() + ")")
                    this.events.add(value)
                }
            } else if (this.isEventEnabled("breakout")) {
                val value2: String = "VC:" + timestamp + ":" + timeCodeStr.toString() + ":" + vcId + ":" + this.lastVcId
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value2.toString() + ")")
                this.events.add(value2)
            }
            this.lastVcId = vcId
        }
    }

    fun processAdModel2(adModel: AdModelData, timestamp: Long) {
        val adLoadFlag = adModel.getValue("nol_linearAdLoadFlag")
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  processAdModel(" + adLoadFlag + ", " + timestamp + ")")
        // Requires a non-empty cid and a changed flag; lastAdModelId advances even when admodel
        // events are filtered out.
        if (this.cid.length > 0 && adLoadFlag != this.lastAdModelId) {
            if (this.isEventEnabled("admodel")) {
                val timeCodeStr: String = formatTimeCode(this.currentTimeCode)
                if (!this.lastAdModelId.equals("")) {
                    val value: String = "AM:" + timestamp + ":" + timeCodeStr.toString() + ":" + adLoadFlag + ":" + this.lastAdModelId
                    this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value.toString() + ")")
                    this.events.add(value)
                } else {
                    val value2: String = "AM:" + timestamp + ":" + timeCodeStr.toString() + ":" + adLoadFlag + ":" + adLoadFlag
                    this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value2.toString() + ")")
                    this.events.add(value2)
                }
            }
            this.lastAdModelId = adLoadFlag
        }
        // The preloaded flag and timestamp are saved on every call, including when no event is
        // generated.
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  savePreLoadedAdModelData")
        this.preloadedAdModel = adLoadFlag
        this.adModelTimestamp = timestamp
    }

    /**
     * Case-insensitive match against the trimmed comma-separated entries: "TSV, Breakout" enables
     * "breakout"; an empty list enables nothing but "".
     */
    fun isEventEnabled(s: String): Boolean {
        val locale: Locale = Locale.ROOT
        val s2: String = enabledEventTypes.lowercase(locale)
        val str: String = s.lowercase(locale)
        val strings: List<String> = s2.split(",")
        val trimmedList: List<String> = strings.map { it.trim() }
        return trimmedList.contains(str)
    }

    companion object {
        @JvmStatic
        fun formatTimeCode(l: Long): String {
            // Zero-pads to five characters, sign included: 42 gives "00042", -1 gives "-0001",
            // 123456 stays "123456".
            return String.format(Locale.getDefault(), "%05d", l)
        }
    }

    fun cancelPauseTimer() {
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  cancelPauseTimer")
        // Cancels the timer but keeps the reference in pauseTimer.
        pauseTimer?.cancel()
    }

    fun processStopEvent() {
        this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  processStopEvent")
        // Emits one ST event per pending stop, then clears stopPending even when stop events are
        // filtered out.
        if (stopPending) {
            if (this.isEventEnabled("stop")) {
                val timeCodeStr: String = formatTimeCode(this.currentTimeCode)
                val value: String = "ST:" + this.stopTimeCode + ":" + timeCodeStr.toString()
                this.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + value.toString() + ")")
                this.events.add(value)
            }
            stopPending = false
        }
    }
}
