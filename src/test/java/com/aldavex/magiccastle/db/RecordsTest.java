/*
 * Checks how RecordItem splits calorie text into a number, a unit and a denominator, how it turns
 * image names into URLs, and how it and the location and sound value types survive a
 * write-and-read through an android.os.Parcel. It also checks StringUtils' rules for empty text.
 * Robolectric supplies a working Parcel, so each copy runs the real writeToParcel and CREATOR
 * code.
 */
package com.aldavex.magiccastle.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import com.aldavex.magiccastle.activity.vo.location.User;
import com.aldavex.magiccastle.activity.vo.location.UserLocation;
import com.aldavex.magiccastle.activity.vo.sounds.SoundsItemVo;
import d.q.a.StringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void caloriesPerUnitAreParsedFromText() {
        RecordItem item = new RecordItem();
        // The leading number becomes kcal (120) and the rest, "kcal/100g", becomes the unit. After
        // the slash, the digits 100 become the denominator value and the trailing "g" becomes the
        // denominator unit.
        item.setCalories("120 kcal/100g");
        assertEquals(120f, item.getKcal(), 0);
        assertEquals("kcal/100g", item.getUnit());
        assertEquals("g", item.getDenominatorUnit());
        assertEquals(100, item.getDenominatorValue());
    }

    @Test
    public void calorieTextWithoutNumbers() {
        RecordItem item = new RecordItem();
        // With no leading number, kcal falls to 0. A denominator with no digits counts as 1 of
        // "serving".
        item.setCalories("many kcal/serving");
        assertEquals(0f, item.getKcal(), 0);
        assertEquals("serving", item.getDenominatorUnit());
        assertEquals(1, item.getDenominatorValue());

        // 99999999999 does not fit in an int, and the parsed denominator value comes back as 0
        // rather than the parse throwing.
        item.setCalories("5 kcal/99999999999g");
        assertEquals(0, item.getDenominatorValue());

        item.setCalories("");
        assertEquals("", item.getUnit());
    }

    @Test
    public void imageUrlsFallBackToAssets() {
        RecordItem item = new RecordItem();
        // A bare file name gets the asset folder prefix, while a value that is already a content
        // URI is returned unchanged.
        item.setImg("run.png");
        item.setImgdetail("content://media/run.png");
        assertEquals("file:///android_asset/activities/run.png", item.getImageUrl());
        assertEquals("content://media/run.png", item.getImageDetailUrl());
    }

    /**
     * Writing leaves the parcel's position at the end of the data. Rewinding to 0 is what lets the
     * creator read the fields back in the order they were written.
     */
    static <T> T copy(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void recordsTravelInParcels() {
        RecordItem item = new RecordItem();
        item.setTitle("Rice");
        item.setCalories("130 kcal/100g");
        RecordItem itemCopy = copy(item, RecordItem.CREATOR);
        assertEquals("Rice", itemCopy.getTitle());
        assertEquals("g", itemCopy.getDenominatorUnit());
        assertEquals(130f, itemCopy.getKcal(), 0);

        UserLocation location = new UserLocation();
        location.user = new User();
        location.user.username = "ann";
        location.user.avatar = 3;
        User userCopy = copy(location, UserLocation.CREATOR).user;
        assertEquals("ann", userCopy.username);
        assertEquals(3, userCopy.avatar);

        // The string and then the byte are written in the order SoundsItemVo's parcel constructor
        // reads them. A byte of 1 reads back as enabled.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("rain");
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        SoundsItemVo sound = copy(new SoundsItemVo(parcel), SoundsItemVo.CREATOR);
        assertEquals("rain", sound.soundName);
        assertTrue(sound.enabled);

        // Rewinding the same parcel lets TextParcel read the same leading string, "rain", again.
        parcel.setDataPosition(0);
        assertEquals("rain", copy(new TextParcel(parcel), TextParcel.CREATOR).text);
    }

    @Test
    public void nullTextCountsAsEmpty() {
        // The literal text "NULL" counts as empty, but a single blank does not. trimToEmpty maps
        // null to "" and strips surrounding whitespace, including a newline.
        assertTrue(StringUtils.isEmpty("NULL"));
        assertFalse(StringUtils.isEmpty(" "));
        assertEquals("", StringUtils.trimToEmpty(null));
        assertEquals("a", StringUtils.trimToEmpty(" a\n"));
    }
}
