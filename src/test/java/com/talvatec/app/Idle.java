package com.talvatec.app;

import android.os.Looper;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until background work has posted what the test waits for.
 */
public class Idle {

	/** Idles the main looper until the condition holds, for 15 s at most; returns whether it held. */
	public static boolean until(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return true;
			Thread.sleep(50);
		}
		return false;
	}
}
