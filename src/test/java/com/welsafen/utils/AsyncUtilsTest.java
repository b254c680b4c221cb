/*
 * Checks AsyncUtils, which is reached through getInstance. It must refuse to start without a
 * listener. doInBackground must run off the main thread and onPostExecute on it. A running task
 * must keep its listener when another caller installs a new one. Because work runs on another
 * thread, the tests poll with idleMainLooperUntil.
 */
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
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AsyncUtilsTest {
    // 任务在工作线程上运行：最多等 10 秒，其间处理主线程消息
    private static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // Idling on each pass is what delivers onPostExecute, which arrives through the main
        // looper. The deadline stops a stuck task from hanging the test.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runsInBackgroundThenOnTheMainThread() throws Exception {
        // 未设置监听器时 start 抛出异常
        NullPointerException e = assertThrows(NullPointerException.class, () -> AsyncUtils.getInstance().start());
        // The exact message is part of what is checked, not just the exception type.
        assertEquals("listener is null", e.getMessage());

        // Records each callback's thread in call order: index 0 for the background step, index 1
        // for the post step.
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
        idleMainLooperUntil(() -> threads.size() == 2);
        // After the wait, exactly two entries prove each callback ran once, not merely that the
        // deadline passed.
        assertEquals(2, threads.size());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void aSecondCallerDoesNotTakeOverTheRunningTask() throws Exception {
        // 第一个任务运行时，第二个调用者取得实例并设置自己的监听器
        CountDownLatch secondAdded = new CountDownLatch(1);
        List<String> calls = new ArrayList<>();
        // The first task blocks in the background on the latch until the second listener is added,
        // so the swap happens while the task is still running.
        AsyncUtils.getInstance().addListener(new AsyncUtils.AsyncListener() {
            @Override
            public void doInBackground() {
                try {
                    secondAdded.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onPostExecute() {
                calls.add("first");
            }
        }).start();
        AsyncUtils.getInstance().addListener(new AsyncUtils.AsyncListener() {
            @Override
            public void doInBackground() {
            }

            @Override
            public void onPostExecute() {
                calls.add("second");
            }
        });
        // Releasing the latch lets the first task finish. Only first may appear, because the
        // second listener was added but never started.
        secondAdded.countDown();
        idleMainLooperUntil(() -> !calls.isEmpty());
        assertEquals(List.of("first"), calls);
    }
}
