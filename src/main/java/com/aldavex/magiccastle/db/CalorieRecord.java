/*
 * RecentRecord that adds an amount and a calorie value, both floats starting at 0. It also defines
 * type codes 0 to 5 for breakfast, lunch, dinner, snacks, activities and weight.
 */
package com.aldavex.magiccastle.db;

public class CalorieRecord extends RecentRecord
{
	public static final int DATA_TYPE_BREAKFAST = 0;

	public static final int DATA_TYPE_LUNCH = 1;

	public static final int DATA_TYPE_DINNER = 2;

	public static final int DATA_TYPE_SNACKS = 3;

	public static final int DATA_TYPE_ACTIVITIES = 4;

	public static final int DATA_TYPE_WEIGHT = 5;

	public static final long serialVersionUID = 4376239478416991258L;

	public float amount = 0;

	public float calorie = 0;

	public float getAmount() { return amount; }

	public float getCalorieValue()
	{
		return calorie;
	}

	public void setAmount(float value) { this.amount = value; }

	public void setCalorieValue(float value) { this.calorie = value; }
}
