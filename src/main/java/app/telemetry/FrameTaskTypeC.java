/*
 * Simple frame task variant whose request passes only size, position, text and elapsed time, with
 * zeros for the three values and the duration.
 */
package app.telemetry;

public final class FrameTaskTypeC extends SimpleFrameTask {
    public FrameTaskTypeC(int taskId, int taskType, AdModelData adModelData, Logger2 logger2) {
        super(taskId, taskType, adModelData, logger2);
    }

    @Override // app.telemetry.SimpleFrameTask
    public final RequestSnapshot buildRequest() {
        // Zeros take the place of the leading, middle and trailing values and of the duration,
        // which this task does not carry.
        return new RequestSnapshot((int) (this.unitCount * this.unitSize), (int) this.unitSize, (int) this.position, this.identifier, this.description, this.mode, this.status, 0, 0, 0, (int) this.elapsed, 0, this.sequence, this.logger, false, null);
    }

    @Override // app.telemetry.SimpleFrameTask
    public final Packet buildState() {
        return new Packet();
    }
}
