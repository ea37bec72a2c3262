package com.ralnoro.metadata.logical.webservices;

import com.ctc.wstx.exc.WstxUnexpectedCharException;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.web.services.common.WebServiceMaker;
import com.ralnoro.web.services.common.WebServiceUtilities;
import com.ralnoro.web.services.common.operations.ListWebServicesOperation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

/**
 * Contains the GUI elements that a used to specify information pertaining to
 * the metadata representation of a web service before it is published. The
 * information specified within this dialog is responsible for modifying the
 * behavior of the metadata record that represents the web service.
 */

@SASScope
public class WebServiceInfoPanel extends WsDescriptionWizardTab implements
		LayoutConstants
{
	private static final long serialVersionUID = 1L;

	/**
	 * Template used to retrieve all web service makers from the metadata
	 * repository.
	 */
	private static final String MAKERS_XMLSELECT =
		"<XMLSelect search=\"*[@Name=''{0}''][DescriptiveComponent/SoftwareComponent[@Name=" +
		"''{1}'' or @Name=''{2}'']]\" />";

	/**
	 * Template used to retrieve all web service makers from the metadata
	 * repository.
	 */
	private static final String MAKERS_TEMPLATE =
		"<DeployedComponent><SourceConnections /></DeployedComponent>" +
		"<TCPIPConnection HostName=\"\" Port=\"\" CommunicationProtocol=\"\" Service=\"\" />";


	/**
	 * The path to the metadata folder used to hold web service metadata.
	 */
	public static final String SVCS_FLDR_PATH = "/System/Services/";


	/**
	 * The model that this panel manages.
	 */
	private WebServiceInfo _wsInfo;

	/**
	 * Used to log errors encountered in this class
	 */
	static final Logger log = Logger.getLogger(WebServiceConfirmationPanel.class
			.getName());

	
	/*
	 * ====================================================================
	 * GUI elements for the tab
	 * ====================================================================
	 */

	/**
	 * Label identifying the "WebService Maker URL:" widget.
	 */
	private JLabel _lblUrl;
	
	/**
	 * Editable combo box containing possible URLs to the web services maker.
	 * The combo box is populated with makers found in metadata.
	 */
	protected WAComboBox _comboUrl;

	/**
	 * Label identifying the "WebService Name:" widget.
	 */
	private JLabel _lblName;

	/**
	 * Widget used to specify the name within the WebService Name field.
	 */
	protected WATextField _txtName;

	/**
	 * Label identifying the "UserID:" widget.
	 */
	private JLabel _lblUserID;
	
	/**
	 * Widget used to specify the user ID within the UserID field.
	 */
	protected WATextField _txtUserID;

	/**
	 * Label identifying the "Password:" widget.
	 */
	private JLabel _lblPassword;
	
	/**
	 * Widget used to specify the password within the Password field.
	 */
	protected WAPasswordField _txtPassword;

	/**
	 * Widget used to select the OTP option.
	 */
	private JRadioButton _rdoCurrentCredentials;
	
	/**
	 * Widget used to select credentials.
	 */
	private JRadioButton _rdoSpecifyCredentials;

	/**
	 * Creates a panel for which users can specify information pertaining to the
	 * metadata representation of a web service before it is published.
	 * 
	 * @param webServiceInfo
	 *            the model to store data into
	 */
	public WebServiceInfoPanel(WebServiceInfo webServiceInfo)
	{
		super(RB.getStringResource("WSIP.Wiz.txt"));
		
		_wsInfo = webServiceInfo;

		// initialize must run before layoutWidgets, because the layout adds the widgets that
		// initialize creates.
		initialize();
		layoutWidgets();
	}

	/**
	 * Initializes various widgets and layout components.
	 */
	protected void initialize()
	{
		
		// Initialize the name of this tab.
		this.setName(RB.getStringResource("WSIP.Tab.txt"));
		
		// Set the help product and topic for the panel
		this.setHelpProduct("webservices");
		this.setHelpTopic("webserviceinfowin");
		
		Workspace workspace = Workspace.getWorkspace();
		WorkspaceFile appDefaults = workspace.getAppDefaultsFile();

		String defaultURL = appDefaults.getPropertyString("com.ralnoro.metadata.logical.webservices.MakerUrl.txt");
	
		// Determine whether OTP should be used by default.
		boolean usedOTP = appDefaults.getPropertyBoolean(
				"com.ralnoro.metadata.logical.webservices.UseOtp.bool", true);

		boolean publishMetadata = appDefaults.getPropertyBoolean(
				"com.ralnoro.metadata.logical.webservices.PublishMetadata.bool", true);

		// Retrieve the username from the application defaults (if Not using OTP)
		String username = null;
		// A stored user name is prefilled only when OTP is off, because the fields stay disabled
		// otherwise.
		if (!usedOTP) {
			username = appDefaults.getPropertyString("WSIP.Defaults.Username.txt");	
		}
		
		// Editable combo box containing a list of possible web service makers
		_comboUrl = new WAComboBox();
		_comboUrl.setEditable(true);
		_comboUrl.setToolTipText(RB.getStringResource("WSIP.Url.tip"));
	
		_lblUrl = UtilGui.createLabelForComponent(_comboUrl, RB
				.getStringResource("WSIP.Lbl.Url.txt"));

		// Retrieve all web service makers from metadata; add them to the dropdown list
		MdObjectStore store = null;
		try {
			store = Workspace.getMdFactory().createObjectStore();

			List found = null;
			
			String templates = "<Templates>" + MAKERS_TEMPLATE + "</Templates>";
			// Doubled single quotes in the template come out as single quotes after formatting, so
			// the search reads
			// *[@Name='WebServiceMaker'][DescriptiveComponent/SoftwareComponent[@Name='BI Web
			// Services for .NET 9.2' or @Name='BI Web Services for Java 9.4']].
			String makersXpath = MessageFormat.format(MAKERS_XMLSELECT, new String[] {	"WebServiceMaker", 
																						"BI Web Services for .NET 9.2",	
																						"BI Web Services for Java 9.4"});
			// The templates string is placed in front of the XMLSelect in the same options
			// argument.
			found = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
							store,
							Workspace.getMdFactory().getOMIUtil().getFoundationReposID(),
							"DeployedComponent",
							388,
							templates + makersXpath);

			Iterator it = found.iterator();

			while (it.hasNext()) {
				WebServiceMaker maker = new WebServiceMaker((DeployedComponent) it.next());
				URL makerUrl = maker.getEndpoint();

				String url = makerUrl.getProtocol() + "://" + makerUrl.getHost();

				if (makerUrl.getPort() != -1 && makerUrl.getPort() != makerUrl.getDefaultPort()) {
					url += ":" + makerUrl.getPort();
				}

				url += makerUrl.getPath();

				_comboUrl.addItem(url);
			}
		} catch (RemoteException ex) {
			// On failure the combo box keeps the makers added before the error, and the user can
			// still type a URL.
			log.warning("Error retrieving Web Service Makers from metadata");
		} catch (MdException ex) {
			log.warning("Error retrieving Web Service Makers from metadata");
		} finally {
			if (store != null) {
				try {
					store.dispose();
				} catch (RemoteException ex) {
					// do nothing on exception
				}
			}
		}

		
		// Select the default maker URL.
		if (defaultURL != null) {
			// This runs after the list is filled, so the configured default takes precedence over
			// the makers found in metadata.
			_comboUrl.setSelectedItem(defaultURL);
		}

		// Set whether the metadata should be published.
		if (!publishMetadata) {
			// This only ever clears the flag. When the property is true, the model keeps whatever
			// value it already had.
			_wsInfo.setPublishMetadata(false);
		}		

		// Text field to store the name of the new web service.
		// It can contain no more than 60 characters.
		_txtName = new WATextField();
		// Names longer than 60 characters cannot be entered.
		_txtName.setMaxCharacters(60);
		_txtName.setToolTipText(RB.getStringResource("WSIP.WebServiceName.tip"));

		_lblName = UtilGui.createLabelForComponent(_txtName, RB
				.getStringResource("WSIP.Lbl.WebServiceName.txt"));
		
		// Fill in the text field which store the user's ID (maximum of 60 characters).
		_txtUserID = new WATextField();
		_txtUserID.setMaxCharacters(60);
		_txtUserID.setToolTipText(RB.getStringResource("WSIP.UserID.tip"));

		if (username != null) {
			_txtUserID.setText(username);
		}
		
		_lblUserID = UtilGui.createLabelForComponent(_txtUserID, RB
				.getStringResource("WSIP.Lbl.UserID.txt"));

		_txtPassword = new WAPasswordField();
		_txtPassword.setToolTipText(RB.getStringResource("WSIP.Password.tip"));

		_lblPassword = UtilGui.createLabelForComponent(_txtPassword, RB
				.getStringResource("WSIP.Lbl.Password.txt"));

		_rdoCurrentCredentials = new JRadioButton(
				RB.getStringResource("WSIP.Lbl.CurrentCredentials.txt"));
		_rdoCurrentCredentials.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				_txtUserID.setEnabled(false);
				_lblUserID.setEnabled(false);

				_txtPassword.setEnabled(false);
				_lblPassword.setEnabled(false);
			}
		});

		_rdoSpecifyCredentials = new JRadioButton(
				RB.getStringResource("WSIP.Lbl.SpecifyCredentials.txt"));

		// setSelected does not fire ActionListeners, so the enabled state of the credential fields
		// is set directly just below to match the initial selection.
		if (usedOTP) {
			_rdoCurrentCredentials.setSelected(true);
		} else {
			_rdoSpecifyCredentials.setSelected(true);
		}

		_txtUserID.setEnabled(!usedOTP);
		_lblUserID.setEnabled(!usedOTP);
		_txtPassword.setEnabled(!usedOTP);
		_lblPassword.setEnabled(!usedOTP);

		_rdoSpecifyCredentials.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				_txtUserID.setEnabled(true);
				_lblUserID.setEnabled(true);

				_txtPassword.setEnabled(true);
				_lblPassword.setEnabled(true);
			}
		});

		// Ensure that only one of the two radio buttons is selected at a time.
		ButtonGroup btg = new ButtonGroup();
		btg.add(_rdoCurrentCredentials);
		btg.add(_rdoSpecifyCredentials);
	}

	/**
	 * Layout the initialized widgets in a grid bag layout.
	 * 
	 */
	protected void layoutWidgets() {
		this.setLayout(new GridBagLayout());

		int row = 0;
		this.add(_lblUrl, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));
		// A gridwidth of GridBagConstraints.REMAINDER makes the field span to the end of its row.
		this.add(_comboUrl, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));		

		++row;
		this.add(_lblName, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));
		this.add(_txtName, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));

		// The "existing user ID and password" radio button and its label
		++row;
		this.add(_rdoCurrentCredentials, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));

		// The "new user ID and password" radio button and its label
		++row;
		this.add(_rdoSpecifyCredentials, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
		
		++row;
		this.add(_lblUserID, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));		
		this.add(_txtUserID, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));
		
		++row;
		this.add(_lblPassword, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));		
		this.add(_txtPassword, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));
		
		++row;
		JPanel eaterPanel = new JPanel();
		// The weight of 1.0 on both axes makes this empty panel take up all spare space, which
		// keeps the rows packed at the top.
		add(eaterPanel, new GridBagConstraints(0, row, 3, 1, 1.00, 1.00,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				FIRST_INSETS_IN_ROW, 0, 0));

	}

	/**
	 * Sets whether the name and maker URL widgets of this panel are editable.
	 * 
	 * @param newEditable
	 *            whether the widgets are editable
	 */
	public void setEditable(boolean newEditable)
	{
		super.setEditable( newEditable );
		_txtName.setEditable( newEditable );
		// The user ID, password and radio buttons are not affected by this method.
		_comboUrl.setEditable( newEditable );
	}

	/**
	 * Validates the data present within the UI against criteria specific to the
	 * web service name, and add data into the underlying model.
	 * 
	 * @return <code>true</code> if the validation was successful and the data
	 *         was pushed successfully, <code>false</code> otherwise.
	 */
	public boolean validateData( ) {
		try {

			// Show the wait cursor
			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			String urlString = _comboUrl.getText().trim();
			
			// First validate the URL.
			if (urlString.length() == 0) {
				MessageUtil.displayMessage(RB
						.getStringResource("WSIP.UrlErr.txt"),
						RB.getStringResource("WSIP.UrlErr.title.txt"),
						MessageUtil.ERROR_MESSAGE);

				_comboUrl.requestFocus();

				return false;
			}
			else
			{
				try
				{
					// The URL is constructed only to check its syntax and protocol. No connection
					// is opened.
					new URL(urlString);
				}
				catch(MalformedURLException ex)
				{
					MessageUtil.displayMessage(RB
						.getStringResource("WSIP.UrlErr.txt"),
						RB.getStringResource("WSIP.UrlErr.title.txt"),
						MessageUtil.ERROR_MESSAGE);

					_comboUrl.requestFocus();

					return false;
				}
			}

			// The name is not trimmed here. Leading or trailing spaces therefore fail the
			// whitespace check in validateServiceName.
			String nameString = _txtName.getText();

			// Validate the data to fulfill the naming constraints.
			if (nameString.length() == 0) {
				MessageUtil.displayMessage(RB
						.getStringResource("WSIP.NoName.txt"),
						RB.getStringResource("WSIP.NameErr.title.txt"),
						MessageUtil.ERROR_MESSAGE);

				_txtName.requestFocus();

				return false;
			}

			// Confirm that a valid name is suggested.
			boolean valid = validateServiceName(nameString);

			// Check the name.
			if (valid) {

				// Update the maker.
				_wsInfo.setWebServiceMakerUrl(urlString);

				try {

					// Get the user context used to list the existing services,
					// as well as for publishing the web service.
					UserContextInterface userContext = null;

					if (_rdoCurrentCredentials.isSelected()) {
						userContext = UtilPlatformServices.getUserContext();
					} else {
						UserServiceInterface userService = UserContext.getUserService();

						// The char array is zeroed once newUser has the password, so the field's
						// copy does not stay in memory. The domain comes from the current user's
						// auth server.
						char[] pass = _txtPassword.getPassword();
						String password = new String(pass);
						String domain = UtilPlatformServices.getUserContext().getAuthServer().getDomain();

						userContext = userService.newUser(_txtUserID.getText(), password, domain);

						// Immediately get rid of the password.
						password = null;

						for (int i = 0; i < pass.length; i++) {
							pass[i] = 0;
						}

						pass = null;
					}

					// Ensure the user has write permissions within the metatadata folder in which the services are stored.
					PathUrl servicsFolderPath = PathUrl.newPathUrlFromAbsolutePath( userContext.getAuthServer(), SVCS_FLDR_PATH );

					// Attempt to lookup the metadata object representing the folder.
					FolderInterface servicesFolder = (FolderInterface) userContext.getAuthServer().getObjectByPath( servicsFolderPath );

					// A missing folder counts as no permission. The root folder is checked for
					// WriteMetadata, and any other folder is checked for WriteMemberMetadata.
					if( servicesFolder == null || 
							!servicesFolder.isAuthorized(((servicesFolder instanceof RootFolderInterface) ? "WriteMetadata" : "WriteMemberMetadata")) )
					{
						// Show the error.
						WebServiceUtilities.ShowScrollableError( RB.getStringResource( "WSIP.InsufficientMetadataPermissionError.title.txt" ),
								RB.getStringResource( "WSIP.InsufficientMetadataPermissionError.short.txt" ),
								MessageFormat.format( RB.getStringResource( "WSIP.InsufficientMetadataPermissionError.long.fmt.txt" ), new String[] { SVCS_FLDR_PATH } ) );

						return false;
					}
					
					// Make sure we can publish to this URL by listing the services.
					_wsInfo.setUserContext(userContext);

					// Show the progress bar.
					OpRequestUI request = new OpRequestUI(this, RB.getStringResource("WSIP.ListingServices.ProgressBarStatus.txt"));

					// Create the operation.
					ListWebServicesOperation listServices = new ListWebServicesOperation(_wsInfo);
					
					// Execute the worker thread to actually get the services.
					try {
						// A cancelled or interrupted listing returns false with no message shown.
						request.executeWithCancel(listServices);
					} catch (InterruptedException ex) {
						return false;
					}

					// Display any errors.
					Throwable listServicesThrowable = listServices.getResultState().getCapturedThrowable();
					
					// Display any error that may have occurred.
		            if( listServicesThrowable != null )
					{
						String errorTitle = RB.getStringResource("COM.IntError.title.txt");
						String shortMessage = "";
						String longMessage = "";
						if( listServicesThrowable instanceof AxisFault )
						{
							AxisFault axisFault = (AxisFault)listServicesThrowable;
	
							// Record the problem first.
							log.warning(RB.getStringResource( "WSIP.Execution.SoapFault.txt" ) + ":" + axisFault.getLocalizedMessage());
							
							// Handle the case where the XML can't be parsed
							Throwable cause = axisFault.getCause();
							if( cause != null )
							{
								Throwable causeOfTheCause = cause.getCause();
								// Only a Woodstox unexpected-character error two levels down is
								// reported as a parsing error. All other faults go on to the
								// detail handling below.
								if( causeOfTheCause instanceof WstxUnexpectedCharException )
								{
									shortMessage = RB.getStringResource("WSIP.ParsingError.txt");
									longMessage = axisFault.getLocalizedMessage();
	
									WebServiceUtilities.ShowScrollableError(errorTitle, shortMessage, longMessage);
									return false;
								}
							}
	
							OMElement detailEl = axisFault.getDetail();
							// get the error message from axisFault's detail first 
							if(detailEl != null && !detailEl.toString().trim().equals(""))
							{
								log.warning(detailEl.toString().trim());
							}
							// When the fault carries a detail element, the long text is taken from
							// that detail instead of the fault message.
							longMessage = (detailEl!=null) ? WebServiceUtilities.GetErrorDetailFromAxisFault(axisFault) : axisFault.getLocalizedMessage();
							
							// The fault's own message becomes the short text only when it is
							// non-blank and differs from the long text, so the dialog never shows
							// the same message twice.
							if( axisFault.getLocalizedMessage() != null 
								&& !axisFault.getLocalizedMessage().trim().equals("") 
								&& !axisFault.getLocalizedMessage().trim().equals(longMessage) )
							{
								shortMessage = axisFault.getLocalizedMessage().trim();
							}
							else
								shortMessage = RB.getStringResource("WSIP.GetWebServicesError.txt");						
						}
						else
						{
							shortMessage = RB.getStringResource("COM.IntError.txt");
							longMessage = listServicesThrowable.getLocalizedMessage();
						}
		
						WebServiceUtilities.ShowScrollableError(errorTitle, shortMessage, longMessage);
						return false;
					}
					
					// Check to see whether this web service name is already used.
					if (listContainsStringCaseInsensitive(
							listServices.getServices(), _txtName.getText().trim())) {

						// Service name is already in use; should we overwrite?
						int retVal = MessageUtil
								.displayMessage(
										RB
												.getStringResource("WSIP.DuplicateName.txt"),
										RB
												.getStringResource("WSIP.ConfirmOverwrite.title.txt"),
										MessageUtil.ERROR_MESSAGE,
										MessageUtil.YES_NO_OPTION);

						// If no, notify that invalid name was used.
						if (retVal == MessageUtil.NO_OPTION) {
							_txtName.requestFocus();
							return false;
						} else if (retVal == MessageUtil.YES_OPTION) {
							_wsInfo.setOverwriteExisting(true);
							
							// We've decided to overwrite an existing service with a new one using the same name.
							// To help out, lookup the old service and use its FQID to indicate that we are in fact overwriting.
							MdObjectStore store = null;
	
							try {
								store = Workspace.getMdFactory().createObjectStore();

								List dcList = null;
								
								// The name has already passed validateServiceName, so it holds no
								// quote character that could end the XPath string literal it is
								// placed in.
								dcList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
												store,
												Workspace.getMdFactory().getOMIUtil().getFoundationReposID(),
												"DeployedComponent",
												128,
												"<XMLSelect search=\"*[@Name='" + _txtName.getText().trim() + "']" +
												"[DescriptiveComponent/SoftwareComponent[@Name='" + "BI Web Services for .NET 9.2" + "' or @Name='" + "BI Web Services for Java 9.4" + "']]\" />");
												
								// The old FQID is recorded only when exactly one component
								// matches. With zero or several matches it stays unset, but the
								// overwrite flag remains set.
								if (dcList.size() == 1) {
									DeployedComponent dc = (DeployedComponent)dcList.get( 0 );
									_wsInfo.setOldFQID( dc.getFQID() );
								}
							} catch (MdException ex) {
								// Skip.
							} finally {
								if (store != null) {
									// dispose is not guarded here, so a RemoteException from it
									// reaches the RemoteException handler of the enclosing try.
									store.dispose();
								}
							}						
						}
					}

					// moveDataToStore builds a user context only when the model has none, so the
					// context chosen above is the one kept.
					moveDataToStore();
					setDataChanged(true);
					return true;
				} catch (ServiceException ex) {
					WebServiceUtilities.ShowScrollableError(
							RB.getStringResource("COM.IntError.title.txt"), RB
							.getStringResource("COM.IntError.txt"), 
							ex.getLocalizedMessage() );
					return false;
				} catch (RemoteException ex) {
					MessageUtil.displayRemoteExceptionMessage(ex);
					return false;
				}
			}

			// Tell the user the name contains invalid characters.
			WebServiceUtilities.ShowScrollableError( 
					RB.getStringResource("WSIP.NameErr.title.txt"),
					RB.getStringResource("COM.IntError.txt"), 
					MessageFormat.format( 
							RB.getStringResource("WSIP.NameErr.InvalidCharacters.fmt.txt"), 
							new String[] { nameString }));
					
			_txtName.requestFocus();

			return false;
		} finally {
			// Set the cursor back to default graphic
			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Returns true if any String element in the list matches the given key,
	 * ignoring case.
	 * 
	 * @param listToCheck
	 *            the list of strings to match against
	 * @param target
	 *            the string to find
	 * 
	 * @return true if a given element exists in a collection ignoring case
	 */
	private static boolean listContainsStringCaseInsensitive(List listToCheck,
			String target) {
		Iterator it = listToCheck.iterator();

		while (it.hasNext()) {
			String item = (String) it.next();
			if (item.compareToIgnoreCase(target) == 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Invalid characters within a JSI name
	 */
	private static Pattern invalidServiceCharactersPattern = Pattern.compile("[\\&/\\\\:<>\\*\\?\"\\|\\s]");
	
	/**
	 * Validate if the new web service name is a valid Java identifier.
	 * 
	 * @param name
	 *            new web service name.
	 * 
	 * @return true if the service name is a valid Java identifier, false
	 *         otherwise.
	 */
	private static boolean validateServiceName(String name) {

		// The identifier must start with a valid Java identifier start character.
		char[] chars = name.toCharArray();

		// chars[0] requires a non-empty name. validateData rejects empty names before calling this
		// method.
		if (!Character.isJavaIdentifierStart(chars[0])) {
			return false;
		}

		// For the rest of the chars, all the string chars has to be a valid
		// java identifier parts.
		for (int i = 0; i < chars.length; i++) {
			// The loop starts at 0 and checks the first character again. Every identifier-start
			// character is also an identifier part, so this check does not change the result.
			if (!Character.isJavaIdentifierPart(chars[i])) {
				return false;
			}
		}
		
		// This also rejects & / \ : < > * ? " | and whitespace, so a name made only of blanks
		// fails here.
		Matcher matcher = invalidServiceCharactersPattern.matcher(name);
		if (matcher.find()) {
			return false;
		}
		
		return true;
	}

	/**
	 * Moves the data from the information pojo to the GUI elements
	 * within this panel.
	 */
	public void moveDataToView()
	{
		_txtName.setText(_wsInfo.getDeployedWebServiceName());

		// Only set the maker URL if the combo box is empty.
		if (_comboUrl.getText().trim().equals("")) {
			// An existing URL, whether typed or the configured default, is never replaced by the
			// model value.
			_comboUrl.setSelectedItem(_wsInfo.getWebServiceMakerUrl());
		}

		// The user ID is filled only in specify-credentials mode. Errors while resolving it leave
		// the field unchanged.
		if (_rdoSpecifyCredentials.isSelected() && _wsInfo.getUserContext() != null) {
			try {
				_txtUserID.setText(_wsInfo.getUserContext().getResolvedUserId());
			} catch (ServiceException ex) {
				// skip
			} catch (RemoteException ex) {
				// skip
			}
		}
	}

	/**
	 * Moves the data from the graphical elements within this panel
	 * to the underlying information pojo.
	 */
	public void moveDataToStore()
	{
		// Store the current name/description into the model.
		String name = _txtName.getText();
		
		String url = _comboUrl.getText();
		
		// If we need to set a user context object, do it based on the radio button selection.
		if (_wsInfo.getUserContext() == null) {

			UserContextInterface userContext = null;

			if (_rdoSpecifyCredentials.isSelected()) {
				
				try {
					UserServiceInterface userService = UserContext
							.getUserService();

					char[] pass = _txtPassword.getPassword();
					String password = new String(pass);

					// An empty domain is passed here. If the service call fails, the error is
					// shown and a null context is stored.
					userContext = userService.newUser(_txtUserID.getText(),
							password, "");

					// Immediately get rid of the password.
					password = null;

					for (int i = 0; i < pass.length; i++) {
						pass[i] = 0;
					}

					pass = null;
				} catch (ServiceException ex) {
					WebServiceUtilities.ShowScrollableError(
							RB.getStringResource("COM.IntError.title.txt"), RB
									.getStringResource("COM.IntError.txt"), ex
									.getLocalizedMessage());					
				} catch (RemoteException ex2) {
					UtilGui.displayRemoteException(ex2);
				}
			} else {
				userContext = UtilPlatformServices.getUserContext();
			}

			_wsInfo.setUserContext(userContext);
		}

		// Store the new data within the model object.
		_wsInfo.setDeployedWebServiceName(name);
		_wsInfo.setWebServiceMakerUrl(url);
		// The default-credentials flag follows the radio buttons even when an existing user
		// context is kept.
		_wsInfo.setUseDefaultCredentials(_rdoCurrentCredentials.isSelected());
		
		String defaultNamespace = RB
				.getStringResource("WSKANP.Default.Namespace.url");

		// The base gets a trailing slash if it lacks one, so base and name are joined by exactly
		// one slash. For example, "ns" with "Svc" gives "ns/Svc".
		if (!defaultNamespace.endsWith("/")) {
			defaultNamespace += "/";
		}

		_wsInfo.setDeployedWebServiceNamespace(defaultNamespace + name);
	}

	public void populateStore() {
	}

	/**
	 * Perform data exchange between the widgets of this panel and the model.
	 * 
	 * @param saveToModel
	 *            when <code>true</code>, move data from the view to the model;
	 *            when <code>false</code>, move data from the model to the
	 *            view
	 * 
	 * @return always <code>true</code>
	 */
	public boolean doDataExchange(boolean saveToModel)
	{
		if (saveToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}
		// Both directions always report success. Errors inside moveDataToStore are shown to the
		// user and are not returned.
		return true;
	}
}
