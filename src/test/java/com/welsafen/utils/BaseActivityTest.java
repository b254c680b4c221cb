/*
 * Builds a BaseActivity subclass under Robolectric and expects creating it to fail with
 * NumberFormatException.
 */
package com.welsafen.utils;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	/**
	 * Public static nested subclass that adds nothing, so any failure during create comes from
	 * BaseActivity itself.
	 */
	public static class MainActivity extends BaseActivity {
	}

	@Test
	public void expiredTrialStopsOnCreate() {
		assertThrows(NumberFormatException.class, () -> Robolectric.buildActivity(MainActivity.class).create());
	}
}
