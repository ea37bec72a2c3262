package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

/**
 * MakeFolder2 is a command line batch utility that creates a folder in the
 * metadata repository.
 *
 */
@SASScope
public class MakeFolder2 extends BatchDriver2 {

	/** -makeFullPath option. */
	public static final String OPTION_MAKE_FULL_PATH = "makeFullPath"; //$NON-NLS-1$

	/** Path of the folder to be created. **/
	private String _folderPath = null;
	/** Path to the parent folder. **/
	private String _parentFolderPath = null;
	/** Name of the folder to be created. **/
	private String _folderName = null;
	/** If set to true, intermediate folder(s) will be created if needed. **/
	private boolean _makeFullPath = false;

	/**
	 * Constructs with all defaults.
	 */
	public MakeFolder2() {
		super();
		// This tool's defaults differ from the base driver's: no timestamps in the log, and no log
		// file.
		_logTimestamps = false;
		_logFileDisabled = true;
	}

	/**
	 * Creates folder in the metadata repository, using the given parent batch driver.
	 *
	 * @param parent The parent batch driver.
	 * @param folderPath Path of the folder to create.
	 * @param makeFullPath If set to true, intermediate folders will be created if needed.
	 *
	 * @return The return code.
	 *
	 * @throws Exception If there were problems creating the folder.
	 */
	public static int makeFolder(BatchDriver2 parent, String folderPath, boolean makeFullPath)
		throws Exception {

		// Convenience entry for other batch drivers: runs a single create under the given parent
		// and returns 0, 4 or 8 rather than throwing for folder errors.
		MakeFolder2 make = new MakeFolder2();
		make.setParent(parent);
		make.setFolderPath(folderPath);
		make.setMakeFullPath(makeFullPath);
		// Exceptions inside makeFolder() are logged there, not thrown, so the return code is the
		// only failure signal.
		int rc = make.makeFolder();
		try {
			make.terminate();
		} catch (RemoteException e) {
			// Only a RemoteException from terminate is wrapped here; other exceptions propagate
			// unchanged.
			throw new UndeclaredThrowableException(e);
		}

		return rc;

	}

	/**
	 * Sets the path of the folder to be created.
	 *
	 * @param folderPath The path of the folder to create.
	 */
	public void setFolderPath(String folderPath) {

		// The path must start with "/" and name at least one segment. A trailing "/" is ignored.
		// For example, "/A/B/C" and "/A/B/C/" both give parent "/A/B/" and name "C", and "/A"
		// gives parent "/" and name "A". Both "A/B" and "/" fail to match.
		Pattern pattern = Pattern.compile("^(/(.*?/)*)([^/]+)/?$"); //$NON-NLS-1$
		Matcher matcher = pattern.matcher(folderPath);
		if (matcher.matches()) {
			_folderPath = folderPath;
			_parentFolderPath = matcher.group(1);
			_folderName = matcher.group(3);
		} else {
			throw new IllegalArgumentException(RB.getStringResource("MakeFolder.InvalidFolderPath.log")); //$NON-NLS-1$
		}

	}

	/**
	 * Sets whether intermediate folders will be created if needed.
	 *
	 * @param makeFullPath If set to true, intermediate folders will be created if needed.
	 */
	public void setMakeFullPath(boolean makeFullPath) {
		_makeFullPath = makeFullPath;
	}

	/**
	 * Creates the folder.
	 *
	 * @return RC.
	 */
	public int makeFolder() {

		// This is reached when no path was ever set. It returns 8 before any connection is opened.
		if (_folderPath == null) {
			_logger.error(RB.getStringResource("MakeFolder.NoFolderPath.log")); //$NON-NLS-1$
			_rc = 8;
			return _rc;
		}

		// terminate runs whether or not creation succeeded. Failures from either step are logged,
		// and the caller sees only _rc.
		try {
			initialize();
			logStart();
			logConnectionInfo();
			makeTheFolder();
		} catch (Exception e) {
			logException(e);
		} finally {
			try {
				terminate();
			} catch (Exception e) {
				logException(e);
			}
		}
		return _rc;

	}

