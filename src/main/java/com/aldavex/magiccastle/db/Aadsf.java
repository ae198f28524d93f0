package com.aldavex.magiccastle.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around one text string.
 */
public class Aadsf implements Parcelable
{
	public String text;

	/**
	 * Must stay in step with writeToParcel, which writes only text.
	 */
	public Aadsf(Parcel in)
	{
		text = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(text);
	}

	public static final Creator<Aadsf> CREATOR = new Creator<Aadsf>()
	{
		public Aadsf createFromParcel(Parcel in)
		{
			return new Aadsf(in);
		}

		@Override
		public Aadsf[] newArray(int size)
		{
			return new Aadsf[size];
		}
	};
}
