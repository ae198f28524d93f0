/*
 * Carries a sound's name and an on/off flag as a Parcelable, so it can be passed through Intents
 * or Bundles and rebuilt field by field on the other side.
 */
package com.aldavex.magiccastle.activity.vo.sounds;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundsItemVo implements Parcelable
{
	public String soundName;
	
	public boolean enabled;
	
	public SoundsItemVo(Parcel in)
	{
		soundName = in.readString();

		// Read in the order writeToParcel writes; the flag travels as a byte, 1 or 0.
		enabled = in.readByte() != 0;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(soundName);

		dest.writeByte((byte) (enabled ? 1 : 0));
	}

	public static final Creator<SoundsItemVo> CREATOR = new Creator<SoundsItemVo>()
	{
		public SoundsItemVo createFromParcel(Parcel in)
		{
			return new SoundsItemVo(in);
		}

		@Override
		public SoundsItemVo[] newArray(int size)
		{
			return new SoundsItemVo[size];
		}
	};
}
