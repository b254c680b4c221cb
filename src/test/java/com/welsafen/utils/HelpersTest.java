/*
 * Covers small helpers: reading JSON keys with JSONHelper and wrapping JSON under a root key, the
 * OtherUtils run-calorie result with its rounding, and binding items to a real spinner with
 * UIUtils.bindSpinner.
 */
package com.welsafen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void getValueReadsAKeyOrGivesEmpty() throws Exception {
		JSONObject json = new JSONObject("{\"name\":\"张三\"}");
		assertEquals("张三", JSONHelper.GetValue(json, "name"));
		// A missing key gives an empty string, not null or an exception.
		assertEquals("", JSONHelper.GetValue(json, "age"));
	}

	@Test
	public void getJSONWrapsUnderRoot() throws Exception {
		String json = JSONHelper.getJSON("[1,2]");
		// The input text becomes the value of a root key; parsing it back shows the result is
		// valid JSON with the array intact.
		assertEquals("{\"root\":[1,2]}", json);
		assertEquals(2, new JSONObject(json).getJSONArray("root").getInt(1));
	}

	@Test
	public void runCaloriesFollowTheFormula() {
		// The fourth argument is the number of decimals kept: 30.617 rounds to 30.62 with 2, and
		// 2.5 rounds half-up to 3 with 0.
		assertEquals(60, OtherUtils.CalculateRunCalories(60, 12, 2, 2), 0);
		assertEquals(0, OtherUtils.CalculateRunCalories(60, 12, 0, 2), 0);
		// A zero third argument gives 0, a zero second argument gives NaN. With delta 0,
		// assertEquals counts NaN as equal to NaN.
		assertEquals(Double.NaN, OtherUtils.CalculateRunCalories(60, 0, 2, 2), 0);
		// 61.234 * 1 / 2 = 30.617
		assertEquals(30.62, OtherUtils.CalculateRunCalories(61.234, 12, 1, 2), 0);
		// 2.5 四舍五入为 3
		assertEquals(3, OtherUtils.CalculateRunCalories(5, 12, 1, 0), 0);
	}

	@Test
	public void bindSpinnerSetsTheItemsUnlessEmpty() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Spinner spinner = new Spinner(activity);
		// The items go into the spinner's adapter in array order.
		UIUtils.bindSpinner(activity, spinner, new String[] {"男", "女"});
		SpinnerAdapter adapter = spinner.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("女", adapter.getItem(1));

		// Null and empty arrays leave the earlier adapter in place, which is checked by identity.
		UIUtils.bindSpinner(activity, spinner, null);
		UIUtils.bindSpinner(activity, spinner, new String[0]);
		assertSame(adapter, spinner.getAdapter());
	}
}
