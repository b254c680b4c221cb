package com.welsafen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AsyncUtilsTest {
    @Test
    public void runsInBackgroundThenOnTheMainThread() throws Exception {
        // 监听器是静态的：先测未设置监听器的情况
        NullPointerException e = assertThrows(NullPointerException.class, () -> AsyncUtils.getInstance().start());
        assertEquals("listener is null", e.getMessage());

        List<Thread> threads = new ArrayList<>();
        AsyncUtils.getInstance().addListener(new AsyncUtils.AsyncListener() {
            @Override
            public void doInBackground() {
                threads.add(Thread.currentThread());
            }

            @Override
            public void onPostExecute() {
                threads.add(Thread.currentThread());
            }
        }).start();
        for (long end = System.currentTimeMillis() + 10000; threads.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, threads.size());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
