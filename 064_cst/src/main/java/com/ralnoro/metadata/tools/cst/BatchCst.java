/*
 * Runs the column standardization tool from the command line and writes its report. main builds
 * the driver, and parse turns the arguments into static fields and a UserInput holding the filter,
 * libraries, attributes and external-table flag. invokeCST then connects through the inherited
 * factory, records the id of the repository named on the command line, builds a batch controller
 * from the UserInput and generates the report. parse must run first, because it is the only place
 * _userInput is created. A failure exits the process with status 8; success and help exit with 0.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * BatchCst allows to lauch the CST from Batch<br>
 * 
 * This class extends BatchDriver and implements Commons CLI library to
 * provide a command line interface to the CST.It parses the arguments and invokes the CST<br>
 * 
 */
public class BatchCst extends BatchDriver {
	
	/**
	 * Raw option values, static and so shared by every instance; m_strRepositoryId is filled in
	 * later by invokeCST.
	 */
	static String m_strHost = null;
	static String m_strPort = null;
	static String m_strUser = null;
	static String m_strPassword = null;
	static String m_strDomain = null;
	static String m_strRepository = null;
	static String m_strRepositoryId = null;
	static String m_strSearchkeyword = null;
	static String m_strSearchvalue = null;
	/**
	 * Set to true only when the option's value is "true", ignoring case; nothing sets it back to
	 * false.
	 */
	static boolean includeExternalTable =false;
	static String m_strLibrary=null;
	static String m_strAttributes=null;
	static String m_strpath =null;

    /**
     * Assigned from the inherited _factory after super.parse and again after initialize() in
     * invokeCST.
     */
    public static MdFactory mdFact;
	/**
	 * Set when the attributes option is "ALL", so that invokeCST uses the full standard attribute
	 * list.
	 */
	boolean AttrFlag = false;

	/**
	 * Created in parse only when arguments are present and help was not requested.
	 */
	private UserInput _userInput = null;

	public BatchCst() {
		super();
		if (_logger == null)
			_logger = LoggerWrapper.getLoggerInstance();
	}

	/**
	 * parse arguments and gives the command line arguments entered by the user
	 * 
	 * @param args
	 *            the command-line arguments
	 * @throws MissingOptionException
	 *             if required option is missing
	 * @throws ParseException
	 *             if the command-line arguments could not be parsed
	 */
	protected void parse(String[] args) throws MissingOptionException,
			ParseException {
		_options = new CSTClientOptions();
		// With no arguments at all, only the help text is printed.
		if (args == null || args.length == 0)
			_help = true;
		else {
			// After this call, the inherited _factory, _help and _commandLine are read below.
			super.parse(args);
			mdFact = _factory;

			if (_help)
				return;

			Option[] arrOptions = _commandLine.getOptions();

			_userInput = new UserInput();
			// Each option's short name is compared ignoring case; names matching no branch are
			// skipped, and host, port, user, password and domain are only stored.
			for (int iOpt = 0; iOpt < arrOptions.length; iOpt++) {
				Option objOption = arrOptions[iOpt];
				if ("host".equalsIgnoreCase(objOption.getOpt())) {
					m_strHost = objOption.getValue();
				} else if ("port".equalsIgnoreCase(objOption.getOpt())) {
					m_strPort = objOption.getValue();
				} else if ("user".equalsIgnoreCase(objOption.getOpt())) {
					m_strUser = objOption.getValue();
				} else if ("password".equalsIgnoreCase(objOption.getOpt())) {
					m_strPassword = objOption.getValue();
				} else if ("domain".equalsIgnoreCase(objOption.getOpt())) {
					m_strDomain = objOption.getValue();
				} else if (CSTClientOptions.OPTION_REPOSITORY
						.equalsIgnoreCase(objOption.getOpt())) {
					m_strRepository = objOption.getValue();
				} else if (CSTClientOptions.OPTION_SEARCHKEYWORD
						.equalsIgnoreCase(objOption.getOpt())) {
					m_strSearchkeyword = objOption.getValue();
					_userInput.setFilterKeyword(m_strSearchkeyword);
				} else if (CSTClientOptions.OPTION_SEARCHVALUE
						.equalsIgnoreCase(objOption.getOpt())) {
					m_strSearchvalue = objOption.getValue();
					_userInput.setFilterValue(m_strSearchvalue);
				}
				else if (CSTClientOptions.OPTION_INCLUDEEXTERNALTABLE
						.equalsIgnoreCase(objOption.getOpt())) {
					String value = objOption.getValue();
					if(value.equalsIgnoreCase("true"))
						includeExternalTable =true;
					
					_userInput.setIncludeExternalTableFlag(includeExternalTable);
				}
				else if (CSTClientOptions.OPTION_SASLIBRARY
						.equalsIgnoreCase(objOption.getOpt())) {
					m_strLibrary = objOption.getValue();
					// "ALL", in any case, clears the library selection. "libA,libB" becomes the
					// list [libA, libB].
					if(m_strLibrary!=null && !m_strLibrary.equalsIgnoreCase("ALL")){
						List<String> selectedLibraries = CreateListFromString(m_strLibrary);
						_userInput.setSelectedLibraries(selectedLibraries);
					}else
						_userInput.setSelectedLibraries(null);
				}else if (CSTClientOptions.OPTION_ATTRIBUTE
						.equalsIgnoreCase(objOption.getOpt())) {
					m_strAttributes = objOption.getValue();
					if(m_strAttributes!=null && !m_strAttributes.equalsIgnoreCase("ALL")){
						// Each name becomes an Attribute, whose constructor strips the mnemonic
						// and, if the text matches a known display label, stores the metadata name
						// instead (for example the label for length becomes SASColumnLength).
						List<String> selectedAttributes = CreateListFromString(m_strAttributes);
						
				        List lstAttr = new ArrayList(selectedAttributes.size());
				        
				        for ( int i = 0; i< selectedAttributes.size(); i++)
				        {
				        	Attribute attr = new Attribute(selectedAttributes.get(i));
				        	lstAttr.add(attr);
				        }
				        _userInput.setAttributes(lstAttr); 
					}else
						AttrFlag = true;
				}
			}
		}
	}

