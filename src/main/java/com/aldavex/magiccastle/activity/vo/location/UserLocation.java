/*
 * Pairs a User with a timestamp and lets the pair travel through a Parcel, with CREATOR rebuilding
 * it from the user that writeToParcel stored.
 */
package com.aldavex.magiccastle.activity.vo.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class UserLocation implements Parcelable {
	public User user;
	public Date timestamp;
	
	public UserLocation() {
	}

	@Override
	public String toString() {
		return "UserLocation{" +
			"user=" + user +
        ", geo_point=" + null +
        ", timestamp=" + timestamp +
			'}';
	}

	public static final Creator<UserLocation> CREATOR = new Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			return new UserLocation(in);
		}

		@Override
		public Object[] newArray(int size) {
			return new UserLocation[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only user goes into the parcel, written with the same flags; the Parcel constructor
		// reads it back with User's class loader so User.CREATOR can be found.
		dest.writeParcelable(this.user, flags);
	}

	public UserLocation(Parcel in) {
		this.user = in.readParcelable(User.class.getClassLoader());
	}
	
	
}
