package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

@SASScope
public class ChangeLoginDomain2 extends BatchDriver2
{
	public static final String OPTION_NOEXECUTE = "noexecute";
	public static final String OPTION_LIST = "list";
	public static final String OPTION_VERBOSE = "verbose";

	protected boolean _noExecute = false;
	protected boolean _verbose = false;
	protected boolean _listDomains = false;
	protected String _fromDomain = null;
	protected String _toDomain = null;

	/**
	 * Domain is everything before the first backslash and must be non-empty; the remainder is the
	 * rest, e.g. "CORP\jdoe" gives domain "CORP" and remainder "jdoe".
	 */
	private static final String BACKSLASHSTYLE_PATTERN = "^([^\\\\]+)\\\\(.*)$";
	private static final String ATSIGNSTYLE_PATTERN = "^(.*)@([^@]+)$";

	public ChangeLoginDomain2()
	{
		_logFilePrefix = "ChangeLoginDomain";
		_logContextName = "com.ralnoro.metadata.logical.batch";
		_logTimestamps = false;
	}

	/********* Overrideable configuration and customization methods *********/

	protected class Options extends BatchDriverOptions
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 */

		public Options()
		{
			Option option = new Option(OPTION_NOEXECUTE, RB.getStringResource("ChangeLoginDomain.Noexecute.Desc.txt"));
			addOption(option);

			option = new Option(OPTION_LIST, RB.getStringResource("ChangeLoginDomain.List.Desc.txt"));
			addOption(option);

			option = new Option(OPTION_VERBOSE, RB.getStringResource("ChangeLoginDomain.Verbose.Desc.txt"));
			addOption(option);
		}
	}

	/**
	 * <p>
	 * Indicates whether the domains in use should be listed instead of changing a domain. The default is false.
	 * </p>
	 *
	 * @param listDomains - set to true to list the domains in use by Login objects.
	 */

	public void setListDomains(boolean listDomains)
	{
		_listDomains = listDomains;
	}

	/**
	 * <p>
	 * Indicates whether changes to the repository are allowed. The default is false.
	 * </p>
	 * 
	 * @param noexecute - set to true to indicate that changes to the repository are not allowed.
	 */

	public void setNoExecute(boolean noexecute)
	{
		_noExecute = noexecute;
	}

	/**
	 * <p>
	 * Indicates whether detailed information should be logged for each repository change. The default is false.
	 * </p>
	 * 
	 * @param verbose - set to true to show detailed logging.
	 */

	public void setVerbose(boolean verbose)
	{
		_verbose = verbose;
	}

	/********* END Overrideable configuration and customization methods *********/

	/**
	 * Executes the current action(s).
	 * 
	 * @return a numeric value indicating success or failure of the execution. Values can be logically ORed
	 *         together. 0 indicates success. A value of 8 or higher indicates an error.
	 * @throws Exception
	 */

	public int execute() throws Exception
	{
		try
		{
			setInitializeLogicalTypes(false);
			initialize();
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.Start.fmt.log", new Date()));
			logConnectionInfo();

			if (_listDomains)
				listDomains();
			else
				changeDomain();
		}
		catch (Exception e)
		{
			// Bit 8 marks an error in the return code; the exception is still rethrown and
			// terminate() runs either way.
			_rc |= 8;
			throw e;
		}
		finally
		{
			terminate();
		}

		return _rc;
	}

	/**
	 * <p>
	 * Lists the domains in use by all Login objects.
	 * </p>
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */

	private void listDomains() throws MdException, RemoteException
	{
		int loginCount = 0;
		MdObjectStore store = _factory.createObjectStore();
		Set<String> domains = new HashSet<String>();
		int flags = 8452;
		String options = "<Templates><Login UserID=''><AssociatedIdentity/></Login><IdentityGroup Name=''/><Person Name=''/></Templates>";

		List<?> logins = _factory.getOMIUtil().getMetadataObjectsSubset(store, "", "Login", flags, options);
		Pattern domainStyle1 = Pattern.compile(BACKSLASHSTYLE_PATTERN);
		Pattern domainStyle2 = Pattern.compile(ATSIGNSTYLE_PATTERN);
		Iterator<?> iter = logins.iterator();

		while (iter.hasNext())
		{
			Login login = (Login) iter.next();
			String userID = login.getUserID();
			Matcher matcher = domainStyle1.matcher(userID);
			String domain;

			if (matcher.matches())
			{
				domain = matcher.group(1);
			}
			else
			{
				matcher = domainStyle2.matcher(userID);

				if (matcher.matches())
					domain = matcher.group(2);
				else
					continue;
			}

			// Only logins whose UserID carries a domain in one of the two forms are counted; all
			// others are skipped.
			loginCount++;

			if (_verbose)
				logLogin(login);

			// Lowercased so domains that differ only in case are listed once.
			domains.add(domain.toLowerCase());
		}

		if (loginCount == 0)
		{
			_logger.info(RB.getStringResource("ChangeLoginDomain.NoMatchingDomains.txt"));
		}
		else
		{
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.FoundLoginsAndDomains.fmt.txt", new Integer(loginCount), new Integer(domains.size())));

			for (String domain : domains)
			{
				_logger.info("  " + domain);
			}
		}
	}

	/**
	 * <p>
	 * Changes logins from one domain to another.
	 * </p>
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */

	private void changeDomain() throws MdException, RemoteException
	{
		int loginCount = 0;
		// A null or empty target domain strips the domain and leaves only the remainder.
		boolean noToDomain = (_toDomain == null || _toDomain.length() == 0);

		if (noToDomain)
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.RemovingDomain.fmt.log", _fromDomain));
		else
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.UpdatingDomain.fmt.log", _fromDomain, _toDomain));

		MdObjectStore store = _factory.createObjectStore();
		int flags = 8580;
		// The search is only a first filter on the server; each returned login is parsed again
		// below, so only UserIDs whose domain equals the source domain are changed.
		String options = "<XMLSelect search=\"*[@UserID?'" + encodeXMLAttribute(_fromDomain) + "']\"/><Templates><Login UserID=''><AssociatedIdentity/></Login><IdentityGroup Name=''/><Person Name=''/></Templates>";
		List<?> logins = _factory.getOMIUtil().getMetadataObjectsSubset(store, "", "Login", flags, options);
		Pattern domainStyle1 = Pattern.compile(BACKSLASHSTYLE_PATTERN);
		Pattern domainStyle2 = Pattern.compile(ATSIGNSTYLE_PATTERN);
		Iterator<?> iter = logins.iterator();

		while (iter.hasNext())
		{
			Login login = (Login) iter.next();
			String userID = login.getUserID();
			boolean backslashDomainStyle;
			String remainder;
			Matcher matcher = domainStyle1.matcher(userID);
			String domain;

			if (matcher.matches())
			{
				domain = matcher.group(1);
				remainder = matcher.group(2);
				backslashDomainStyle = true;
			}
			else
			{
				matcher = domainStyle2.matcher(userID);

				if (matcher.matches())
				{
					domain = matcher.group(2);
					remainder = matcher.group(1);
					backslashDomainStyle = false;
				}
				else
				{
					continue;
				}
			}

			// Case-insensitive, so "corp\jdoe" matches a source domain of "CORP".
			if (!domain.equalsIgnoreCase(_fromDomain))
				continue;

			loginCount++;

			if (_verbose)
				logLogin(login);

			String newUserID;

			// The original style is kept. From "CORP" to "NEW": "CORP\jdoe" becomes "NEW\jdoe" and
			// "jdoe@CORP" becomes "jdoe@NEW"; with no target both become "jdoe".
			if (noToDomain)
				newUserID = remainder;
			else if (backslashDomainStyle)
				newUserID = _toDomain + "\\" + remainder;
			else
				newUserID = remainder + "@" + _toDomain;

			// With noexecute, matches are still counted and logged, but nothing is set.
			if (!_noExecute)
				login.setUserID(newUserID);
		}

		if (loginCount == 0)
		{
			_logger.info(RB.getStringResource("ChangeLoginDomain.NoMatchingDomains.txt"));
		}
		else if (_noExecute)
		{
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.FoundLogins.fmt.txt", new Integer(loginCount)));
		}
		else
		{
			// Changes are saved in one call, reached only when at least one login matched and
			// noexecute is off.
			store.updatedMetadataAll();

			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.UpdatedLogins.fmt.txt", new Integer(loginCount)));
		}
	}

	/**
	 * <p>
	 * Logs a Login object.
	 * </p>
	 * 
	 * @param login - The login to log.
	 * @throws MdException
	 * @throws RemoteException
	 */

	private void logLogin(Login login) throws MdException, RemoteException
	{
		Identity identity = login.getAssociatedIdentity();

		if (identity instanceof Person)
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.FoundUserLogin.fmt.txt", login.getUserID(), login.getId(), identity.getName()));
		else if (identity instanceof IdentityGroup)
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.FoundGroupLogin.fmt.txt", login.getUserID(), login.getId(), identity.getName()));
		else
			_logger.info(Message.format(RB.getResources(), "ChangeLoginDomain.FoundLogin.fmt.txt", login.getUserID(), login.getId()));
	}

	/**
	 * Parses the command line arguments into instance variables.
	 * 
	 * @param args - The command line arguments.
	 * @throws ParseException
	 * @throws MissingOptionException
	 */

	@Override
	protected void parse(String[] args) throws ParseException, MissingOptionException
	{
		// The extra options must be in place before the base parse, or they would not be
		// recognized.
		_options = new Options();
		super.parse(args);

		// With help requested, the positional arguments are not checked.
		if (_help)
			return;

		_listDomains = _commandLine.hasOption(OPTION_LIST);
		_noExecute = _commandLine.hasOption(OPTION_NOEXECUTE);
		_verbose = _commandLine.hasOption(OPTION_VERBOSE);

		String[] remainingArgs = _commandLine.getArgs();

		// List mode takes no positional arguments; change mode needs exactly two, the source and
		// target domains. The target may be given as an empty string to strip the domain.
		if (_listDomains)
		{
			if (remainingArgs.length > 0)
				throw new ParseException(RB.getStringResource("ChangeLoginDomain.NoArgumentsWithList.txt"));
		}
		else
		{
			if (remainingArgs.length != 2)
			{
				if (remainingArgs.length > 2)
					throw new ParseException(RB.getStringResource("ChangeLoginDomain.TooManyArguments.txt"));
				else
					throw new ParseException(RB.getStringResource("ChangeLoginDomain.MissingArguments.txt"));
			}

			_fromDomain = remainingArgs[0];
			_toDomain = remainingArgs[1];
		}
	}

	/**
	 * Runs the driver from the command line.
	 * 
	 * @param args - The command line arguments.
	 */

	public static void main(String[] args)
	{
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));

		ChangeLoginDomain2 changer = new ChangeLoginDomain2();
		int rc = 0;

		try
		{
			changer.parse(args);

			if (changer._help)
			{
				HelpFormatter help = new HelpFormatter();
				help.printHelp(80, getUsage(help), RB.getStringResource("ChangeLoginDomain.Options.txt"), changer._options, null);
				return;
			}

			rc = changer.execute();
			System.out.println(RB.getStringResource("ChangeLoginDomain.Complete.txt"));
		}
		catch (ParseException e)
		{
			System.err.println(RB.getStringResource("ChangeLoginDomain.InvalidSyntax.log"));
			System.err.println(e.getLocalizedMessage());
			rc = 8;
		}
		catch (Exception e)
		{
			String msg = Message.format(RB.getResources(), "ChangeLoginDomain.Failed.fmt.txt", e.getLocalizedMessage());
			System.err.println(msg);
			rc = 8;
		}
		finally
		{
			if (changer != null)
			{
				// Ors in the driver's own code, so 8 set for a parse or execute failure is kept
				// alongside any bits the driver set.
				rc |= changer.getReturnCode();

				String logFileName = changer.getLogFileName();

				if (logFileName != null)
					System.out.println(Message.format(RB.getResources(), "ChangeLoginDomain.ViewLog.fmt.txt", logFileName));
			}
		}

		System.exit(rc);
	}

	/**
	 * Returns the command line syntax usage as a string.
	 * 
	 * @param help - The help formatter.
	 * @return the usage as a string.
	 */

	private static String getUsage(HelpFormatter help)
	{
		String NEW_LINE = help.getNewLine();
		StringBuffer usage = new StringBuffer();

		usage.append(RB.getStringResource("ChangeLoginDomain.HelpUsage.txt"));
		usage.append(NEW_LINE).append(NEW_LINE);
		usage.append(RB.getStringResource("ChangeLoginDomain.HelpUsage2.txt"));

		return usage.toString();
	}

	/**
	 * Replaces some embedded characters with their escaped versions so that the string can be used with the OMI xmlselect
	 * feature.
	 * 
	 * @param value - The value to escape.
	 * @return the escaped value.
	 */

	private String encodeXMLAttribute(String value)
	{
		// The value must be non-null. It is placed inside single quotes in the search expression,
		// so an apostrophe becomes "&apos;" to keep the quoted string closed.
		StringBuffer encodedValue = new StringBuffer();

		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);

			if (c == '\'')
				encodedValue.append("&apos;");
			else if (c == '\"')
				encodedValue.append("@quot;");
			else if (c == '<')
				encodedValue.append("@lt;");
			else
				encodedValue.append(c);
		}

		return encodedValue.toString();
	}
}