	/**
	 * Creates the folder.
	 *
	 * @throws Exception if there were error creating the folder.
	 */
	private void makeTheFolder()
	throws Exception {

		// Return codes: 8 if the parent is missing, 4 if the folder already exists, 0 if it was
		// created. If makeSubfolder returns null, _rc is left unchanged.
		OMIServer server = (OMIServer)_session.getUserContext().getAuthServer();
		FolderInterface parentFolder = null;
		FolderInterface rootFolder = server.getRootFolder();
		PathUrl parentFolderUrl = new PathUrl(rootFolder.getPathUrl(), _parentFolderPath);
		parentFolder = (FolderInterface)server.getObjectByPath(parentFolderUrl);

		// To build the missing parent, the parent path temporarily becomes the target and this
		// method recurses. Each level peels off one segment until an existing ancestor is found.
		if ((parentFolder == null) && _makeFullPath) {
			String previousFolderPath = _folderPath;
			setFolderPath(_parentFolderPath);
			makeTheFolder();
			// The original path must be restored before the parent URL is rebuilt, because
			// setFolderPath also resets _parentFolderPath and _folderName.
			setFolderPath(previousFolderPath);
			parentFolderUrl = new PathUrl(rootFolder.getPathUrl(), _parentFolderPath);
			parentFolder = (FolderInterface)server.getObjectByPath(parentFolderUrl);
		}

		if (parentFolder == null) {
			_logger.error(Message.format(RB.getResources(), "MakeFolder.ParentFolderDoesNotExist.fmt.log", //$NON-NLS-1$
					_parentFolderPath));
			_rc = 8;
		} else if (parentFolder.getSubfolder(_folderName) != null) {
			_logger.warn(Message.format(RB.getResources(), "MakeFolder.FolderAlreadyExists.fmt.log", _folderPath)); //$NON-NLS-1$
			_rc = 4;
		} else {
			FolderInterface newFolder = parentFolder.makeSubfolder(_folderName);
			if (newFolder != null) {
				// Success is logged only after update() returns. If it throws, makeFolder's
				// handler logs the exception instead.
				newFolder.update();
				_logger.info(Message.format(RB.getResources(), "MakeFolder.FolderCreated.fmt.log", _folderPath)); //$NON-NLS-1$
				_rc = 0;
			}
		}

	}

	/**
	 * Parses the command line arguments.
	 *
	 * @param args The command line arguments.
	 *
	 * @throws ParseException if there's problem parsing the command line.
	 * @throws MissingOptionException if one or more required options are missing.
	 */
	protected void parse(String[] args)
		throws ParseException, MissingOptionException {

		// This is installed before super.parse so that the base parsing sees this command's own
		// option.
		_options = new Options();
		super.parse(args);
		if (_help) {
			return;
		}

		setMakeFullPath(_commandLine.hasOption(OPTION_MAKE_FULL_PATH));

		String[] remainingArgs = _commandLine.getArgs();
		// Exactly one positional argument, the folder path, is required. Zero or several arguments
		// show help instead of running.
		if ((remainingArgs.length == 0) || (remainingArgs.length > 1)) {
			_help = true;
		} else {
			// A malformed path throws IllegalArgumentException out of parse, and main logs it.
			setFolderPath(remainingArgs[0]);
		}

	}

	/**
	 * The main entry point of this class.
	 *
	 * @param args The command line arguments.
	 */
	public static void main(String[] args) {

		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));

		MakeFolder2 makeFolder = new MakeFolder2();
		try {
			makeFolder.parse(args);
			if (makeFolder._help) {
				HelpFormatter help = new HelpFormatter();
				// These base options are left out of the printed help.
				String[] exclusions = {"debug", "nolog"}; //$NON-NLS-1$ //$NON-NLS-2$
				org.apache.commons.cli.Options helpOptions = getHelpOptions(makeFolder._options, exclusions);
				help.printHelp(80, getUsage(help), RB.getStringResource("MakeFolder.Options.txt"), helpOptions, null); //$NON-NLS-1$
				return;
			}
			makeFolder.makeFolder();
		} catch (Exception e) {
			makeFolder.logException(e);
		}

		makeFolder.logCompletion();
		// The process exit code is the driver's return code.
		System.exit(makeFolder.getReturnCode());

	}

	/**
	 * Gets the command line syntax (i.e. usage) for this command.
	 *
	 * @param help The HelpFormatter that will provide the command line syntax.
	 *
	 * @return The command line syntax (i.e. usage).
	 */
	private static String getUsage(HelpFormatter help) {

		StringBuffer usage = new StringBuffer();
		usage.append(RB.getStringResource("MakeFolder.HelpUsage.txt")); //$NON-NLS-1$
		return usage.toString();

	}

	/**
	 * Options specific to this command.
	 */
	protected class Options extends com.ralnoro.metadata.logical.batch.BatchDriverOptions {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs Options with defaults.
		 */
		public Options() {

			super();

			Option option = new Option(OPTION_MAKE_FULL_PATH, RB.getStringResource("MakeFolder.CreateIntermediateFolders.txt")); //$NON-NLS-1$
			addOption(option);

		}

	}

}
