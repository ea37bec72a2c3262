package com.ralnoro.metadata.mgmt.tools;

import com.ralnoro.metadata.logical.batch.BatchDriver2;
import com.ralnoro.metadata.logical.batch.BatchDriverOptions;
import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupHistory;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerFactory;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

/**
* <p>The Backup Administration Utility command line interface should be used to
* list backups, create new backups, recover from backups and set the state of the
* Metadata Server.
* </p>
*/
public class BackupUtility extends BatchDriver2 {
	
	// Option names.
	public static final String OPTION_LIST = "list";
	public static final String OPTION_BACKUP = "backup";
	public static final String OPTION_RECOVER = "recover";
	public static final String OPTION_RECOVER_ALTERNATE = "recoverAlternate";
	public static final String OPTION_STATE = "state";
	public static final String OPTION_COMMENT = "comment";

	// Option flags.
	private boolean _list = false;
	private boolean _backup = false;
	private boolean _recover = false;
	private boolean _recoverAlternate = false;
	/**
	 * Set only when the recover option is given; stays null for the alternate-path form.
	 */
	private String _recoveryName = null;
	private String _recoveryPath = null;
	private boolean _state = false;
	private String _stateName = null;
	private boolean _comment = false;
	private String _commentText = null;
	
	/**
	 * <p>Default constructor.</p>
	 */
	public BackupUtility() {
		super();
		// Log defaults are set here so that every other constructor, which calls this(), gets them
		// before connection settings are applied.
		_logFilePrefix = "BackupUtility";
		_logContextName = "com.ralnoro.metadata.admin";
		_logTimestamps = true;
		// File logging is off by default; main prints a log file name only when getLogFileName()
		// returns one.
		_logFileDisabled = true;
	}
	
	/**
	 * <p>Connection constructor for using host/port/user/password.</p>
	 * @param host the host name for the server connection.
	 * @param port the port number for the server connection.
	 * @param user the user ID.
	 * @param password the user's password.
	 */
	public BackupUtility(String host, String port, String user, String password) {
		this();
		setConnection(host, port);
		setCredential(user, password);
	}

	/**
	 * <p>Connection constructor for using a SessionContext.</p>
	 * @param session the current session context to use
	 * @throws ServiceException if the connection cannot be set from the session.
	 * @throws RemoteException if a remote call fails.
	 */
	public BackupUtility(SessionContextInterface session) throws ServiceException, RemoteException {
		this();
		setConnection(session);
	}
	
	/**
	 * <p>Parse command line arguments.</p>
	 * @param args command line arguments
	 * @exception ParseException exception thrown while parsing 
	 * command line arguments.
	 * @exception MissingOptionException exception thrown when a 
	 * required option has been omitted.
	 */
	@Override
	protected void parse(String[] args) 
		throws ParseException, MissingOptionException {
		// Assigned before super.parse(args) so that parsing runs against this class's option set,
		// which adds the backup options to the inherited ones.
		_options = new Options();
		super.parse(args);
		// When help is requested, the option flags stay false and main prints usage instead of
		// running anything.
		if (_help)
			return;
		_list = _commandLine.hasOption(OPTION_LIST);
		_backup = _commandLine.hasOption(OPTION_BACKUP);
		_recover = _commandLine.hasOption(OPTION_RECOVER);
		if (_recover) 
			_recoveryName = _commandLine.getOptionValue(OPTION_RECOVER);
		_recoverAlternate = _commandLine.hasOption(OPTION_RECOVER_ALTERNATE);
		if (_recoverAlternate) 
			_recoveryPath = _commandLine.getOptionValue(OPTION_RECOVER_ALTERNATE);
		_state = _commandLine.hasOption(OPTION_STATE);
		if (_state) 
			_stateName = _commandLine.getOptionValue(OPTION_STATE);
		_comment = _commandLine.hasOption(OPTION_COMMENT);
		if (_comment) 
			_commentText = _commandLine.getOptionValue(OPTION_COMMENT);
		// Only list together with recover is rejected here; other combinations pass and are
		// settled by the precedence in execute().
		if (_list && _recover)
			throw new ParseException(RB.getStringResource(
				"BackupUtility.ConflictingListRecover.log"));
	}
	
