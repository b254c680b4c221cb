/*
 * Checks SPUtil against the Robolectric application's storage. It covers typed set and get
 * round-trips, the default for a missing key, and a ClassCastException when a key is read with a
 * default of another type. It also covers deleting a named file under a fixed shared_prefs path.
 */
package com.welsafen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void setValuesReadBackByType() {
		// The runtime type of each value picks how it is stored, and get reads by the type of its
		// default, so 30 is read back with an int default.
		SPUtil.set(context, "age", 30);
		SPUtil.set(context, "vip", Boolean.TRUE);
		SPUtil.set(context, "name", "张三");
		SPUtil.set(context, "weight", 61.5f);
		assertEquals(30, SPUtil.get(context, "age", 0));
		assertTrue(SPUtil.get(context, "vip", Boolean.FALSE));
		assertEquals("张三", SPUtil.get(context, "name", ""));
		assertEquals(61.5f, SPUtil.get(context, "weight", 0f), 0);
		assertEquals(7, SPUtil.get(context, "missing", 7));
		// age holds an int, so reading it with a String default fails with ClassCastException.
		assertThrows(ClassCastException.class, () -> SPUtil.get(context, "age", ""));
	}

	@Test
	public void deleteSharedPrefsDeletesAnExistingFile() throws Exception {
		// 代码写死的路径，测试自己建文件，结束后删掉自己建的目录
		File dir = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
		// top ends as the highest directory on the path that did not exist yet, so cleanup removes
		// only what this test created.
		File top = null;
		for (File f = dir; f != null && !f.exists(); f = f.getParentFile()) {
			top = f;
		}
		dir.mkdirs();
		File file = new File(dir, "test.xml");
		try {
			assertTrue(file.createNewFile());
			// Returns true when the file existed and was removed; the second call, on a file now
			// gone, returns false.
			assertTrue(SPUtil.deleteShared_prefs(context, "test.xml"));
			assertFalse(file.exists());
			assertFalse(SPUtil.deleteShared_prefs(context, "test.xml"));
		} finally {
			file.delete();
			// Walks up from dir deleting each directory through top. If nothing had to be created,
			// top stays null and nothing is removed.
			for (File f = dir; top != null && !f.equals(top.getParentFile()); f = f.getParentFile()) {
				f.delete();
			}
		}
	}
}
