/*
 * Checks how JavaVersion parses and compares version strings, and that the splash handlers open
 * dialogs only when they should. dialogsOf runs a handler's init on a throwaway shell while a
 * repeating timer records and closes any dialog shells. The handler test fakes an old Java through
 * the java.version property.
 */
package com.soltano.liquidapps.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class SplashTest {

	@Test
	public void javaVersionParsesAndComparesInOrder() {
		// The underscore update suffix is dropped, and a bare major version is padded with zeros.
		assertEquals("1.6.0", JavaVersion.parseVersion("1.6.0_24").toString());
		assertEquals("17.0.15", JavaVersion.parseVersion("17.0.15").toString());
		assertEquals("21.0.0", JavaVersion.parseVersion("21").toString());
		JavaVersion required = new JavaVersion(1, 6);
		assertFalse(JavaVersion.parseVersion("1.5.0_22").verify(required));
		assertTrue(JavaVersion.parseVersion("1.6.0_24").verify(required));
		assertTrue(JavaVersion.parseVersion("1.8.0").verify(required));
		assertTrue(JavaVersion.parseVersion("17.0.15").verify(required));
	}

	/**
	 * Runs the handler on a splash shell, closing each dialog that it opens.
	 * @return the title and message of each dialog
	 */
	private static String dialogsOf(DefaultSplashHandler handler) {
		final Display display = Display.getDefault();
		final Shell splash = new Shell(display);
		final StringBuffer buffer = new StringBuffer();
		Runnable closer = new Runnable() {
			public void run() {
				// Every 100 ms, each child shell of the splash is recorded as title, colon and
				// label text, then closed.
				for (Shell dialog : splash.getShells()) {
					buffer.append(dialog.getText()).append(": ");
					for (Control control : dialog.getChildren()) {
						if (control instanceof Label) {
							buffer.append(((Label) control).getText());
						}
					}
					dialog.close();
				}
				display.timerExec(100, this);
			}
		};
		display.timerExec(100, closer);
		handler.init(splash);
		// A delay of -1 cancels the pending closer so it stops re-arming after init returns.
		display.timerExec(-1, closer);
		splash.dispose();
		return buffer.toString();
	}

	@Test
	public void handlersWarnOnlyWhenJavaIsOlderThanRequired() {
		String javaVersion = System.getProperty("java.version");
		try {
			assertEquals("", dialogsOf(new DefaultSplashHandler()));
			System.setProperty("java.version", "1.5.0_22");
			assertTrue(dialogsOf(new DefaultSplashHandler()).startsWith("Java Version Error: LiquidApps(R) requires Java 1.6 "));
			// Community opens the upgrade dialog before the version error, so order matters.
			assertTrue(dialogsOf(new CommunitySplashHandler()).matches("Upgrade LiquidApps\\(R\\): .*Java Version Error: .*"));
		} finally {
			// Restores the real version even if an assertion fails.
			System.setProperty("java.version", javaVersion);
		}
	}
}