	/**
	 * <p>Execute the backup utility.</p>
	 * @return status of operation
	 * @exception Exception exception thrown while connecting to or
	 * operating on the metadata server.
	 */
	public int execute()
		throws Exception {
		MetadataManager manager = null;
		try {
			setInitializeLogicalTypes(false);
			initialize();
			_logger.info(Message.format(RB.getResources(), 
				"BackupUtility.Start.fmt.log", new Date()));
			logConnectionInfo();
			// Connect to the metadata server.
			manager = MetadataManagerFactory.getMetadataManager(_session);
			MetadataManager.ServerState currentState = manager.getServerState();
			// A server that is not ONLINE is only logged; the chosen operation still runs.
			if (currentState != MetadataManager.ServerState.ONLINE) {
				String pauseComment = manager.getServerStateMessage();
				if (pauseComment != null && pauseComment.length() > 0) {
					_logger.info(Message.format(RB.getResources(), 
						"BackupUtility.StateAndComment.fmt.log",  currentState.name(), pauseComment));
				} else {
					_logger.info(Message.format(RB.getResources(), 
						"BackupUtility.State.fmt.log",  currentState.name()));
				}
			}
			// Precedence is list, then either recover form, then state; with none of these the
			// utility creates a backup, so the backup flag does not change which branch runs.
			if (_list)
				_rc = listBackups(manager);
			else if (_recover || _recoverAlternate)
				_rc = recoverBackup(manager);
			else if (_state)
				_rc = setState(manager);
			else
				_rc = backup(manager);
		} catch (Exception e) {
			// OR keeps any bits already set in _rc; the exception is rethrown so main reports it
			// and exits with a failure status.
			_rc |= 8;
			throw e;
		} finally {
			// The manager is disposed only if it was obtained, and terminate() runs whether or not
			// the operation failed.
			if (manager != null)
				manager.dispose();
			terminate();
		}
		return _rc;
	}
	
	/**
	 * <p>Create a backup.</p>
	 * @param manager current metadata manager instance.
	 * @return return code for operation.
	 * @exception Exception for any error that occurs during creation
	 * of metadata backup.
	 */
	private int backup(MetadataManager manager)
		throws Exception {
		try {
			Backup backup = manager.newBackup();
			MetadataOperation.Status operationStatus = backup.execute();
			_logger.info(Message.format(RB.getResources(), 
				"BackupUtility.BackupDone.fmt.log",  backup.getName(), 
				operationStatus.description()));
			// The result comes from getStatus() after execution, not from the status execute()
			// returned, which is only logged.
			MetadataOperation.Status finalOperationStatus = backup.getStatus();
			if (finalOperationStatus == MetadataOperation.Status.SUCCESSFUL) {
				_rc = 0;
			} else {
				// Any status other than SUCCESSFUL counts as failure with return code 8.
				_rc = 8;
				String errorLog = backup.getErrorLog();
				if (errorLog != null) {
					_logger.error(Message.format(RB.getResources(), 
						"BackupUtility.OperationErrors.fmt.log", errorLog));
				}
			}
		} catch (ServiceException e) {
			_rc |= 8;
			_logger.error(Message.format(RB.getResources(), 
				"BackupUtility.ServiceException.backup.fmt.log",  e));
			throw e;
		} catch (Exception e) {
			_rc |= 8;
			throw e;
		}
		return _rc;
	}

	/**
	 * <p>List the backups in the backup history.</p>
	 * @param manager current metadata manager instance.
	 * @return return code for operation.
	 * @exception Exception for any error that occurs while listing
	 * backups.
	 */
	private int listBackups(MetadataManager manager)
		throws Exception {
		try {
			BackupHistory backupHistory = manager.getBackupHistory();
			List<Backup> backups = backupHistory.getBackups();
			// A null list and an empty list are treated the same, and listing still returns 0.
			if (backups == null || backups.size() == 0) {
				_logger.info(RB.getStringResource(
					"BackupUtility.NoBackupsFound.log"));
			} else {
				for (Backup backup : backups) {
					_logger.info(Message.format(RB.getResources(), 
						"BackupUtility.BackupInfo.fmt.log",  backup.getName(), 
						backup.getStartDateTime(), backup.getStatus().description()));
				}
			}
			_rc = 0;
		} catch (Exception e) {
			_rc |= 8;
			throw e;
		}
		return _rc;
	}
	
