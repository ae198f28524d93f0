/*
 * Checked exception whose message is always "Camera Error"; the caller's code travels in
 * mErrorCode.
 */
package com.aldavex.magiccastle.camera;

public class CameraErrorException extends Exception
{
	public int mErrorCode;

	public CameraErrorException(int errCode)
	{
		super("Camera Error");
		this.mErrorCode = errCode;
	}

	public int getCode()
	{
		return this.mErrorCode;
	}
}
