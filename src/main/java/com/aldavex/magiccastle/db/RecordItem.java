/*
 * Item with a title, description, images and a calorie text, kept both Serializable and
 * Parcelable. setCalories parses that text into kcal, unit, denominatorUnit and denominatorValue,
 * and the image getters turn stored names into loadable URLs. The Parcel constructor and
 * writeToParcel move all eleven fields in one shared order.
 */
package com.aldavex.magiccastle.db;

import support.util.StorageUtil;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class RecordItem implements Serializable, Parcelable
{

	public static final long serialVersionUID = -7843762840284612328L;

	public int id;

	public String title;

	public String desc;

	public String calories;

	public String img;

	public String imgdetail;

	public int isfree;

	public String unit = "";

	public String denominatorUnit = "";

	/**
	 * Defaults to 1, the same value setCalories uses when no digits come before the unit's '/'.
	 */
	public int denominatorValue = 1;

	public float kcal = 0;

	public RecordItem()
	{

	}

	public String getCalories()
	{
		return calories;
	}

	public String getDenominatorUnit()
	{
		return denominatorUnit;
	}

	public int getDenominatorValue()
	{
		return denominatorValue;
	}

	public String getDesc()
	{
		return desc;
	}

	public int getId()
	{
		return id;
	}

	public String getImageDetailUrl()
	{
		if (StorageUtil.isAbsoluteUrl(imgdetail))
		{
			return imgdetail;
		}

		if (imgdetail.startsWith("http"))
		{
			return imgdetail;
		} else
		{
			return "file:///android_asset/activities/" + imgdetail;
		}
	}

	public String getImageUrl()
	{
		if (StorageUtil.isAbsoluteUrl(img))
		{
			return img;
		}

		if (img.startsWith("http"))
		{
			return img;
		} else
		{
			return "file:///android_asset/activities/" + img;
		}
	}

	public String getImg()
	{
		return img;
	}

	public String getImgdetail()
	{
		return imgdetail;
	}

	public int getIsfree()
	{
		return isfree;
	}

	public float getKcal()
	{
		return kcal;
	}

	public String getTitle()
	{
		return title;
	}

	public String getUnit()
	{
		return unit;
	}

	public void setCalories(String calories)
	{
		this.calories = calories;

		if (TextUtils.isEmpty(calories))
		{
			this.unit = "";
			this.kcal = 0;
			this.denominatorUnit = "";
			this.denominatorValue = 1;
		} else
		{
			// Only the first and last space-separated words are used: "120 kcal/100g" gives kcal
			// 120 and unit "kcal/100g", and a single word serves as both.
			String[] arrays = calories.trim().split(" ");
			String kcalStr = arrays[0];

			try
			{
				kcal = Float.parseFloat(kcalStr);
			} catch (Exception e)
			{
				// A first word that is not a number leaves kcal at 0 instead of failing.
				kcal = 0;
			}

			this.unit = arrays[arrays.length - 1];
			if (!TextUtils.isEmpty(this.unit))
			{
				// Scan the unit from its end for the denominator amount and the '/' before it
				int sIdx = -1;
				int fIdx = sIdx;
				int position = this.unit.length() - 1;
				// Walking back from the end, sIdx marks the rightmost digit, or the '/' when no
				// digit comes first. fIdx marks the leftmost digit seen before the loop stops at
				// '/'.
				for (; position >= 0; position--)
				{
					char ch = this.unit.charAt(position);
					if (ch >= '0' && ch <= '9')
					{
						if (sIdx < 0)
						{
							sIdx = position;
							fIdx = position;
						} else
						{
							fIdx = position;
						}
					}

					if (ch == '/')
					{
						if (sIdx == -1)
						{
							sIdx = position;
						}

						break;
					}
				}

				// For "kcal/100g" the loop stops at '/' with sIdx 7 and fIdx 5, giving
				// denominatorUnit "g" and denominatorValue 100. With "kcal/serving" sIdx is the
				// '/' and fIdx stays -1, giving "serving" and 1.
				denominatorUnit = this.unit.substring(sIdx + 1);
				if (fIdx == -1)
				{
					denominatorValue = 1;
				} else
				{
					denominatorValue = StorageUtil.parseIntOrDefault(this.unit.substring(fIdx, sIdx + 1), 0);
				}
			}
		}
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public void setImgdetail(String imgdetail)
	{
		this.imgdetail = imgdetail;
	}

	public void setIsfree(int isfree)
	{
		this.isfree = isfree;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other shifts every later field.
	 */
	public RecordItem(Parcel in)
	{
		id = in.readInt();

		title = in.readString();

		desc = in.readString();

		calories = in.readString();

		img = in.readString();

		imgdetail = in.readString();

		isfree = in.readInt();

		unit = in.readString();

		denominatorUnit = in.readString();

		denominatorValue = in.readInt();

		kcal = in.readFloat();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(id);

		dest.writeString(title);

		dest.writeString(desc);

		dest.writeString(calories);

		dest.writeString(img);

		dest.writeString(imgdetail);

		dest.writeInt(isfree);

		dest.writeString(unit);

		dest.writeString(denominatorUnit);

		dest.writeInt(denominatorValue);

		dest.writeFloat(kcal);
	}

	public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>()
	{
		public RecordItem createFromParcel(Parcel in)
		{
			return new RecordItem(in);
		}

		@Override
		public RecordItem[] newArray(int size)
		{
			return new RecordItem[size];
		}
	};
}
