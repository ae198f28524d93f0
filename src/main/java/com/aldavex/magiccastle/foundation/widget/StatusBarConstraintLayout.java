package com.aldavex.magiccastle.foundation.widget;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar of a full-screen page: transparent over the page, with dark or light icons.
 */
public class StatusBarConstraintLayout
{
	public static void applyStatusBar(Activity activity, boolean darkFont)
	{
		// init() applies the settings; darkFont true gives dark icons for a light page.
		ImmersionBar.with(activity).statusBarDarkFont(darkFont).init();
	}
}
