/*
 * Checks on the running CommonApplication that the online user starts null, that getOnlineUser
 * returns the same instance setLoginUser stored, and that clearOnlineUser resets it to null.
 */
package com.welsafen.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {
	@Test
	public void holdsTheLoggedInUserUntilCleared() {
		// 清单声明的应用即 CommonApplication
		CommonApplication application = (CommonApplication) RuntimeEnvironment.getApplication();
		// Robolectric creates a fresh application for each test, so no user is set yet.
		assertNull(application.getOnlineUser());
		OnLineUser user = new OnLineUser();
		application.setLoginUser(user);
		assertSame(user, application.getOnlineUser());
		application.clearOnlineUser();
		assertNull(application.getOnlineUser());
	}
}
