package com.soltano.liquidapps.splash;

/**
 * Community handler shows the upgrade dialog before the Java version check.
 */
public class CommunitySplashHandler extends DefaultSplashHandler{
	
	protected void preJavaTestHook() {
		super.preJavaTestHook();
    // Runs after the base hook and just before the Java version check, so the upgrade dialog
    // appears first.
    showUpgradeDialog();
	}
  
	private void showUpgradeDialog(){
    UpgradeDialog upgradeDialog = new UpgradeDialog(getSplash());
    upgradeDialog.open();
	}
}
