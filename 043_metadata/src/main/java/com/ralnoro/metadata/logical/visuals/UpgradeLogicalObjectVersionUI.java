/*
 * Upgrades logical objects through an OpRequestUI while capturing log output into a string, then
 * shows a summary dialog. executeLogicalVersionUpgrade attaches a temporary writer appender to the
 * package logger, installs a ProcessStatus as the global status, and runs UpgradeObjectsThread,
 * which looks up that global status to record per-object info and errors. The global status must
 * be installed before the runnable executes. Afterwards the status is logged, the captured text
 * becomes the dialog details, and the finally block clears the status and detaches the appender.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.ProcessStatus;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class UpgradeLogicalObjectVersionUI {

	public UpgradeLogicalObjectVersionUI() {
	}

	// ----------------------------------------------------------------------
	public void executeLogicalVersionUpgrade(LogicalObjectInterface[] upgradeObjects) {
		// Null or empty input returns at once, without touching logging or showing any dialog.
		if (upgradeObjects!=null && upgradeObjects.length!=0) {			
			org.apache.logging.log4j.Logger logger;
			
		   	String loggingContext = this.getClass().getPackage().getName();
		    logger = org.apache.logging.log4j.LogManager.getLogger(loggingContext);
		    // Forcing INFO makes the per-object success messages reach the captured writer.
		    org.apache.logging.log4j.core.config.Configurator.setLevel(logger.getName(), org.apache.logging.log4j.Level.INFO);

		    StringWriter writer = new StringWriter();
		    org.apache.logging.log4j.core.appender.WriterAppender appender;
	        org.apache.logging.log4j.core.LoggerContext lc = (org.apache.logging.log4j.core.LoggerContext)org.apache.logging.log4j.LogManager.getContext(false); 
	        org.apache.logging.log4j.core.config.Configuration config = lc.getConfiguration(); // Get the Configuration from the LoggerContext
	        // With this pattern an info entry reads "INFO  - message": the level is padded to five
	        // characters, then " - " and the message.
	        org.apache.logging.log4j.core.layout.PatternLayout layout = org.apache.logging.log4j.core.layout.PatternLayout.newBuilder().withConfiguration(config).withPattern("%-5p - %m%n").build(); // Get a PatternLayout with the desired format
	        appender = org.apache.logging.log4j.core.appender.WriterAppender.newBuilder().setName("UpgradeLogicalObjectVersionUI").setConfiguration(config).setLayout(layout).setTarget(writer).build();
	        appender.start(); // Add the appender
	        config.addAppender(appender); 
	        // The appender is attached with no level or filter, and updateLoggers makes the change
	        // take effect.
	        config.getLoggerConfig(logger.getName()).addAppender(appender, null, null);
	        lc.updateLoggers(); // Reconfigure Appenders

	        ProcessStatus globalStatus=new ProcessStatus(logger, RB.getStringResource("UpgradeLogicalObjectVersion.title.txt"));
	        // The runnable receives no reference to this status, so it must be reachable through
	        // getGlobalStatus while the upgrade runs.
	        ProcessStatus.setGlobalStatus(globalStatus);
	        
	        try {
	        	Runnable thread = new UpgradeObjectsThread(upgradeObjects);
				OpRequestUI ui = new OpRequestUI(Workspace.getWorkspace());

				ui.setTitle (RB.getStringResource("UpgradeLogicalObjectVersion.title.txt"));
				ui.setMessage (RB.getStringResource("UpgradeLogicalObjectVersion.processing.txt"));
				ui.execute (thread);

				// Log info, warnings and error status's
				globalStatus.logStatus();

				String sMessage=null;
				int eType=1; // information message
				String sDetails=null;
				
				// Both branches show the same captured log text as details; only the message and
				// type differ, e.g. warnings without errors give type 2.
				if (!globalStatus.hasErrors() && !globalStatus.hasWarnings()) {					
					sMessage=RB.getStringResource("UpgradeLogicalObjectVersion.Success.txt");
					sDetails=writer.toString();
				} else { // If we have warnings or errors
					sMessage=RB.getStringResource("UpgradeLogicalObjectVersion.Errors.txt");
					if (!globalStatus.hasErrors()) { // if there were only warnings 
						eType=2; // warning message
					} else {
						eType=0; // error message
					}
					sDetails=writer.toString();
				}
				com.ralnoro.workspace.MessageUtil.displayDetailsMessage(sMessage, eType, sDetails);
			} finally {				
				// Running in finally means a failure in execute or the dialog still clears the
				// status and detaches the appender, so a later run starts clean.
				ProcessStatus.clearGlobalStatus();
				
				lc = (org.apache.logging.log4j.core.LoggerContext)org.apache.logging.log4j.LogManager.getContext(false); 
				config = lc.getConfiguration(); 
				org.apache.logging.log4j.core.config.LoggerConfig loggerConfig;
				loggerConfig = config.getLoggerConfig(logger.getName()); 

				// getLoggerConfig may return an ancestor's config, so removal happens only when
				// the config belongs to this logger by name.
				if (loggerConfig.getName().equals(logger.getName())) { 
				    loggerConfig.removeAppender(appender.getName());
				}
				lc.updateLoggers();
			}
		} else {
			return;
		}			
	}

	// =============================================================================
	private class UpgradeObjectsThread implements Runnable {
		private LogicalObjectInterface[] _upgradeObjects=null;
		/**
		 * Collects each object whose upgradeFromPreviousVersion call returned normally.
		 */
		private List<LogicalObjectInterface> _upgradedObjects=new ArrayList<LogicalObjectInterface>();
		public UpgradeObjectsThread(LogicalObjectInterface[] upgradeObjects) {
			super();
			_upgradeObjects=upgradeObjects;
		}
		public void run() {
			ProcessStatus globalStatus=ProcessStatus.getGlobalStatus();
			// Without a global status no result can be reported, so the failure goes to the
			// workspace logger and the run stops.
			if (globalStatus==null) {
				Workspace.getDefaultLogger().error("Error getting global status for upgrade of objects");
				return;
			}
			// Stays null when there is no user context or the lookup throws; then every object
			// fails the check below and is skipped.
			ServerInterface server= null;
			try {
				UserContextInterface uContext=UtilPlatformServices.getUserContext();
				if (uContext!=null) {
					server= uContext.getAuthServer();
				}				
			} catch (RemoteException e) {
				globalStatus.addErrorException("SERVERINTERFACE", e);
			} catch (ServiceException e) {
				globalStatus.addErrorException("SERVERINTERFACE", e);
			}

			// Objects are handled independently: an exception for one is recorded under its name
			// and the loop moves on.
			for (int i=0; i<_upgradeObjects.length; i++) {
				LogicalObjectInterface lo=_upgradeObjects[i];
				if (lo!=null) {
					try {
						String id=lo.getID();
						String metadataType=lo.getTypeInterface().getMetadataType();
						// Objects with an empty ID or metadata type are skipped without any status
						// entry.
						if (id!=null && id.length()>0 && metadataType!=null && metadataType.length()>0 && server!=null) {
							// Each object gets its own child transaction, which the inner finally
							// destroys whether or not the upgrade succeeds.
							ServerInterface cTransaction = server.newChild(true);
							try {
								// The fetch key joins ID and metadata type with a slash, giving
								// "ID/Type".
								MetadataInterface smartObject = cTransaction.fetch(id + '/' + metadataType, true);
								if (smartObject instanceof UpgradeInterface) {
									UpgradeInterface upgradeObject = (UpgradeInterface) smartObject;

									upgradeObject.upgradeFromPreviousVersion();
									
									_upgradedObjects.add(lo);

									// Log successful upgrade
									String message = UtilMisc.getMessage(
											RB.getStringResource("UpgradeLogicalObjectVersion.SuccessfullObjectUpgrade.fmt"),
											new Object[] { lo.getTypeInterface().getDisplayType(), lo.getName() });

									globalStatus.addInfo(message);
									
								} else {
									// A fetched object that does not support upgrading is recorded
									// as an error under the object's name.
									ServiceException se=new ServiceException(RB.getStringResource("UpgradeLogicalObjectVersion.ErrorCreating.txt"));
									globalStatus.addErrorException(lo.getName(),se );
								}
							} finally {
								cTransaction.destroy();
							}
						}						
					} catch (RemoteException e) {
						globalStatus.addErrorException(lo.getName(),e );
					} catch (ServiceException e) {
						globalStatus.addErrorException(lo.getName(),e );
					} catch (IllegalStateException e) {
						globalStatus.addErrorException(lo.getName(),e );
					}
				} 
			} // end for
		} // end run method
	} // end inner class
}
