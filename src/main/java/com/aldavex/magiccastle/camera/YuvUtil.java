package com.aldavex.magiccastle.camera;

import android.graphics.Bitmap;

/**
 * JNI bridge to the native "yuvutil" library.
 */
public class YuvUtil
{
	/**
	 * Converts a YUV frame (format 3 NV21, 1 YV12) into the given bitmap, with optional rotation and
	 * mirroring.
	 */
	public static native boolean YUVToBitmap(byte[] data, int format, int width, int height, Bitmap bitmap, int degree, boolean mirror);

	static
	{
		// Loads once when the class is first used; a missing library fails here.
		System.loadLibrary("yuvutil");
	}
}
