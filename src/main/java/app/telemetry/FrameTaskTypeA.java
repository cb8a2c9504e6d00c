/*
 * Frame task variant whose request copies the task's unit, position, text, value and timing fields
 * into a RequestSnapshot and whose state is a new, empty Packet.
 */
package app.telemetry;

public final class FrameTaskTypeA extends FrameTask {
    public FrameTaskTypeA(int taskId, int taskType, int interval, Logger2 logger2, AdModelData adModelData) {
        super(taskId, taskType, interval, logger2, adModelData);
    }

    @Override // app.telemetry.FrameTask
    public final RequestSnapshot createRequest() {
        // The first argument is the total size, unitCount times unitSize. Every numeric field is
        // cast to int before it is passed on.
        return new RequestSnapshot((int) (this.unitCount * this.unitSize), (int) this.unitSize, (int) this.position, this.identifier, this.description, this.mode, this.status, this.leadingValue, this.middleValue, this.trailingValue, (int) this.elapsed, (int) this.duration, this.sequence, this.logger, false, null);
    }

    @Override // app.telemetry.FrameTask
    public final Packet createState() {
        return new Packet();
    }
}
