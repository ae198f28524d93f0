package com.aldavex.magiccastle.foundation.app;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.permission.PermissionHelper;

import butterknife.ButterKnife;

/**
 * Base of every screen: onCreate hands over to initData, setContentView binds the screen's views,
 * and the system's permission answers go to PermissionHelper.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Taps on the same view closer together than this are dropped by isFastClick.
     */
    public static final long FAST_CLICK_MILLIS = 500L;
    /**
     * Static, so the check spans all screens: a tap on another screen's view with the same id
     * counts too.
     */
    public static long lastClickTime;
    public static int lastClickId = View.NO_ID;

    public boolean resumed;
    public boolean stateSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate; subclasses set up in initData, not in onCreate.
        initData(savedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after inflation so that ButterKnife finds the new views.
        ButterKnife.bind(this);
    }

    /**
     * A null view (a call from code, not a tap) is never fast.
     */
    public static boolean isFastClick(View view) {
        if (view == null) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        // Fast only for the same view id within 500 ms: taps on A at 1000 and 1300 ms give true,
        // then B at 1400 ms gives false.
        boolean fast = view.getId() == lastClickId && now - lastClickTime < FAST_CLICK_MILLIS;
        lastClickTime = now;
        lastClickId = view.getId();
        return fast;
    }

    public boolean getResumed() {
        return resumed;
    }

    public boolean getStateSaved() {
        return stateSaved;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // stateSaved is true from onSaveInstanceState to the next onResume, the span in which
        // fragment commits fail.
        stateSaved = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every answer goes to PermissionHelper; requestCode is not passed on.
        PermissionHelper.onPermissionResult(permissions, grantResults);
    }
}
