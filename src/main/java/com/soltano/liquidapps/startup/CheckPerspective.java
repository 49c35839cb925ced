package com.soltano.liquidapps.startup;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveRegistry;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Called on startup to switch the active page back to the default
 * perspective if another perspective is open.
 */
public class CheckPerspective implements IStartup {

	@Override
	public void earlyStartup() {
    
		// IStartup calls earlyStartup off the UI thread, so the workbench work is wrapped in a
		// UIJob.
		UIJob job = new UIJob("CheckPerspectiveAtStartup") {
      
			public IStatus runInUIThread(IProgressMonitor monitor) {
        
				IWorkbench workbench = PlatformUI.getWorkbench();
				IWorkbenchPage page = workbench.getActiveWorkbenchWindow().getActivePage();
        
				//check what perspective we are in now
				IPerspectiveDescriptor perspective = page.getPerspective();
				String id = perspective.getId();
        
				//compare to default perspective
        IPerspectiveRegistry registry = workbench.getPerspectiveRegistry();
				String defaultPerspectiveId = registry.getDefaultPerspective();
				boolean isPerspectiveOK = false;
        
        //compare!
				if (defaultPerspectiveId.equals(id)) isPerspectiveOK = true;
				// The page is switched only when its current perspective is not the registry
				// default.
				if (!isPerspectiveOK){
					//set to the default perspective
					perspective = registry.findPerspectiveWithId(defaultPerspectiveId);
					// This replaces the perspective on the active page only, not on other windows.
					page.setPerspective(perspective);
				}
        
				return Status.OK_STATUS;
			}
		};
    
		job.schedule();
    
	}
  
}