	/**
	 * <p>Recover a backup.</p>
	 * @param manager current metadata manager instance.
	 * @return return code for operation.
	 * @exception Exception for any error that occurs during
	 * recovery of metadata from a backup.
	 */
	private int recoverBackup(MetadataManager manager)
		throws Exception {
		try {
			BackupHistory backupHistory = manager.getBackupHistory();
			List<Backup> backups = backupHistory.getBackups();
			Backup recoveryBackup = null;
			if (_recover) {
				for (Backup backup : backups) {
					// Names must match exactly, case included; the first match wins, and with no
					// match recoveryBackup stays null.
					if (_recoveryName.equals(backup.getName())) {
						recoveryBackup = backup;
						break;
					}
				}
			} else if (_recoverAlternate) {		
				// For an alternate location, a new backup is pointed at the given path and
				// validated before any recovery is tried.
				recoveryBackup = manager.newBackup();
				recoveryBackup.setPath(_recoveryPath);
				if (!recoveryBackup.isValid()) {
					String backupMessage = recoveryBackup.getErrorLog();
					String backupFullMessage = recoveryBackup.getFullReport();
					_logger.error(Message.format(RB.getResources(), 
						"BackupUtility.InvalidBackup.fmt.log", _recoveryPath, backupMessage));
					if (backupFullMessage != null && backupFullMessage.length() > 0) {
						_logger.error(Message.format(RB.getResources(), 
							"BackupUtility.InvalidBackupFull.fmt.log", backupFullMessage));
					}
					// An invalid backup is cleared so it falls into the failure branch below with
					// return code 8.
					recoveryBackup = null;
				}
			}
			if (recoveryBackup != null) {
				BackupRecovery recovery = recoveryBackup.getRecovery();
				if (_recoverAlternate) {
					// Verification is turned off only for backups recovered from an alternate
					// path.
					recovery.setVerify(false);
				}
				MetadataOperation.Status recoveryStatus = recovery.execute();
				if (recoveryStatus == MetadataOperation.Status.SUCCESSFUL) {
					_logger.info(Message.format(RB.getResources(), 
						"BackupUtility.BackupRecovered.fmt.log",  _recoveryName));
					_rc = 0;
				} else {
					_logger.error(Message.format(RB.getResources(), 
						"BackupUtility.BackupRecoveryFailed.fmt.log",  _recoveryName));
					String errorLog = recovery.getErrorLog();
					if (errorLog != null) {
						_logger.error(Message.format(RB.getResources(), 
							"BackupUtility.OperationErrors.fmt.log", errorLog));
					}
					_rc = 8;
				}
			} else {
				// _recoveryName is null when only the alternate path was given; in that case the
				// failure has already been logged as an invalid backup.
				if (_recoveryName != null) {
					_logger.error(Message.format(RB.getResources(), 
						"BackupUtility.BackupNotFound.fmt.log",  _recoveryName));
				}
				_rc = 8;
			}
		} catch (ServiceException e) {
			_rc |= 8;
			_logger.error(Message.format(RB.getResources(), 
				"BackupUtility.ServiceException.recovery.fmt.log",  _recoveryName, e));
			throw e;
		} catch (Exception e) {
			_rc |= 8;
			throw e;
		}
		return _rc;
	}

