/*
 * Lets the user choose what to compare a metadata object against: the current repository object,
 * another object, a previous or chosen archive, or a package file. When the dialog's OK is pressed
 * it builds XML for both sides in the background and opens a compare view. The constructor stores
 * its arguments and lays out the panel, the browse buttons fill fields through actionPerformed,
 * and setLeftSide must be called before OK or the archive browse. onParentOK runs
 * cBackgroundThread, which writes m_leftInfo, m_rightInfo, both transforms and m_errorEncountered.
 * When that returns, onParentOK reads those fields and passes the transformed text to
 * launchDiffTool.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.metadata.archive.compareView.CompareViewPanel;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.promotion.BatchExporter;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportUtil;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.wadmin.app.ObjectConverter;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;
import com.ralnoro.workspace.visuals.objectselector.ObjectSelectorPanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.rmi.RemoteException;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;

public class CompareDialogPanel extends WAPanel implements ActionListener {

	/**
	 * The static logger is used only by convertDocToString; the instance logger below is named
	 * after the runtime class, so a subclass logs under its own name.
	 */
	private static final Logger LOGGER = LogManager.getLogger(CompareDialogPanel.class);
	private static WAdminResource bundle      = new WAdminResource(CompareDialogPanel.class);
	protected static WorkspaceFile wadef = Workspace.getWorkspace().getAppDefaultsFile();
	private Logger m_logger = LogManager.getLogger(this.getClass());

	// Chosen comparison object
	private ButtonGroup m_grpCompareRadioGroup = new ButtonGroup();
	/**
	 * The current-object option starts selected, but initialize moves the default to the previous
	 * archive when not comparing from history.
	 */
	private JRadioButton m_rdoCurrentObject = new JRadioButton(bundle.getString("CompareDialogPanel.CurrentObject.txt"), true);
	private JTextField   m_txtCurrentObject = new JTextField(30);
	private JRadioButton m_rdoOtherObject = new JRadioButton(bundle.getString("CompareDialogPanel.OtherObject.txt"), false);
	private JTextField   m_txtOtherObject = new JTextField(30);
	/**
	 * All three browse buttons share this panel as listener, and actionPerformed tells them apart
	 * by source identity.
	 */
	private JButton      m_btnOtherObject   = WsUIUtilities.createBrowseButton();
	private JRadioButton m_rdoPreviousArchive = new JRadioButton(bundle.getString("CompareDialogPanel.PreviousArchive.txt"), false);
	private JTextField   m_txtPreviousArchive = new JTextField(30);
	private JRadioButton m_rdoOtherArchive = new JRadioButton(bundle.getString("CompareDialogPanel.OtherArchive.txt"), false);
	private JTextField   m_txtOtherArchive = new JTextField(30);
	private JButton      m_btnOtherArchive   = WsUIUtilities.createBrowseButton();
	private JRadioButton m_rdoPackagedObject = new JRadioButton(bundle.getString("CompareDialogPanel.PackagedObject.txt"), false);
	/**
	 * Unlike the other text fields this one is never made read-only, so the user may type a
	 * package path; the background task reads its text directly.
	 */
	private JTextField   m_txtPackagedObject = new JTextField(30);
	private JButton      m_btnPackagedObject   = WsUIUtilities.createBrowseButton();
	
	// Passed in variables
	private PathUrl m_currentObject;
	/**
	 * When true, the left side is extracted from m_currentArchive through the version control
	 * module; otherwise it is exported from the live repository.
	 */
	private boolean m_comparingFromHistory;
	
	// Local variables
	private boolean m_errorEncountered = false;
	private boolean m_cancelled = false;
	/**
	 * Temporary package files are exported or retrieved into this directory, with file names
	 * joined on using a backslash.
	 */
	public static String TEMPDIR   = System.getProperty("java.io.tmpdir");
	/**
	 * Set through setLeftSide. It gives the object whose XML forms the left side, and it is also
	 * the object matched inside a chosen package file.
	 */
	private PathUrl m_leftSide; //path to the object we're comparing
	private PathUrl m_rightSide; //path to the object to compare with
	private VersionControlPluginInterface m_vcsModule;
	/**
	 * Set by the archive browse dialog and overwritten with null if that dialog returns no
	 * selection.
	 */
	private ArchiveInfo m_otherArchive = null;
	private ArchiveInfo m_currentArchive = null;
	private ArchiveInfo m_previousArchiveInfo = null;
	private SimpleObject m_otherObject = null;
	/**
	 * Results of the background task, read by onParentOK only when m_errorEncountered stayed
	 * false.
	 */
	private XSLTransform m_leftTransform, m_rightTransform;
	private ComparisonObjectInfo m_leftInfo, m_rightInfo;

	/*
	 * Constructor
	 */
    public CompareDialogPanel(VersionControlPluginInterface module, 
    							PathUrl currentObject, 
    							ArchiveInfo currentArchive, 
    							boolean comparingFromHistsory) {
    	// These assignments must come before initialize, which reads the module, the current
    	// archive and the history flag.
    	m_vcsModule = module;
    	m_currentObject = currentObject;
    	m_currentArchive = currentArchive;
    	m_comparingFromHistory = comparingFromHistsory;
        setHelpTopic("vers_crtl_compare_to");
        setHelpProduct("versioncontrol");
    	initialize();
    }
    
    /*
     * Sets up the initial panel layout
     */
    protected void initialize() {
    	// Put the radio buttons in a button group
    	m_grpCompareRadioGroup.add(m_rdoCurrentObject);
    	// Grouping makes the five options mutually exclusive, so the background task's else-if
    	// chain always finds at most one selected.
    	m_grpCompareRadioGroup.add(m_rdoOtherObject);
    	m_grpCompareRadioGroup.add(m_rdoPreviousArchive);
    	m_grpCompareRadioGroup.add(m_rdoOtherArchive);
    	m_grpCompareRadioGroup.add(m_rdoPackagedObject);
    	
    	// Set up the buttons
    	m_btnOtherObject.addActionListener(this);
    	m_btnOtherArchive.addActionListener(this);
    	m_btnPackagedObject.addActionListener(this);

    	// Make the text field uneditable
    	m_txtCurrentObject.setEditable(false);
    	m_txtOtherObject.setEditable(false);
    	m_txtPreviousArchive.setEditable(false);
    	m_txtOtherArchive.setEditable(false);
        
        // Initialize previous archive
        if (m_comparingFromHistory) {
            // From history, the option to compare with an earlier archive asks the module for the
            // archive before the current one.
            m_previousArchiveInfo = m_vcsModule.getPreviousArchive(m_currentArchive);        	
        }
        else {
        	// Not comparing from history, so the current object option is disabled
        	m_rdoCurrentObject.setEnabled(false);
        	m_txtCurrentObject.setEnabled(false);
        	// ..previous archive will end up getting the current archive
        	// ..set it to be selected by default
        	m_rdoPreviousArchive.setSelected(true);
        	m_previousArchiveInfo = m_currentArchive;
        }
        // A null archive disables the option. Outside history with a null current archive, that
        // option is still selected though disabled, and OK then shows the previous-version error
        // from the background task.
        if (m_previousArchiveInfo != null) {
        	m_txtPreviousArchive.setText(m_previousArchiveInfo.getName());
        }
        else {
        	m_rdoPreviousArchive.setEnabled(false);
        }
        
    	// Initialize the textbox for the current object
    	m_txtCurrentObject.setText(m_currentObject.getDisplayPath());
    	
    	// Create the panel
    	setLayout(new BorderLayout());
    	// Each of the three columns holds seven rows, and empty labels pad the gaps so that each
    	// radio button, field and button share a row. Row one has no browse button, so the right
    	// column starts with a blank, and rows three and six are spacers in every column.
    	JPanel leftRdoLabels = new JPanel(new GridLayout(0,1));
    	JPanel centerTextFields = new JPanel(new GridLayout(0,1));
    	JPanel rightButtons = new JPanel(new GridLayout(0,1));
    	
    	leftRdoLabels.add(m_rdoCurrentObject);
    	leftRdoLabels.add(m_rdoOtherObject);
    	leftRdoLabels.add(new JLabel());
    	leftRdoLabels.add(m_rdoPreviousArchive);
    	leftRdoLabels.add(m_rdoOtherArchive);
    	leftRdoLabels.add(new JLabel());
    	leftRdoLabels.add(m_rdoPackagedObject);
    	
    	centerTextFields.add(m_txtCurrentObject);
    	centerTextFields.add(m_txtOtherObject);
    	centerTextFields.add(new JLabel());
    	centerTextFields.add(m_txtPreviousArchive);
    	centerTextFields.add(m_txtOtherArchive);
    	centerTextFields.add(new JLabel());
    	centerTextFields.add(m_txtPackagedObject);
    	
    	
    	rightButtons.add(new JLabel());
    	rightButtons.add(m_btnOtherObject);
    	rightButtons.add(new JLabel());
    	rightButtons.add(new JLabel());
    	rightButtons.add(m_btnOtherArchive);
    	rightButtons.add(new JLabel());
    	rightButtons.add(m_btnPackagedObject);

    	add(leftRdoLabels, BorderLayout.WEST);
    	add(centerTextFields, BorderLayout.CENTER);
    	add(rightButtons, BorderLayout.EAST);
    }
    
    /*
     * Sets the left side object to compare to
     */
    public void setLeftSide(PathUrl path) {
    	// Must be set before OK, and before the other-archive browse, because
    	// ArchiveSelectorDialogPanel receives this value when it is built.
    	m_leftSide = path;
    }
    
    /*
     * Handles the button presses
     */
	  public void actionPerformed(ActionEvent e) {
	    // Each branch selects its matching radio first, so pressing a browse button picks that
	    // option even if the user then cancels.
	    if (e.getSource() == m_btnOtherObject) {
	    	m_rdoOtherObject.setSelected(true);
	    	
	    	// Launch an object selector
			ObjectSelectorPanel pnl = new ObjectSelectorPanel(Workspace.getWorkspace().getUserContext(), -1);
			pnl.setSelectionOptional(true);
			cSelectAllFilter filter = new cSelectAllFilter();
			pnl.setSelectableObjectsFilter(filter);
			pnl.setInventoryTypesFilter(filter);
			pnl.setVisibleObjectsFilter(filter);
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("OtherObjectDialogPanel.Title.txt"), true);
			dialog.setMainPanel(pnl);
			dialog.setOKButtonVisible(true);
			dialog.setCancelButtonVisible(true);
			dialog.setHelpButtonVisible(false);
			dialog.setCloseButtonVisible(false);
			dialog.setResizable(true);
			// The dialog is modal, so show blocks until it closes, and only then is the selection
			// read.
			dialog.show();			
			// A cancelled or empty selection stores null but leaves the old text in the field; the
			// background task then reports that no object was chosen.
			m_otherObject = pnl.getSelectedObject();
			dialog.dispose(); 
			
			// Set the text in the text field
			if (m_otherObject != null) {
				m_txtOtherObject.setText(m_otherObject.getName());
			}
	    }
	    
	    else if (e.getSource() == m_btnOtherArchive) { 	
	    	m_rdoOtherArchive.setSelected(true);
	    	
	    	// Let the user pick an archive
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("ArchiveSelectorDialogPanel.Title.txt"), true);
			// The selector is given the module and the left-side path, so m_leftSide must already
			// be set.
			ArchiveSelectorDialogPanel panelSelectArchive = new ArchiveSelectorDialogPanel(m_vcsModule, m_leftSide); 
			dialog.setMainPanel(panelSelectArchive);
			dialog.setOKButtonVisible(true);
			dialog.setCancelButtonVisible(true);
			dialog.setHelpButtonVisible(false);
			dialog.setCloseButtonVisible(false);
			dialog.setResizable(true);
			dialog.show();			
			m_otherArchive = panelSelectArchive.getSelectedArchive();
			
			// Set the text field based on what got selected
			if (m_otherArchive != null) {
				m_txtOtherArchive.setText(m_otherArchive.getName());
			}
			
			// Clean up
			dialog.dispose(); 	    	
	    }
	    
	    else if (e.getSource() == m_btnPackagedObject) {
	    	m_rdoPackagedObject.setSelected(true);
	    	
	    	// Prompt for a package file
	    	JFileChooser fc = new JFileChooser();
	    	PackageFileFilter filter = new PackageFileFilter();
	    	fc.setFileFilter(filter);
	    	fc.setDialogType(JFileChooser.OPEN_DIALOG);
	    	fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    	// Only an approved choice replaces the field's text; cancelling keeps whatever path
	    	// was there before.
	    	int rc = fc.showOpenDialog(this);
	    	if (rc == JFileChooser.APPROVE_OPTION) {
	    		m_txtPackagedObject.setText(fc.getSelectedFile().getPath());
	    	}
	    	
	    }
	  }
    
    /*
     * OK was clicked on the parent, so go ahead and do our compare processing
     */
    public void onParentOK() {
        // The wait cursor is set on the enclosing window, if there is one, while the background
        // task runs.
        Window parent = SwingUtilities.getWindowAncestor(this);
        if (parent != null) {
        	parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }      
        
    	OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
    											bundle.getString("HistoryDialogPanel.ProgressBar.Message.txt"),
    											bundle.getString("HistoryDialogPanel.ProgressBar.Title.txt"));
    	// Sets how long the request waits before showing its progress and cancel dialog.
    	request.setDelayBeforeProgressCancelDialog(200);
    	cBackgroundThread backgroundThread = new cBackgroundThread(request);
    	
        try {
        	// Resetting both flags on every OK stops a failure or cancel from an earlier attempt
        	// blocking this one.
        	m_cancelled = false;
        	m_errorEncountered = false;
            request.executeWithCancel(backgroundThread);
       }
		catch (InterruptedException e1) {
			m_cancelled = true;
			return;
		}        
		
        if (parent != null) {
            parent.setCursor(Cursor.getDefaultCursor());
        }          
		
			// Go ahead and compare the two objects
			if (!m_errorEncountered) {
				try {
					// Both sides are transformed with the same argument and shown together. Any
					// exception from transforming or from the view is logged and reported as an
					// XSLT report error.
					launchDiffTool(m_leftTransform.transformBR("TEXT"), m_leftInfo, m_rightTransform.transformBR("TEXT"), m_rightInfo);
				}
				catch (Exception e) {
					m_logger.error(bundle.getString("CompareDialogPanel.XSLTReportError.txt"), e);
					MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.XSLTReportError.txt"),
							bundle.getString("CompareDialogPanel.XSLTReportError.Title.txt"),
							MessageUtil.ERROR_MESSAGE,
							MessageUtil.DEFAULT_OPTION);
				}
			}
	}
    
    /*
     * Builds the comparison info (path, date, user) for the given path
     */
    private ComparisonObjectInfo getComparisonData(PathUrl path) {
    	// Defaults are the absolute path, the current time and an empty user. They are kept when
    	// the repository entity is null and when any lookup fails.
    	ComparisonObjectInfo compareInfo = new ComparisonObjectInfo();
    	compareInfo.path = path.getAbsolutePath();
    	compareInfo.date = new Date();
    	compareInfo.user = "";
        try {
            ServerInterface serverInterface = Workspace.getWorkspace().getUserContext().getAuthServer();
            MetadataInterface mdi = serverInterface.getObjectByPath(path);
			Object reposObj = mdi.getRepositoryEntity();
			// A repository entity of another type throws ClassCastException here; the general
			// catch reports it and the default info is still returned.
			Root root = (Root) reposObj;
 			if (root != null) {
 				compareInfo.date = WsMetadataUtil.parseDate(root.getMetadataUpdated()); 				
 				// The user recorded is the workspace's logged-in user name, not a value read from
 				// the object's metadata.
 				compareInfo.user = Workspace.getWorkspace().getUsername();
 			}					
        }
        catch (Exception e) {
			m_logger.error(bundle.getString("CompareDialogPanel.XSLTReportError.txt"), e);
			MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.XSLTReportError.txt"),
					bundle.getString("CompareDialogPanel.XSLTReportError.Title.txt"),
					MessageUtil.ERROR_MESSAGE,
					MessageUtil.DEFAULT_OPTION);            	
        }
        return compareInfo;
    }
    
    /*
     * Creates a file and writes in the contents of the passed in buffered
     * reader object
     */
    private void writeFile(BufferedReader reader, File file) {
    	try {
	    	// The text is copied line by line, and newLine writes the platform line separator, so
	    	// the original line endings are not kept.
	    	BufferedWriter writer = new BufferedWriter(new FileWriter(file));
	    	String line = null;
	    	while ((line = reader.readLine()) != null) {
	    		writer.write(line);
	    		writer.newLine();
	    	}
	        reader.close();
	        writer.close();
    	} catch (Exception e) {
    		//just print the stack trace to the console
    		e.printStackTrace();
    	}
    }
    
    /*
     * Exports a metadata object into a temporary package file and returns a reader for its XML
     */
    private BufferedReader getReaderForPathUrl(PathUrl path, String fileName) {
    	// Returns null on any failure. Service and remote exceptions are also passed to the
    	// workspace handlers, which may show them to the user.
    	BufferedReader reader = null;
		try {
			BatchExporter   exporter = new BatchExporter(Workspace.getWorkspace().getSessionContext());
			exporter.initialize();

			// The exporter takes an array of paths; here it holds exactly the one object being
			// compared.
			String [] objectArray = new String[1];
			objectArray[0] = path.getAbsolutePath();

			exporter.setObjectPaths(objectArray);
			//export package to spk file
			exporter.setPackageFileName(TEMPDIR + "\\" + fileName);
			exporter.exportPackage();	

			// Load file to get template xml
			File f = new File(TEMPDIR + "\\" + fileName);
			// Delete on exit
			f.deleteOnExit();	
			reader = getReaderForFile(f, path);
			
		} catch (ServiceException ex) {
			m_logger.error(ex);
			Workspace.handleServiceException(ex);
		} catch (RemoteException ex) {
			m_logger.error(ex);
			Workspace.handleRemoteException(ex);
		} catch (LogicalTypeException ex) {
			m_logger.error(ex);
		} catch (Exception ex) {
			m_logger.error(ex);
		}
		return reader;      
    }
    
    /*
     * Retrieves the xml from the passed in file, and returns a buffer reader
     */
    private BufferedReader getReaderForFile(File inputFile,
    										PathUrl objectToExtract) {
    	try {
			PublicObjectContainerInterface poci=null;
			PublicObjectInterface poi=null;
			new Folder();
			
			ServerInterface serverInterface = Workspace.getWorkspace().getUserContext().getAuthServer(); 
			// The live repository object is looked up to get its container and identifier. The
			// package must therefore hold an object with the same identifier as the one at this
			// path.
			poi = serverInterface.getObjectByPath(objectToExtract);
			poci = poi.getContainer();
			//invalid container object, refresh
			if (poci == null){
				serverInterface.refreshAllData();                                        
				poi = serverInterface.getObjectByPath(objectToExtract);
				poci = poi.getContainer();
			}

			//use import object to retrieve object XML from SPK
			ImportHandler handler=new ImportHandler(poci,null,1);
			handler.setSessionContext(Workspace.getWorkspace().getSessionContext());

			// The package is loaded into the handler, and ImportUtil pulls out the document whose
			// identifier matches the repository object.
			handler.loadExportPackage(inputFile);  
			Document doc = ImportUtil.getObjectDocument(handler,poi.getIdentifier());
			String s = convertDocToString(doc);
			// The XML is held wholly in memory as a string, so the reader needs no file and no
			// closing of external resources.
			return new BufferedReader(new StringReader(s));
    	} catch (ServiceException ex) {
    		m_logger.error(ex);
    	} catch (RemoteException ex) {
    		m_logger.error(ex);
    	} catch (MetadataPromotionException ex) {
    		MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.XMLExtractError.txt"),
					bundle.getString("CompareDialogPanel.XMLExtractError.Title.txt"),
					MessageUtil.ERROR_MESSAGE,
					MessageUtil.DEFAULT_OPTION);
    		ex.printStackTrace();
    	} 
    	return null;
    }
    
    /**
     * Converts a DOC document to a string (used for writing purposes)
     * 
     * @param doc The DOC document
     * @return The string representation of the DOC document
     */
    public String convertDocToString(Document doc)
    {
        // A transformer made with no stylesheet is an identity transform, so the output is the DOM
        // re-serialised with indentation and nothing else changed. Returns null if the transformer
        // cannot be created or the transform fails.
        String value = null;

        try
        {
            //Create Transformer object using TransformerFactory.
            TransformerFactory transFactory = TransformerFactory.newInstance();

            // Indent by 4 spaces where the factory supports it
            int indentNumber = 4;
            try {
               // Not every TransformerFactory accepts this attribute, so rejection is ignored and
               // output then uses the implementation's default indentation.
               transFactory.setAttribute("indent-number", indentNumber);
            } catch (IllegalArgumentException iae) {}

            // Use the default charset for the transformer encoding property
            Charset encoding = Charset.defaultCharset();

            Transformer idTransform = transFactory.newTransformer();

            idTransform.setOutputProperty(OutputKeys.INDENT, "yes");
            idTransform.setOutputProperty(OutputKeys.METHOD, "xml");
            // The declared output encoding and the later decoding use the same default charset
            // name, so characters survive the trip through bytes.
            idTransform.setOutputProperty(OutputKeys.ENCODING, encoding.toString());
            // Indent by 4 spaces where the transformer supports it
            try {
               // This property is specific to one processor family; others reject it, which is
               // ignored. indentNumber 4 is passed as the string "4".
               idTransform.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", Integer.toString (indentNumber));
            } catch (IllegalArgumentException iae) {}

            Source input   = new DOMSource(doc);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            Result output = new StreamResult(baos);

            idTransform.transform(input, output);

            // Try to get the string in the default charset, and fall
            // back to the platform default decoding if that name is not supported
            try
            {
               // Decoding with the charset that the transformer encoded with avoids mangled
               // non-ASCII text. The fallback uses the platform default, which is normally the
               // same charset.
               value = baos.toString(encoding.toString());
            }
            catch (UnsupportedEncodingException uee)
            {
               value = baos.toString();
            }
        }
        catch(TransformerConfigurationException tce)
        {
        	LOGGER.error(tce);
        }
        catch(TransformerException te)
        {
        	LOGGER.error(te);
        }

        return value;
    }
	
	/*
	 * Launches the diff tool with the objects to compare
	 */
	private void launchDiffTool(BufferedReader left, ComparisonObjectInfo leftInfo, BufferedReader right, ComparisonObjectInfo rightInfo) {
			// The compare dialog is modal and offers only a close button, so show blocks until the
			// user closes it and then it is disposed.
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("CompareToolPanel.Title.txt"), true);
			CompareViewPanel panelCompare = new CompareViewPanel(left, leftInfo, right, rightInfo);
						
			dialog.setMainPanel(panelCompare);
			dialog.setOKButtonVisible(false);
			dialog.setCancelButtonVisible(false);
			dialog.setCloseButtonVisible(true);
			dialog.setResizable(true);
			dialog.show();			
			dialog.dispose();     
	}

	/*
	 * Object selector filter. Accept all
	 */
	private class cSelectAllFilter implements IPublicTypeFilter, ISimpleObjectFilter {
		public boolean accept(String publicType) {
			return true;
		}
		public boolean accept(SimpleObject simpleObject) {
			return true;
		}
	}
	
	/*
	 * File chooser filter for spk packages
	 */
	private class PackageFileFilter extends FileFilter
	{
		public boolean accept(File f)
		{
			// Accept all directories
			if (f.isDirectory()) {
				return true;
			}
			// Accept files with the spk extension
			String extension = null;
			String fileName = f.getName();
			// The extension is everything after the last dot, compared case-sensitively. For
			// example, "a.spk" is accepted, "a.SPK" is rejected, "README" gives "" and is
			// rejected, and "file." gives "" and is rejected.
			extension = (fileName.lastIndexOf(".") == -1) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
			if (extension != null){
				if (extension.equals("spk")){
					return true;
				} 
				return false;
			}			
			return false;
		}

		public String getDescription()
		{
			return "SAS Package Files (*.spk)";
		}
	}
	
	/*
	 * Utility object for comparing info
	 */
	public class ComparisonObjectInfo {
		public String path;
		public Date date;
		public String user;
		public ComparisonObjectInfo(String path, Date date, String user) {
			this.path = path;
			this.date = date;
			this.user = user;
		}
		public ComparisonObjectInfo() {			
		}
	}
	
	/*
	 * OK was pressed - builds the XML for both sides in the background
	 */
	private class cBackgroundThread implements Runnable {
		private OpRequestUI m_request;

		public cBackgroundThread(OpRequestUI request) {
			m_request = request;
		}

	    public void run() {
			BufferedReader leftSideReader = null;
			BufferedReader rightSideReader = null;
			// Fresh info objects each run keep labels from an earlier compare from leaking into
			// this one.
			m_leftInfo = new ComparisonObjectInfo();
			m_rightInfo = new ComparisonObjectInfo();
	        
	        // Check to see if cancelled
	        if (m_cancelled) {
	        	return;
	        }
			
			// Good to go, so build the left side first
	        if (m_comparingFromHistory) {
	        	// Get the current object from the archive and build file object
	        	File leftArchive = new File(TEMPDIR + "\\" + m_leftSide.getName() + ".spk");
	        	leftArchive.deleteOnExit();
				m_vcsModule.retrieve(m_currentArchive, leftArchive.getAbsolutePath());
				leftSideReader = getReaderForFile(leftArchive, m_leftSide);
				// The label reads archive name, version in brackets, then object name; archive
				// "Nightly" version 3 with object "Sales" gives "Nightly (3)\Sales".
				m_leftInfo.path = m_currentArchive.name + " (" + m_currentArchive.version + ")" + "\\" + m_leftSide.getName();
				m_leftInfo.date = m_currentArchive.date;
				m_leftInfo.user = m_currentArchive.userID;
	        }
	        else { // Getting left side from the user repository
				// Outside history the left side is exported fresh from the repository and its info
				// taken from the live object.
				leftSideReader = getReaderForPathUrl(m_leftSide, "leftSide.spk");	    	
				m_leftInfo = getComparisonData(m_leftSide);
	        }	                	        
			
			// Now build the right side
			if (m_rdoCurrentObject.isSelected()) {
				m_rightInfo = getComparisonData(m_currentObject);
				rightSideReader = getReaderForPathUrl(m_currentObject, "rightSide.spk");
			}
	        
	        else if (m_rdoOtherObject.isSelected()) { 	
	        	// Make sure we have an object to compare with
	        	if (m_otherObject == null) {
	    			MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.SelectObjectToCompareTo.txt"),
	    					bundle.getString("CompareDialogPanel.CompareError.txt"),
	    					MessageUtil.ERROR_MESSAGE,
	    					MessageUtil.DEFAULT_OPTION);	    				    		
	    			m_errorEncountered = true;
	    			return;
	        	}
	        	// Get the other object so we can get its path and name
	    		m_otherObject.getID();
	    		// The selector yields a SimpleObject, which is converted to a PathUrl so it can be
	    		// exported like any repository path; only the first result is used.
	    		ObjectConverter converter = ObjectConverter.getInstance();
	    		SimpleObject[] currentObject = new SimpleObject[1];
	    		currentObject[0] = m_otherObject;
	    		PathUrl otherObject[];
				try {
					otherObject = converter.convertToPathURLs(currentObject);
		    		m_rightInfo = getComparisonData(otherObject[0]);
					rightSideReader = getReaderForPathUrl(otherObject[0], "rightSide.spk");		    		
				} catch (ServiceException e) {
					m_logger.error(e);
					m_errorEncountered = true;
					MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.GenericProcessingError.txt"),
							bundle.getString("CompareDialogPanel.CompareError.txt"),
							MessageUtil.ERROR_MESSAGE,
							MessageUtil.DEFAULT_OPTION);		    					    		
				} catch (RemoteException e) {
					m_logger.error(e);
					m_errorEncountered = true;
					MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.GenericProcessingError.txt"),
							bundle.getString("CompareDialogPanel.CompareError.txt"),
							MessageUtil.ERROR_MESSAGE,
							MessageUtil.DEFAULT_OPTION);		    					    		
				}    				    		
	        }
	        
	        // Retrieving from the previous archive
	        // ****************************************
			else if (m_rdoPreviousArchive.isSelected()) {
				// Make sure we've got a previous archive to use first
				if (m_previousArchiveInfo == null) {
	    			// This covers both a history compare with no earlier archive and a non-history
	    			// compare whose current archive was null.
	    			MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.PreviousVersionError.txt"),
	    					bundle.getString("CompareDialogPanel.CompareError.txt"),
	    					MessageUtil.ERROR_MESSAGE,
	    					MessageUtil.DEFAULT_OPTION);	    				    		
	    			m_errorEncountered = true;
	    			return;
				}
				// Get the archive from the vcs module
				File previousArchivePackage = new File(TEMPDIR + "\\" + m_previousArchiveInfo.getName() + "[" + m_previousArchiveInfo.version + "]" + ".spk");
				previousArchivePackage.deleteOnExit();
				if (previousArchivePackage != null) {
					m_vcsModule.retrieve(m_previousArchiveInfo, previousArchivePackage.getAbsolutePath());
					m_rightInfo.path = m_previousArchiveInfo.name + " (" + m_previousArchiveInfo.version + ")" + "\\" + m_currentObject.getName();
					m_rightInfo.date = m_previousArchiveInfo.date;
					m_rightInfo.user = m_previousArchiveInfo.userID;
					
					// Extract the object's XML from the package
					rightSideReader = getReaderForFile(previousArchivePackage, m_currentObject);
				}
			}
	        
	        // Retrieving from a specified archive
	        // ****************************************
			else if (m_rdoOtherArchive.isSelected()) { 
				// A null archive means the browse dialog was never used or returned nothing, which
				// is reported as no object chosen.
				if (m_otherArchive == null) {
	    			MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.SelectObjectToCompareTo.txt"),
	    					bundle.getString("CompareDialogPanel.CompareError.txt"),
	    					MessageUtil.ERROR_MESSAGE,
	    					MessageUtil.DEFAULT_OPTION);	    				    		
	    			m_errorEncountered = true;
	    			return;
				}
				// Only the archive name forms this file name, so two versions of one archive map
				// to the same temporary file.
				File otherArchive = new File(TEMPDIR + "\\" + m_otherArchive.getName() + ".spk");
				otherArchive.deleteOnExit();
				m_vcsModule.retrieve(m_otherArchive, otherArchive.getAbsolutePath());
				m_rightInfo.path = m_otherArchive.name + " (" + m_otherArchive.version + ")" + "\\" + m_currentObject.getName();
				m_rightInfo.date = m_otherArchive.date;
				m_rightInfo.user = m_otherArchive.userID;
				
				// Extract the object's XML from the package
				rightSideReader = getReaderForFile(otherArchive, m_currentObject);
			}
			
	        // Retrieving from a packaged object
	        // ****************************************
			else if (m_rdoPackagedObject.isSelected()) {
				// The path may have been typed or chosen, and only an empty value is rejected
				// here.
				String path = m_txtPackagedObject.getText();
				if (path == null || path.length() == 0) {
	    			MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.SelectPackage.txt"),
	    					bundle.getString("CompareDialogPanel.SelectPackage.Title.txt"),
	    					MessageUtil.ERROR_MESSAGE,
	    					MessageUtil.DEFAULT_OPTION);	    				    		
	    			m_errorEncountered = true;
	    			return;
				}
				File f = new File(path);
				m_rightInfo.path = path;
				// File.lastModified returns 0 for a missing file, which would give a date at the
				// epoch.
				m_rightInfo.date = new Date(f.lastModified());
				m_rightInfo.user = "Unknown";
				// The package is searched for the left object's identifier, not the current
				// object's.
				rightSideReader = getReaderForFile(f, m_leftSide);				
			}

			// Make sure both readers were built
			if (leftSideReader == null || rightSideReader == null) {
		    	m_errorEncountered = true;
				MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.ErrorBuildingComparisonObjects.txt"),
						bundle.getString("CompareDialogPanel.CompareError.txt"),
						MessageUtil.ERROR_MESSAGE,
						MessageUtil.DEFAULT_OPTION);	    				    		
				return;
			}
			
			// Transform the XML for viewing
			try {
				// Check to see if cancelled
		        if (m_cancelled) {
		        	return;
		        }
				// Both transforms are built here in the background, so onParentOK only has to call
				// transformBR on the Swing thread.
				m_leftTransform = new XSLTransform(leftSideReader);
				m_rightTransform = new XSLTransform(rightSideReader);
			}
			catch (IOException e) {
				m_logger.error(bundle.getString("CompareDialogPanel.XSLTReportError.txt"), e);
				m_errorEncountered = true;
				MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.XSLTReportError.txt"),
						bundle.getString("CompareDialogPanel.XSLTReportError.Title.txt"),
						MessageUtil.ERROR_MESSAGE,
						MessageUtil.DEFAULT_OPTION);	    				    		
			}
			catch (IllegalArgumentException e) {
				m_logger.error(bundle.getString("CompareDialogPanel.XSLTReportError.txt"), e);
				m_errorEncountered = true;
				MessageUtil.displayMessage(bundle.getString("CompareDialogPanel.XSLTReportError.txt"),
						bundle.getString("CompareDialogPanel.XSLTReportError.Title.txt"),
						MessageUtil.ERROR_MESSAGE,
						MessageUtil.DEFAULT_OPTION);	    				    		
			}
	    }		
	}
	
	/*
	 * Dispose cleanup
	 */
	public void dispose() {
		// Releases the version control module and clears it; the background task and the archive
		// browse both use it, so neither may run afterwards.
		m_vcsModule.dispose();
		m_vcsModule = null;
	}
}
