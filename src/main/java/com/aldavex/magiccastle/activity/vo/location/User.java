/*
 * Parcelable user record holding an id, a name, an email and an int avatar. An empty constructor
 * builds it directly, while the Parcel constructor and CREATOR rebuild it from the fields
 * writeToParcel wrote.
 */
package com.aldavex.magiccastle.activity.vo.location;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
	public String userId;
	public String username;
	public int avatar;

	public String email;

	public User() {
	}

	@Override
	public String toString() {
		return "User{" +
			      "email='" + email + '\'' +
        ", user_id='" + userId + '\'' +
        ", username='" + username + '\'' +
        ", avatar='" + avatar + '\'' +
			      '}';
	}
	public static final Creator<User> CREATOR = new Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			return new User(in);
		}

		@Override
		public Object[] newArray(int size) {
			return new User[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is email, userId, username, avatar; the Parcel constructor reads in that
		// same order, so any field change must update both.
		dest.writeString(this.email);
		dest.writeString(this.userId);
		dest.writeString(this.username);
		dest.writeInt(this.avatar);
	}

	public User(Parcel in) {
		this.email = in.readString();
		this.userId = in.readString();
		this.username = in.readString();
		this.avatar = in.readInt();
	}
}
