/*
 * Checks the running Java version as the splash screen starts: init calls the pre hook, the
 * version check and the post hook in that order, so subclasses can add steps before or after the
 * check. A version below 1.6 opens an error dialog over the splash, after which init still goes on
 * to the post hook.
 */
package com.soltano.liquidapps.splash;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.splash.AbstractSplashHandler;

public class DefaultSplashHandler extends AbstractSplashHandler {

	/* Minimum required Java version */
	private static final JavaVersion REQUIRED_JAVA_VERSION = new JavaVersion(1,6);
	
	public void init(Shell splash) {
		// Runs first so getSplash() returns this shell as the dialog parent.
		super.init(splash);
		preJavaTestHook();
		testJavaVersion();
		postJavaTestHook();
	}
	
	protected void preJavaTestHook(){
		//do nothing
	}
	
	protected void postJavaTestHook(){
		//do nothing
	}
	
	/**
	 * Check for supported Java version.
	 */
	private void testJavaVersion(){
		JavaVersion metaVersion = JavaVersion.parseVersion(System.getProperty("java.version"));
		// For example, "1.8.0_24" parses as 1.8.0; the majors match and minor 8 exceeds 6, so this
		// is true.
		boolean isOk = metaVersion.verify(REQUIRED_JAVA_VERSION);
		if (!isOk){
			StringBuffer buffer = new StringBuffer();
			buffer.append("LiquidApps(R) requires Java ");
			buffer.append(REQUIRED_JAVA_VERSION);
			buffer.append(" for all features to work properly.");
			buffer.append(" Please install Java ");
			buffer.append(REQUIRED_JAVA_VERSION);
			buffer.append(" and relaunch LiquidApps(R).");
			String message = buffer.toString();
			MessageDialog.openError(getSplash(), "Java Version Error", message);
		}
	}
}
