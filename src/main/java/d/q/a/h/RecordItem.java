/*
 * Pairs a public label with a path string; both fields are writable by any caller and start as
 * null.
 */
package d.q.a.h;

public class RecordItem {
	public String label;
	public String path;

	
	
	public void setSelected(boolean selected) {
	}
}
