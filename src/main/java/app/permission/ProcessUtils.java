/*
 * Finds the name of the current process by matching its pid against the running app processes that
 * ActivityManager reports.
 */
package app.permission;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.AppContextHolder;

/**
 * 进程帮助类
 */
public class ProcessUtils {
    public static Boolean mainProcessCache = null;
    public static Boolean secondProcessCache = null;

    public static String getProcessName() {
        Context context = AppContextHolder.getInstance().application;
        String processName = "";
        // When no reported process matches this pid, the empty string is returned.
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                processName = info.processName;
                break;
            }
        }
        return processName;

    }
}