	/**
	 * <p>Set the metadata server state.</p>
	 * @param manager current metadata manager instance.
	 * @return return code for operation.
	 * @exception Exception for any error that occurs while
	 * setting the metadata server state.
	 */
	private int setState(MetadataManager manager)
		throws Exception {
		MetadataManager.ServerState[] states = MetadataManager.ServerState.values();
		try {
			MetadataManager.ServerState currentState = manager.getServerState();
			MetadataManager.ServerState newState = null;
			for (MetadataManager.ServerState state : states) {
				// Matching ignores case, so "online" selects ONLINE.
				if (_stateName.equalsIgnoreCase(state.name())) {
					newState = state;
					break;
				}
			}
			if (newState != null) {
				// Set the state.
				if (_comment) {
					// The message is set before the state change so it is in place when the new
					// state takes effect; without the comment option the existing message is left
					// alone.
					manager.setServerStateMessage(_commentText);
				}
				manager.setServerState(newState);
				_logger.info(Message.format(RB.getResources(), 
					"BackupUtility.StateDone.fmt.log",  currentState.name(), newState.name()));
				// Read back from the server so the log shows the message actually in effect.
				String pauseComment = manager.getServerStateMessage();
				if (pauseComment != null && pauseComment.length() > 0) {
					_logger.info(Message.format(RB.getResources(), 
						"BackupUtility.PauseComment.fmt.log",  pauseComment));
				} 				
			} else {
				_logger.error(Message.format(RB.getResources(), 
					"BackupUtility.StateNotFound.fmt.log", _stateName));
				// Builds a comma-separated list of every valid state name for the error message,
				// with no trailing comma.
				StringBuffer sb = new StringBuffer();
				for (MetadataManager.ServerState state : states) {
					if (sb.length() > 0)
						sb.append(',');
					sb.append(state.name());			
				}
				_logger.error(Message.format(RB.getResources(), 
					"BackupUtility.ValidStateNames.fmt.log", sb.toString()));
				_rc = 8;
			}
		} catch (ServiceException e) {
			_rc |= 8;
			_logger.error(Message.format(RB.getResources(), 
				"BackupUtility.ServiceException.state.fmt.log", _stateName, e));
			throw e;
		} catch (Exception e) {
			_rc |= 8;
			throw e;
		}
		return _rc;
	}

	
	/**
	 * <p>Execute backup utility command.</p>
	 * @param args command line arguments.
	 */
	public static void main(String[] args) {
		BackupUtility backupUtility = new BackupUtility();
		int rc = 0;
		try {
			backupUtility.parse(args);
			// Returning here still runs the finally block but skips System.exit.
			if (backupUtility._help) {
				HelpFormatter help = new HelpFormatter();
				org.apache.commons.cli.Options opts = getHelpOptions(backupUtility._options, null);
				// Help text is wrapped at 80 columns.
				help.printHelp(80, getUsage(help), 
					RB.getStringResource("BackupUtility.Options.txt"), opts, null);
				return;
			}
			rc = backupUtility.execute();
			System.out.println(RB.getStringResource("BackupUtility.Complete.txt"));
		} catch (ParseException e) {
			System.err.println(RB.getStringResource(
				"BackupUtility.InvalidOptions.log"));
			System.err.println(e.getLocalizedMessage());
			rc = 8;
		} catch (Exception e) {
			String msg = Message.format(RB.getResources(), 
				"BackupUtility.Failed.fmt.txt",  e.getLocalizedMessage());
			System.err.println(msg);
			rc = 8;
		} finally {
			if (backupUtility != null) {
				// OR merges the utility's own return code, so a failure recorded in _rc still
				// shows even if no exception reached main.
				rc |= backupUtility.getReturnCode();
				String logFileName = backupUtility.getLogFileName();
				if (logFileName != null)
					System.out.println(Message.format(RB.getResources(), 
						"BackupUtility.ViewLog.fmt.txt", logFileName));
			}
		}
		// Exit status is 0 on success and has bit 8 set on any failure.
		System.exit(rc);
	}
	
	/**
	 * <p>Get the backup utility command usage.</p>
	 * @param help current HelpFormatter instance.
	 * @return command usage string.
	 */
	private static String getUsage(HelpFormatter help) {
		StringBuffer usage = new StringBuffer();
		usage.append(RB.getStringResource("BackupUtility.HelpUsage.txt"));
		return usage.toString();
	}

	/**
	 * <p>Options for the BackupUtility class.</p>
	 */
	protected class Options extends BatchDriverOptions {
		
		/**
		 * <p>Default constructor.</p>
		 */
		public Options() {
			super();
			Option option = new Option(OPTION_LIST,
				RB.getStringResource("BackupUtility.List.Desc.txt"));
			addOption(option);
			option = new Option(OPTION_BACKUP,
				RB.getStringResource("BackupUtility.Backup.Desc.txt"));
			addOption(option);
			// The true argument makes recover, recoverAlternate, state and comment take a value;
			// list and backup are plain flags.
			option = new Option(OPTION_RECOVER, true,
				RB.getStringResource("BackupUtility.Recover.Desc.txt"));
			option.setArgName(
				RB.getStringResource("BackupUtility.Recover.ArgName.txt"));
			addOption(option);
			option = new Option(OPTION_RECOVER_ALTERNATE, true,
				RB.getStringResource("BackupUtility.RecoverAlternate.Desc.txt"));
			option.setArgName(
				RB.getStringResource("BackupUtility.RecoverAlternate.ArgName.txt"));
			addOption(option);
			option = new Option(OPTION_STATE, true,
				RB.getStringResource("BackupUtility.State.Desc.txt"));
			option.setArgName(
				RB.getStringResource("BackupUtility.State.ArgName.txt"));
			addOption(option);
			option = new Option(OPTION_COMMENT, true,
				RB.getStringResource("BackupUtility.Comment.Desc.txt"));
			option.setArgName(
				RB.getStringResource("BackupUtility.Comment.ArgName.txt"));
			addOption(option);
		}
	}

}
