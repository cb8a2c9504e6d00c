/*
 * A concrete MeterRequestBase that passes its limits to the base class, supplies a new
 * VideoListLoader as its builder, and packs its fields into a RequestSnapshot.
 */
package app.telemetry;

public final class MeterRequestVariant extends MeterRequestBase {
    public MeterRequestVariant(int minutelyBatchingLimit, int dailyBatchingLimit, int batchingTimeoutSeconds, Logger2 logger, AdModelData configuration) {
        super(minutelyBatchingLimit, dailyBatchingLimit, batchingTimeoutSeconds, logger, configuration);
    }


    @Override
    public final VideoListLoader createBuilder() {
        return new VideoListLoader();
    }

    @Override
    public final RequestSnapshot buildRequest() {
        // The first argument is batchCount times batchSize cast to int, so 3 and 10 give 30; the
        // last two are fixed at false and null.
        return new RequestSnapshot((int) (this.batchCount * this.batchSize), (int) this.batchSize, (int) this.flushInterval, this.channel, this.sessionId, this.state, this.priority, this.minutelyBatchingLimit,
                this.dailyBatchingLimit, this.batchingTimeoutSeconds, (int) this.minInterval, (int) this.maxInterval, this.retryLimit, this.logger, false, null);
    }


}
