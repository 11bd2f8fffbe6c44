/*
 * Before each test, points the app at DataServer. Its helpers let a test swap in a silent port and
 * run the main looper while background loads finish.
 */
package com.fx678.finace.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fx678.finace.util.AppConfig;

import dataserver.DataServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Before;

/** Points the app at the stub data server, and waits for the app's background loads. */
abstract class ServerTest {

	@Before
	public void startServer() throws Exception {
		AppConfig.dataServer = DataServer.start();
	}

	/** A port that never answers. */
	static ServerSocket silentServer() throws IOException {
		// The socket is bound but never accepted, so requests wait until it is closed.
		ServerSocket silent = new ServerSocket(0);
		AppConfig.dataServer = "http://localhost:" + silent.getLocalPort() + "/";
		return silent;
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, running main-looper tasks so AsyncTask
		// results get delivered.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