	/**
	 * This method is used to create the List of library name and attributes from comma seperated string
	 * @param library
	 * @return
	 */
	private List<String> CreateListFromString(String library) {
		// An empty string returns null rather than an empty list.
		List<String> lstObject = null;
		if(library.length()>0){
			lstObject = new ArrayList<String>(); 
			parseString(library, lstObject);			
		}
		return lstObject;
	}

	/**
	 * This recursive method is used to extract the comma seperated string into a list. 
	 * @param library
	 * @param lstObject
	 */
	private void parseString(String library, List<String> lstObject) {
		// Splits on commas with no trimming. "a,b,c" adds "a", recurses on "b,c", adds "b", then
		// adds "c". "a," yields "a" and "". Recursion depth equals the number of commas.
		int iPos = library.indexOf(",");
		if ( iPos != -1 ){
			String strLibrary = library.substring(0, iPos);
			lstObject.add(strLibrary);
			library = library.substring(iPos + 1, library.length());
			parseString(library,lstObject) ;
		}else
			lstObject.add(library);
	}

	public void invokeCST() throws CSTException {
		try {
			// initialize() sets up the factory, so mdFact is refreshed from it before the
			// connection is opened.
			initialize();
			mdFact = _factory;
	
	        mdFact.getConnection();
			MdOMIUtil omiUtil = mdFact.getOMIUtil();
			List lstRepos = omiUtil.getRepositories();
			
			// An empty repository list is only logged, and processing goes on.
			if (lstRepos == null || lstRepos.size() == 0)
				_logger.error(RB.getStringResource("BatchCst.repos.not.found.txt"));
			else {
				Object[] arrObjects = new Object[] { lstRepos.size() };
			}
			// The name match ignores case, and with no break a later repository of the same name
			// overwrites the id; with no match the id is left unchanged.
			for (int iRepos = 0; iRepos < lstRepos.size(); iRepos++) {
				CMetadata cm = ((CMetadata) lstRepos.get(iRepos));
				String strReposId = cm.getId();
				String strReposName = cm.getName();
				if (strReposName.equalsIgnoreCase(m_strRepository)) {
					m_strRepositoryId = strReposId;
				}
			}
	
			ControllerFactory batchfactory = ControllerFactory
					.getFactoryForBatch(mdFact);
	
			// When "ALL" was given, the standard attributes replace anything set during parsing.
			if (AttrFlag) {
				ControllerFactory.StandardAttributes attr = ControllerFactory.getAttributesToStandardize();
				_userInput.setAttributes(attr.getAttributes());
			}
	
			StandardizationControllerInterface _std = batchfactory
					.getController(_userInput);
	
			// The group-by-name filter is not supported in batch, so it is logged as an error and
			// no report is produced.
			if (_userInput.getFilterKeyword().equalsIgnoreCase(
					UserInput.FILTER_GROUPBYNAME)) {
				_logger.error(Message.format(
						RB.getStringResource("BatchCst.option.not.supported.fmt"),
						UserInput.FILTER_GROUPBYNAME));
			} else {
				boolean flag = true;
				StandardizationReport _rpt = new StandardizationReport(_std,
						_logger);
				_logger.info(RB.getStringResource("BatchCst.finding.inconsistent.cols.txt"));
				// Preferences are set on the controller before the report asks it for results.
				_std.setPreferences();
				String reportPath = _rpt.generateReport();
				_logger.info(Message.format(RB.getStringResource("BatchCst.report.generated.at.fmt"), reportPath));
				_logger.info(RB.getStringResource("BatchCst.report.generated.txt"));
			}
			omiUtil.dispose();
	
		} catch (RemoteException e) {
			// Each checked failure is rethrown as CSTException carrying only its localized
			// message, which main then logs.
			throw new CSTException(e.getLocalizedMessage());
		} catch (ServiceException c) {
			throw new CSTException(c.getLocalizedMessage());
		} catch (LogicalTypeException e) {
			throw new CSTException(e.getLocalizedMessage());
		} catch (MdException e) {
			throw new CSTException(e.getLocalizedMessage());
		}
	}

