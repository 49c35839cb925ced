package com.soltano.liquidapps;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;

/**
 * Starts LiquidApps(R) with ./liquidapps and watches its windows with xdotool.
 */
public class StartTest {

	private Process workbench;

	private void start(String arguments) throws Exception {
		// exec replaces sh with the workbench, so destroy() stops the workbench and not just the
		// shell.
		workbench = new ProcessBuilder("sh", "-c", "exec ./liquidapps " + arguments + " >target/workbench.log 2>&1").start();
	}

	/**
	 * @return true if a visible window whose title matches appears within a minute
	 * and the xdotool commands that follow on it end well
	 */
	private static boolean window(String title, String commands) throws Exception {
		// timeout 60 ends the otherwise unlimited --sync wait with a non-zero exit. The title must
		// not contain a single quote.
		return new ProcessBuilder("sh", "-c", "timeout 60 xdotool search --sync --onlyvisible --name '" + title + "' " + commands).start().waitFor() == 0;
	}

	@After
	public void end() throws Exception {
		workbench.destroy();
		workbench.waitFor();
	}

	@Test
	public void communityShowsUpgradeDialogOnSplashThenWorkbench() throws Exception {
		start("community");
		assertTrue(window("^Upgrade", "mousemove --window %1 20 20 sleep 1 key Return"));
		assertTrue(window("^workspace - LiquidApps", ""));
	}

	@Test
	public void checkPerspectiveSwitchesToResourcePerspective() throws Exception {
		// Puts the perspective name in the window title so the Resource check can match it.
		Files.writeString(Path.of("target/customization.ini"), "org.eclipse.ui.ide/SHOW_PERSPECTIVE_IN_TITLE=true\n");
		start("product -perspective org.eclipse.team.ui.TeamSynchronizingPerspective -pluginCustomization target/customization.ini");
		assertTrue(window(" - Resource - ", ""));
	}
}
