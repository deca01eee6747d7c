/*
 * Drives the class under test on Robolectric's main looper clock and records every callback in
 * order: numbers as their digits, the no-argument callback as "finish". The assertions require
 * values to be recorded only while the looper advances after a(), and nothing during the idle
 * seconds after b(). After "finish", both calls must return false and leave the record unchanged.
 */
package com.facebook.ads.internal.w.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    @Test
    public void ticksEachSecondPausesResumesAndFinishesOnce() {
        final List<String> calls = new ArrayList<>();
        // The first argument, 2, matches the first value the assertions expect.
        e countdown = new e(2, new e.a_2() {
            @Override
            public void a(int seconds) {
                calls.add(String.valueOf(seconds));
            }

            @Override
            public void a() {
                calls.add("finish");
            }
        });
        assertTrue(countdown.a());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(countdown.b());
        assertTrue(countdown.a());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After 500 ms, b(), a() and one more second, 2 is expected twice and 1 once.
        assertEquals("[2, 2, 1]", calls.toString());
        assertTrue(countdown.b());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Three idle seconds after b() must add nothing.
        assertEquals("[2, 2, 1]", calls.toString());

        assertTrue(countdown.a());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("[2, 2, 1, 1, 0, finish]", calls.toString());
        // Once "finish" is recorded, both calls return false and record nothing more.
        assertFalse(countdown.a());
        assertFalse(countdown.b());
        assertEquals("[2, 2, 1, 1, 0, finish]", calls.toString());
    }
}
