/*
 * Wraps a single string as a Parcelable. The Parcel constructor and writeToParcel move just that
 * string, and CREATOR rebuilds instances and arrays for Android's parceling.
 */
package com.aldavex.magiccastle.db;

import android.os.Parcel;
import android.os.Parcelable;

public class TextParcel implements Parcelable
{
	public String text;

	public TextParcel(Parcel in)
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

	public static final Creator<TextParcel> CREATOR = new Creator<TextParcel>()
	{
		public TextParcel createFromParcel(Parcel in)
		{
			return new TextParcel(in);
		}

		@Override
		public TextParcel[] newArray(int size)
		{
			return new TextParcel[size];
		}
	};
}
