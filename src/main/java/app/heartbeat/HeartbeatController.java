package app.heartbeat;

/** A party that takes part in heartbeat logging; the container supplies the set of them. */
public interface HeartbeatController {
}
