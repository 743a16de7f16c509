/*
 * Immutable holder that pairs a session owner with an integer id and the controller info used for
 * callbacks.
 */
package app.dispatch;

public final class ControllerRecord {
    public final SessionOwner owner;
    public final int id;
    public final ControllerInfo callbacks;

    public ControllerRecord(SessionOwner owner, int id, ControllerInfo callbacks) {
        this.owner = owner;
        this.id = id;
        this.callbacks = callbacks;
    }
}
