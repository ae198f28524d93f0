/*
 * Empty marker type; RejectingQueue has a constructor that takes it.
 */
package app.net.task;

public class QueueMarker {
}