	/**
	 * Get the extra message to be printed in the usage
	 * 
	 * @param help
	 *            the <code>HelpFormatter</code> object
	 */
	private static String getUsage(final HelpFormatter help) {
		// Builds the usage header: the command syntax, then two localized examples, each followed
		// by a sample command line.
		final String NEW_LINE = help.getNewLine();
		StringBuffer usage = new StringBuffer();
		/* Command lines samples */
		String sUsage = "CST -repository repositoryname -searchkeyword searchkeyword -searchvalue searchvalue [options...]";
		usage.append(sUsage);
		usage.append(NEW_LINE).append(NEW_LINE).append(NEW_LINE);
		usage.append(RB.getStringResource("BatchCst.help.Example1.txt"));
		usage.append(NEW_LINE).append(NEW_LINE).append("CST -repository foundation -searchcriteria contains -searchvalue a ").append(NEW_LINE);
		usage.append(NEW_LINE).append(NEW_LINE).append(NEW_LINE);
		usage.append(RB.getStringResource("BatchCst.help.Example2.txt")); 
		usage.append(NEW_LINE).append(NEW_LINE).append("CST -repository foundation -searchcriteria equals -searchvalue address -library MySASLibrary -attributes length,format,informat").append(NEW_LINE);
		return usage.toString();
	}

	/**
	 * @param args
	 *            command-line arguments.
	 */
	public static void main(String[] args) {
		BatchCst cl = new BatchCst();
		// Installed before parsing, so runtime exceptions on any thread reach this handler.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));
		try {
			cl.parse(args);
			// Help is printed at a width of 80 columns, with the usage text, and then the finally
			// block exits with 0.
			if (cl._help) {
				HelpFormatter help = new HelpFormatter();
				Options helpOptions = BatchDriver.getHelpOptions(cl._options, null);
				help.printHelp(80, getUsage(help), RB.getStringResource("BatchCst.batchcst.options.txt"), helpOptions, null);
				return;
			}
			cl._logger.info(RB.getStringResource("BatchCst.processing.req.txt"));
			cl.invokeCST();
			cl._logger.info(RB.getStringResource("BatchCst.exiting.txt"));
		} catch (MissingOptionException e) {
			// Every failure logs the full exception at debug and its message at error, then exits
			// with 8; System.exit does not return, so the finally block's exit(0) runs only after
			// success or help.
			cl._logger.debug(RB.getStringResource("BatchCst.missing.options.fmt"), e);
			cl._logger.error(e.getLocalizedMessage());
			System.exit(8);
		} catch (ParseException e) {
			cl._logger.debug(RB.getStringResource("BatchCst.invalid.options.fmt"), e);
			cl._logger.error(e.getLocalizedMessage());
			System.exit(8);
		} catch (CSTException e) {
			cl._logger.debug(RB.getStringResource("BatchCst.failed.with.exection.txt"), e);
			cl._logger.error(e.getLocalizedMessage());
			System.exit(8);
		} catch (Exception e) {
			cl._logger.debug(RB.getStringResource("BatchCst.failed.with.exection.txt"), e);
			cl._logger.error(e.getLocalizedMessage());
			System.exit(8);
		} finally {
			System.exit(0);
		}
	}
}
