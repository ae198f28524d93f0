/*
 * Keeps a RecyclerView scrolling on its own by 2 px on each axis about every 16 ms, and pauses
 * that while a finger is down. start() sets both flags and posts pollTask. pollTask scrolls and
 * reposts itself only while running and autoPollEnabled are both true. stop() clears running and
 * drops any queued post. stop() leaves autoPollEnabled set, so lifting, cancelling or leaving a
 * touch restarts polling.
 */
package com.aldavex.magiccastle.foundation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPollRecyclerView extends RecyclerView {
    public boolean running;

    public boolean autoPollEnabled;

    /**
     * Scrolls 2 px and polls again one frame later while running.
     */
    public Runnable pollTask;

    public boolean start() {
        if (running) {
            // Restarting first removes every queued pollTask, so a second start() leaves one
            // repost chain instead of two running at double speed.
            stop();
        }


        autoPollEnabled = true;
        running = true;
        postDelayed(pollTask, 16L);
        return true;
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Resume polling once the touch ends, if it had been started before
                if (autoPollEnabled) {
                    start();
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // pollTask is built here, so start() always has a runnable to post; the one-argument
        // constructor reaches this with null attrs.
        pollTask = new Runnable() {
            @Override
            public void run() {
                if (running && autoPollEnabled) {
                    // RecyclerView.scrollBy applies only the axes its layout manager can scroll,
                    // so with vertical scrolling turned off just the 2 px horizontal step moves
                    // the list.
                    scrollBy(2, 2);
                    postDelayed(pollTask, 16L);
                }
            }
        };
    }
}
