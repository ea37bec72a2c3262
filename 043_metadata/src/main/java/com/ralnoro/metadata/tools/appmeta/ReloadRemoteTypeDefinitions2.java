/*
 * Command-line batch job that connects and has the authentication server reload its type
 * definitions. main parses the arguments, then either prints help or calls reload. reload
 * initializes, logs, loads the types and always terminates. Errors are logged rather than thrown,
 * and the process exits with the driver's return code.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.logical.batch.BatchDriver2;
import com.ralnoro.metadata.logical.batch.BatchDriverOptions;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class ReloadRemoteTypeDefinitions2 extends BatchDriver2 {
	public ReloadRemoteTypeDefinitions2() {
		super();
		// These settings are fixed before parsing: logging without timestamps or a log file, no
		// logical-type initialization, and remote services deployment.
		_logTimestamps = false;
		_logFileDisabled = true;
		setInitializeLogicalTypes(false);
		_remoteServicesDeployment = true;
	}

	public int reload() {
		try {
			initialize();
			logStart();
			logConnectionInfo();
			_user.getAuthServer().loadTypes(true);
		} catch (Exception e) {
			logException(e);
		} finally {
			try {
				// Runs in finally, so termination happens even when loading failed. Its own
				// failure is only logged, so reload still returns _rc.
				terminate();
			} catch (Exception e) {
				logException(e);
			}
		}
		return _rc;
	}

	@Override
	protected void parse(String[] args) throws ParseException, MissingOptionException {
		_options = new BatchDriverOptions();
		super.parse(args);
	}

	public static void main(String[] args) {
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));
		ReloadRemoteTypeDefinitions2 loader = new ReloadRemoteTypeDefinitions2();
		try {
			loader.parse(args);
			if (loader._help) {
				HelpFormatter formatter = new HelpFormatter();
				// Option names passed as exclusions when building the help listing.
				String[] exclusions = { "debug", "nolog" };
				Options options = BatchDriver2.getHelpOptions(loader._options, exclusions);
				formatter.printHelp(80, getUsage(formatter), RB.getStringResource("ReloadRemoteTypeDefinitions.Options.txt"), options, null);
				return;
			} else {
				loader.reload();
			}
		} catch (Exception e) {
			loader.logException(e);
		}
		loader.logCompletion();
		System.exit(loader.getReturnCode());
	}

	private static String getUsage(
			HelpFormatter formatter) {
		StringBuffer usage = new StringBuffer();
		
		usage.append(RB.getStringResource("ReloadRemoteTypeDefinitions.HelpUsage.txt"));
		
		return usage.toString();
	}
}
