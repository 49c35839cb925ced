package com.soltano.liquidapps.splash;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Tells the user of the Community edition that LiquidApps(R) can be upgraded.
 */
public class UpgradeDialog extends MessageDialog {

	/**
	 * Ctor
	 * @param parent the splash shell
	 */
	public UpgradeDialog(Shell parent){
		// Index 0 makes OK, the only button, the default, so pressing Return closes the dialog.
		super(parent, "Upgrade LiquidApps(R)", null,
			"This is the LiquidApps(R) Community edition. Upgrade to LiquidApps(R) for all of its features.",
			INFORMATION, 0, IDialogConstants.OK_LABEL);
	}
}
