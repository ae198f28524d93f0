/*
 * Holds fixed int constants for two layouts: the main activity and the media recorder.
 */
package d.q.a;

public final class LayoutRes {

	public static final int 
		activity_main = 0x7f0d001d,
		activity_media_recorder = 0x7f0d001e;
}
