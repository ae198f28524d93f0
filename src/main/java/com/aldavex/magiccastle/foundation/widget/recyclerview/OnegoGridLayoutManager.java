/*
 * A GridLayoutManager that never scrolls vertically, and turns an IndexOutOfBoundsException thrown
 * during horizontal scrolling into a logged error instead of a crash.
 */
package com.aldavex.magiccastle.foundation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OnegoGridLayoutManager extends GridLayoutManager {
	public OnegoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		try {
			return super.scrollHorizontallyBy(dx, recycler, state);
		} catch (IndexOutOfBoundsException e) {
			Log.e("hello", "scrollHorizontallyBy, IndexOutOfBoundsException");
			e.printStackTrace();
			// Returning 0 reports that no distance was consumed, so RecyclerView handles this step
			// as if the list hit its edge.
			return 0;
		}
	}

	@Override
	public boolean canScrollVertically() {
		return false;
	}

}
