/*
 * Shows a modal dialog where the user picks a default logging level, up to four area-or-package
 * and level pairs, and a log file. getPatternString turns those choices into a comma-delimited
 * list of word pairs. setDebuggingBasedOnPattern parses such a list back and applies it in one of
 * two ways: it either sets Workspace logging priorities, or it writes a temporary XML
 * configuration file and points a system property at it. The descriptor list m_LOPD serves both
 * directions. The dialog maps localized area names to tokens, and parsing maps tokens to package
 * names. Parsing reads only m_LOPD and static fields, so it does not depend on what the widgets
 * hold.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * onOK is overridden so that it passes on to the base version only when the chosen log file is
 * absent or writable.
 */
public class LoggingOptionsDialog extends BaseDialog {

	private static final long serialVersionUID = -6271721535829072624L;
	/**
	 * Level labels shared by every level combo. The list is built on the first makeLevelCombo call
	 * in the order fatal, error, warn, info, debug, so index 1 is error.
	 */
	protected Vector m_levelList = null;
	/**
	 * Localized area names followed by one blank entry. The list is built once from m_LOPD on the
	 * first makePackageCombo call and passed to all four area combos.
	 */
	protected Vector m_packageList = null;
    /**
     * Package descriptors, each supplying a token, a localized name and a package name. Every
     * lookup scans it front to back and stops at the first match, so an earlier duplicate hides a
     * later one.
     */
    protected Vector m_LOPD = null;

    // what appears on the panel
    protected BaseComboBox m_defaultLogging = null;
    protected JTextField   m_outputFile     = null;
    protected JButton      m_browseButton   = null;

    /**
     * Four rows, each an area combo, a package text field and a level combo. getClause reads each
     * row into at most one "name,LEVEL" pair.
     */
    protected BaseComboBox m_log1Package = null;
    protected BaseComboBox m_log1Level   = null;
    protected BaseComboBox m_log2Package = null;
    protected BaseComboBox m_log2Level   = null;
    protected BaseComboBox m_log3Package = null;
    protected BaseComboBox m_log3Level   = null;
    protected BaseComboBox m_log4Package = null;
    protected BaseComboBox m_log4Level   = null;

    protected JTextField m_package1 = null;
    protected JTextField m_package2 = null;
    protected JTextField m_package3 = null;
    protected JTextField m_package4 = null;

    /**
     * Fallback log name, used by getLoggingFile when the output field is blank.
     */
    protected String m_DefaultLogName;

    static ApplicationResource bundle = new ApplicationResource(LoggingOptionsDialog.class);

	/**
	 * Localized level labels loaded once per class. getLevelString maps a selection back to an
	 * English level by comparing against these in order, so if two labels were equal the earlier
	 * check would win.
	 */
	private static String sFatal = bundle.getString("LoggingOptionsDialog.DebugLevelfatal.txt");
	private static String sError = bundle.getString("LoggingOptionsDialog.DebugLevelerror.txt");
	private static String sWarn = bundle.getString("LoggingOptionsDialog.DebugLevelwarn.txt");
	private static String sInfo = bundle.getString("LoggingOptionsDialog.DebugLevelinfo.txt");
	private static String sDebug = bundle.getString("LoggingOptionsDialog.DebugLeveldebug.txt");

	   /**
     * Creates a LoggingOptionsDialog.
     *
     * @param ownerFrame a <code>JFrame</code> parent of this dialog.
     */
    public LoggingOptionsDialog(final JFrame ownerFrame, final SASJavaHelp help, String DefaultLogName, Vector LOPD) {
        super(ownerFrame, true); // modal
        this.m_DefaultLogName = DefaultLogName;
        this.m_LOPD = LOPD;
        // A null list selects the four built-in areas. A caller's list is used as given, and an
        // empty one leaves only the blank entry in each area combo.
        if( m_LOPD == null ) {
        	// Default
        	m_LOPD = new Vector();
            m_LOPD.add(new LoggingOptionsPackageDescriptor("storedProcess", bundle.getString("LoggingOptionsDialog.DebugComponentstoredprocess.txt"), "com.ralnoro.iquery.dataretrieval.StoredProcessHandler"));
            m_LOPD.add(new LoggingOptionsPackageDescriptor("metadata", bundle.getString("LoggingOptionsDialog.DebugComponentmetadata.txt"), "com.ralnoro.metadata"));
            m_LOPD.add(new LoggingOptionsPackageDescriptor("mapStudio", bundle.getString("LoggingOptionsDialog.DebugComponentmapstudio.txt"), "com.ralnoro.apps.mapStudio"));
            m_LOPD.add(new LoggingOptionsPackageDescriptor("iquery", bundle.getString("LoggingOptionsDialog.DebugComponentiquery.txt"), "com.ralnoro.iquery"));
		}
        // busyOn and busyOff bracket init in try/finally, so the busy state is cleared even if
        // building the panel throws.
        try {
            WindowUtil.busyOn(this);
            setTitle(bundle.getString("LoggingOptionsDialog.DialogTitle.txt"));
            // Help is optional; with a null help object the dialog simply has no help id.
            if (help != null) {
                help.setDocProduct("diagsettings");
                setHelpID(help, "diagsettingsdialog");
            }
            init();
        } finally {
            WindowUtil.busyOff(this);
        }
    }

    /**
     * Passes a null descriptor list, which makes the main constructor install the four default
     * areas.
     */
    public LoggingOptionsDialog(final JFrame ownerFrame, final SASJavaHelp help, String DefaultLogName) {
    	this(ownerFrame, help, DefaultLogName, null);
    }    
    
    /**
     * The level list is created only on the first call, so the default combo and the four row
     * combos are all built from one Vector instance.
     */
    private BaseComboBox makeLevelCombo() {
    	if( m_levelList == null ) {
    		m_levelList = new Vector();
    		m_levelList.add(sFatal);
    		m_levelList.add(sError);
    		m_levelList.add(sWarn);
    		m_levelList.add(sInfo);
    		m_levelList.add(sDebug);
    	}
		BaseComboBox bcb = new BaseComboBox(m_levelList);
		bcb.setSelectedIndex(1);	// Initial setting is "error"
		return bcb;
	}    

    /**
     * Must run after the constructor has set m_LOPD, because the first call reads it to fill the
     * shared list.
     */
    private BaseComboBox makePackageCombo() {
    	if( m_packageList == null ) {
    		m_packageList = new Vector();
    		for(int i=0; i<m_LOPD.size(); i++) {
    			LoggingOptionsPackageDescriptor LPD = (LoggingOptionsPackageDescriptor)m_LOPD.elementAt(i);
        		m_packageList.add(LPD.getLocalizedName());
    		}
    		m_packageList.add("");		// Initial setting is "blank"
    	}
		BaseComboBox bcb = new BaseComboBox(m_packageList);
		// With the blank entry selected, getTokenString finds no matching descriptor (unless some
		// descriptor's localized name is itself blank). The row then yields "" unless its text
		// field is filled.
		bcb.setSelectedItem("");
		return bcb;
	}    
    
	/**
	 * Lays out rows on a GridBagPanel, with y = 1 + row and row advanced after each line. Column 0
	 * holds the step labels. Columns 1 to 4 hold the area combo, the "or" label, the package field
	 * and the level combo. The browse listener is attached only after the panel is installed.
	 */
	private void init() {
        int row = 0;

        final GridBagPanel p = new GridBagPanel();

        p.addLabel(0, 1+row, bundle.getString("LoggingOptionsDialog.ExplanationGeneral.txt"), 5, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        p.addLabel(0, 1+row, bundle.getString("LoggingOptionsDialog.oneParen.txt"));
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.ExplanationDefault.txt"), 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.DefaultLoggingLabel.txt"));	               
        row++;
        m_defaultLogging = makeLevelCombo();
        p.addComponent(1, 1+row, m_defaultLogging, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);	
        row++;
        p.addLabel(0, 1+row, bundle.getString("LoggingOptionsDialog.twoParen.txt"));        
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.ExplanationPairs.txt"), 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.AreaOrPackageLabel.txt"));
        p.addLabel(3, 1+row, bundle.getString("LoggingOptionsDialog.PackageLabel.txt"));
        p.addLabel(4, 1+row, bundle.getString("LoggingOptionsDialog.LevelLabel.txt"));
        row++;
        m_log1Package = makePackageCombo();
        p.addComponent(1, 1+row, m_log1Package, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        p.addLabel(2, 1+row, bundle.getString("LoggingOptionsDialog.or.txt"));	               
        m_package1 = p.addTextField(3, 1+row, null);
        m_log1Level = makeLevelCombo();
        p.addComponent(4, 1+row, m_log1Level, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        m_log2Package = makePackageCombo();
        p.addComponent(1, 1+row, m_log2Package, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        p.addLabel(2, 1+row, bundle.getString("LoggingOptionsDialog.or.txt"));	               
        m_package2 = p.addTextField(3, 1+row, null);
        m_log2Level = makeLevelCombo();
        p.addComponent(4, 1+row, m_log2Level, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        m_log3Package = makePackageCombo();
        p.addComponent(1, 1+row, m_log3Package, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        p.addLabel(2, 1+row, bundle.getString("LoggingOptionsDialog.or.txt"));	               
        m_package3 = p.addTextField(3, 1+row, null);
        m_log3Level = makeLevelCombo();
        p.addComponent(4, 1+row, m_log3Level, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        m_log4Package = makePackageCombo();
        p.addComponent(1, 1+row, m_log4Package, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        p.addLabel(2, 1+row, bundle.getString("LoggingOptionsDialog.or.txt"));	               
        m_package4 = p.addTextField(3, 1+row, null);
        m_log4Level = makeLevelCombo();
        p.addComponent(4, 1+row, m_log4Level, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        p.addLabel(0, 1+row, bundle.getString("LoggingOptionsDialog.threeParen.txt"), 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.ExplanationOutputFile.txt"), 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.LoggingOutputFileLabel.txt"));
        row++;
        // The output field starts with the default log name and spans columns 1 to 3; the browse
        // button sits in column 4.
        m_outputFile   = p.addTextField(1, 1+row, m_DefaultLogName,  3, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL); // grow
        m_browseButton = p.addButton(4, 1+row, bundle.getString("Common.Browse....txt"), 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, 0, 6, 6);
        row++;
        p.addLabel(1, 1+row, bundle.getString("LoggingOptionsDialog.ExplanationOutputFileNote.txt"), 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
        row++;

        setDialogPanel(p);

        m_browseButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	String ifn = getLoggingFile();
            	// getLoggingFile always returns a path containing a separator, so slash is at
            	// least 0. For "/home/u/ims.log" the chooser opens in "/home/u". For "/ims.log"
            	// slash is 0, so the whole string is passed as the directory.
            	int slash = ifn.lastIndexOf(System.getProperty("file.separator"));
            	String currentDir = ifn;
            	if (slash > 0) {
            		currentDir = currentDir.substring(0, slash);
            	}
            	JFileChooser jFileChooser = new JFileChooser(currentDir);
            	jFileChooser.setDialogTitle(bundle.getString("LoggingOptionsDialog.BrowseDialogTitle.txt"));

                // Only an approved choice changes the field; cancelling leaves the current text as
                // it was.
                int returnVal = jFileChooser.showOpenDialog(LoggingOptionsDialog.this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = jFileChooser.getSelectedFile();
                    // Storing the absolute path means getLoggingFile finds a separator and does
                    // not prefix user.home.
                    String fileFull = file.getAbsolutePath();
                    Logger.debug("You chose log file: "+ fileFull, this);
                    m_outputFile.setText(fileFull);
                }
            }
        });
    }

	/**
	 * The text field wins over the combo box. Text "com.ralnoro.foo" with level Debug gives
	 * "com.ralnoro.foo,DEBUG". With no text, the blank combo entry gives "", which adds nothing to the
	 * pattern.
	 */
	private String getClause(JComboBox jcbPackage, JTextField jtfPackage, JComboBox jcbLevel) {
		// The trimmed text decides the branch. Any non-blank text overrides whatever the area
		// combo shows.
		String ret = ""+jtfPackage.getText().trim();
		if( ret.trim().length() == 0 ) {
			// No value in text field. Use the combo box value
			String shortForm = getTokenString(jcbPackage);
			// A blank token means the row contributes nothing, and its level combo is ignored. For
			// example, the "metadata" area with Warn gives "metadata,WARN".
			if( shortForm.trim().length() > 0 ) {
				ret += shortForm;
				ret += ",";
				ret += getLevelString(jcbLevel);
			}
		}
		else {
			ret += ",";
			ret += getLevelString(jcbLevel);
		}
		return ret;
	}

	// Map from the user's localized string to the English token identifying the option
	private String getTokenString(JComboBox jcb) {
		// Requires a selected item, since toString is called on it directly.
		String userString = jcb.getSelectedItem().toString();
		String ret = "";
    	// Returns "" for the blank entry or for a name found in no descriptor.
    	for(int i=0; i<m_LOPD.size(); i++) {
			LoggingOptionsPackageDescriptor LPD = (LoggingOptionsPackageDescriptor)m_LOPD.elementAt(i);
    		if( userString.equals(LPD.getLocalizedName()) ) {
    			ret = LPD.getTokenName();
    			break;
    		}
    	}
		return ret;
	}
	
	/**
	 * Any selection that matches none of the first four labels becomes DEBUG, which covers sDebug
	 * as well.
	 */
	private String getLevelString(JComboBox jcb) {
		String userString = jcb.getSelectedItem().toString();
		String ret = "";
		if( userString.equals(sFatal)) {
			ret = "FATAL";
		}
		else if( userString.equals(sError)) {
			ret = "ERROR";
		}
		else if( userString.equals(sWarn)) {
			ret = "WARN";
		}
		else if( userString.equals(sInfo)) {
			ret = "INFO";
		}
		else {
			ret = "DEBUG";
		}
		return ret;
	}	

	/**
	 * Resolves the output file. Blank text falls back to m_DefaultLogName, and a bare name gets
	 * user.home prepended. On a system using '/', "ims.log" becomes user.home + "/ims.log". The
	 * browse button, onOK and getPatternString all use this same result.
	 */
	public String getLoggingFile() {
		String ret = m_outputFile.getText().trim();
		if( ret.length() == 0 ) {
			ret = m_DefaultLogName;
		}

		// Does it contain a path?
		if( ret.indexOf(System.getProperty("file.separator")) < 0 ) {
			ret = System.getProperty("user.home") + System.getProperty("file.separator") + ret;
		}
		
		return ret;
	}
		
	
	/**
	 * This is the important method.
	 * After the user makes choices and presses OK, the application can call this
	 * method to get the string necessary for appropriate logging pattern for
	 * the chosen options. The caller is responsible for deciding which 2nd arg to use
	 * for setDebuggingBasedOnPattern.
	 * 
	 * @return the comma-delimited logging pattern
	 */
	public String getPatternString() {
		// Writes pairs in a fixed order: DEFAULT, then LOGFILE, then rows 1 to 4. For example:
		// "DEFAULT,ERROR,LOGFILE,/home/u/ims.log,com.ralnoro.foo,DEBUG".
		String ret = "";
		Object userChoice = null;
		String baseLevel = getLevelString(m_defaultLogging);
		// getLevelString never returns a blank string, so the DEFAULT pair is always written. ret
		// is still empty here, so no comma goes in front of it.
		if( baseLevel.trim().length() > 0 ) {
			
			if( ret.trim().length() > 0 ) ret += ",";
			ret += ("DEFAULT" + ",");
			ret += baseLevel.trim();			
		}
		String logFile = getLoggingFile();
		// getLoggingFile returns a path that contains a separator, so this pair is written
		// whenever that call returns.
		if( logFile.length() > 0 ) {
			if( ret.trim().length() > 0 ) ret += ",";
			ret += ("LOGFILE" + ",");
			ret += logFile;			
		}		

		// Is any combination defined?
		String pack1 = getClause(m_log1Package, m_package1, m_log1Level);
		if( pack1.trim().length() > 0 ) {
			if( ret.trim().length() > 0 ) ret += ",";
			ret += pack1.trim();
		}
		
		String pack2 = getClause(m_log2Package, m_package2, m_log2Level);
		if( pack2.trim().length() > 0 ) {
			if( ret.trim().length() > 0 ) ret += ",";
			ret += pack2.trim();
		}		

		String pack3 = getClause(m_log3Package, m_package3, m_log3Level);
		if( pack3.trim().length() > 0 ) {
			if( ret.trim().length() > 0 ) ret += ",";
			ret += pack3.trim();
		}	
		
		String pack4 = getClause(m_log4Package, m_package4, m_log4Level);
		if( pack4.trim().length() > 0 ) {
			if( ret.trim().length() > 0 ) ret += ",";
			ret += pack4.trim();
		}		

		Logger.debug("Returned pattern string:"+ret, this);
		return ret;
	}
	
    /**
     * Only an existing file that cannot be written blocks OK. A missing file passes unchecked, and
     * the message box leaves the dialog open so the user can choose again.
     */
    public void onOK() {
    	File outputFile = new File(getLoggingFile());
    	if( outputFile.exists() ) {
    		 if( !outputFile.canWrite() ) {
    		      MessageBox.showMessageBox(this, bundle.getString("LoggingOptionsDialogErrorTitle.txt"), bundle.getString("LoggingOptionsDialog.LoggingOutputFileError.txt"));
    		      return;    			
    		 }
    	}
    	super.onOK();
    }	

	/**
	 * Split source at commas and return the words in a Vector.
	 * Only the last word is trimmed.
	 * @param source comma-delimited text
	 * @return the words
	 */
	private static Vector getWords(String source) {
		// Words are cut at every comma. Two adjacent commas give an empty word, and a trailing
		// comma adds no word. For example, "a, b,,c " gives "a", " b", "" and "c".
		Vector ret = new Vector();
		String src = source;
		while (src.indexOf(",") > -1) {
			int slice = src.indexOf(",");
			String word = src.substring(0,slice);
			src = src.substring(slice+1, src.length());
			ret.addElement(word);
		}
		if (src.trim().length() > 0) {
			ret.addElement(src.trim());
  		}
		return ret;
	}

    /**
     * Uses the temporary XML file route rather than changing Workspace priorities.
     */
    public void setDebuggingBasedOnPattern (final String pattern) {
        setDebuggingBasedOnPattern(pattern, false);
    }


    /**
     * Parse the comma-delimited list of words, as returned by getPatternString.
     * Words come in pairs: "DEFAULT" followed by the root level, "LOGFILE" followed
     * by the log file name, or an area token or package name followed by its level.
     * <br/>
     * If the boolean is true, the Workspace logging priorities are changed.
     * Otherwise a temporary logging configuration file is written and
     * com.ralnoro.services.logging.configurationURL is set to point to it.
     */
    public void setDebuggingBasedOnPattern (final String pattern, boolean boolBool) {
    	Vector items;
    	boolean applyToWorkspace = boolBool;
    	items = getWords(pattern);

		// These defaults apply when the pattern has no DEFAULT or LOGFILE pair. The fallback file
		// name is a bare name and is not passed through getLoggingFile.
		String layoutPattern = " SAS %d{ABSOLUTE} %-5p [%s] %c - %m%n";
		String logFile = "IMS_Log.log";
		String rootPriority = "ERROR";
		Vector[] rcv = new Vector[5]; // One list of packages per level: DEBUG, INFO, WARN, ERROR, FATAL
		for (int iLevel=0; iLevel<5; iLevel++) {
			rcv[iLevel] = new Vector();
		}

		int i = 0;
		// Tokens come in pairs: AREA LEVEL, DEFAULT LEVEL or LOGFILE name
		while (i < items.size()) {
			String areaArg = (String)items.elementAt(i++);
			// A key with no following word ends the method here. Nothing is applied, including
			// pairs that were already parsed.
			if (i >= items.size()) {
				return;
			}
			// Keys are matched ignoring case, and a later DEFAULT or LOGFILE pair overrides an
			// earlier one.
			if (areaArg.equalsIgnoreCase("DEFAULT")) {									// Set the default level
				String levelArg = (String)items.elementAt(i++);
				rootPriority = getLevelForWord(levelArg);
				continue;
			}
			if (areaArg.equalsIgnoreCase("LOGFILE")) {									// Log file name
				String levelArg = (String)items.elementAt(i++);
				logFile = levelArg;
				continue;
			}

			// The field is not DEFAULT, so it refers to a package. What is its level?
			areaArg = getPackageNameForToken(areaArg);
			String levelArg = (String)items.elementAt(i++);
			// Levels are normalized by their first letter, so "debug", "D" and "Dip" all give
			// DEBUG. getWords leaves inner words untrimmed, so in a hand-written "DEFAULT, ERROR"
			// the level word " ERROR" starts with a space and getLevelForWord throws.
			levelArg = getLevelForWord(levelArg);
			if (levelArg.equals("DEBUG")) {
				rcv[0].addElement(areaArg);
			}
			else if (levelArg.equals("INFO")) {
				rcv[1].addElement(areaArg);
			}
			else if (levelArg.equals("WARN")) {
				rcv[2].addElement(areaArg);
			}
			else if (levelArg.equals("ERROR")) {
				rcv[3].addElement(areaArg);
			}
			else if (levelArg.equals("FATAL")) {
				rcv[4].addElement(areaArg);
			}
			else {
				throw new RuntimeException("Impossible debug value of "+levelArg);
			}
		}

    	// Workspace priorities go from 10000 (DEBUG) to 50000 (FATAL). com.ralnoro takes the default
    	// level, then each package list is applied.
    	if (applyToWorkspace) {
	        try {
	        	// packs holds only the single top-level package prefix, which receives the default
	        	// level on this route.
	        	Vector packs = new Vector();
	        	// Root level for com.ralnoro, then the per-package levels
        		packs.add("com.ralnoro");
	    		if (rootPriority.equals("DEBUG")) {
                    Workspace.setLoggingPriorities(packs, 10000);
				}
				else if (rootPriority.equals("INFO")) {
                    Workspace.setLoggingPriorities(packs, 20000);
				}
				else if (rootPriority.equals("WARN")) {
                    Workspace.setLoggingPriorities(packs, 30000);
				}
				else if (rootPriority.equals("ERROR")) {
                    Workspace.setLoggingPriorities(packs, 40000);
				}
				else if (rootPriority.equals("FATAL")) {
	                Workspace.setLoggingPriorities(packs, 50000);
	            } else {
					throw new RuntimeException("Impossible default logging value of "+rootPriority);
				}

	    		// These calls run after the prefix call, each level list in DEBUG to FATAL order.
	    		// A package listed under two levels therefore gets the later one: DEBUG and then
	    		// FATAL leaves FATAL.
	    		Workspace.setLoggingPriorities(rcv[0], 10000);
	    		Workspace.setLoggingPriorities(rcv[1], 20000);
	    		Workspace.setLoggingPriorities(rcv[2], 30000);
	    		Workspace.setLoggingPriorities(rcv[3], 40000);
	    		Workspace.setLoggingPriorities(rcv[4], 50000);
	        }
	        catch(final Exception e) {
	            e.printStackTrace();
	        }
    	}
    	// If applyToWorkspace is false, then we adjust the System configuration URL
    	else {
            final String xml = generateLoggingXML(rootPriority, logFile, layoutPattern, rcv[0], rcv[1], rcv[2], rcv[3], rcv[4]);
            try {
                // Each call creates a new temporary file, which is deleted when the JVM exits.
                final File tmpFile = File.createTempFile("SAS-logging-", ".xml");
                tmpFile.deleteOnExit();
                final String tmpFilePath = tmpFile.getCanonicalPath();
                final FileOutputStream fos = new FileOutputStream(tmpFilePath);
                // The writer uses UTF-8 to match the encoding declared in the generated header.
                final OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
                osw.write(xml);
                osw.close();
                fos.close();
                // The property is set only after the write and both closes succeed. On any
                // exception it keeps its previous value.
                System.setProperty("com.ralnoro.services.logging.configurationURL",
                                        "file:" + tmpFilePath);
            }
            catch(final Exception e) {
                e.printStackTrace();
            }
    	}
    }

    // Map from the area token to the package it stands for
	private String getPackageNameForToken(String shortForm) {
		// Reverse of getTokenString: it maps a token to its package, or returns the input
		// unchanged when no descriptor matches.
		String ret = shortForm;
    	for(int i=0; i<m_LOPD.size(); i++) {
			LoggingOptionsPackageDescriptor LPD = (LoggingOptionsPackageDescriptor)m_LOPD.elementAt(i);
    		if( shortForm.equals(LPD.getTokenName()) ) {
    			ret = LPD.getPackage();
    			break;
    		}
    	}
		return ret;
	}    

    /**
     * Return a String corresponding to one of the legit logger's level values.
     * arg "dip" returns "DEBUG"
     * arg "xyz" throws RuntimeException
     */
    private static String getLevelForWord (final String word) {
        // Only the first character is checked, after upper-casing, so "warn" gives WARN and
        // "Error" gives ERROR. An empty word makes charAt throw StringIndexOutOfBoundsException.
        String retval = "";
        if      (word.toUpperCase().charAt(0) == 'D') retval = "DEBUG";
        else if (word.toUpperCase().charAt(0) == 'I') retval = "INFO";
        else if (word.toUpperCase().charAt(0) == 'W') retval = "WARN";
        else if (word.toUpperCase().charAt(0) == 'E') retval = "ERROR";
        else if (word.toUpperCase().charAt(0) == 'F') retval = "FATAL";
        else throw new RuntimeException("illegal arg "+word);
        return retval;
    }

    // Escape a value for use inside a double-quoted XML attribute
    private static String escapeAttribute (final String value) {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<value.length(); i++) {
            char c = value.charAt(i);
            // Each character is handled once, so an '&' produced here is never escaped again. For
            // example a&"b becomes a&amp;&quot;b. Apostrophes are kept because the attributes use
            // double quotes.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the logging service configuration XML for the given root priority,
     * log file, layout pattern and the packages to log at each level.
     */
    static private String generateLoggingXML (final String defaultPriority, final String fileName, final String layoutPattern,
            Vector deb, Vector info, Vector warn, Vector error, Vector fatal) {
        // The root priority is inserted unescaped; the only caller passes a result of
        // getLevelForWord.
        StringBuffer sb = new StringBuffer();

        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n");

        sb.append("<LoggingService>\n\n");
            sb.append("  <!-- LOG CONTEXTS - WHAT TO LOG                                           -->\n\n");

        sb.append("  <!-- Default for all subsystems outside of IMS                            -->\n");
        sb.append("  <RootLoggingContext priority = \"" + defaultPriority + "\">\n");
        sb.append("    <OutputRef outputID = \"SAS\" />\n");
        sb.append("  </RootLoggingContext>\n\n");

        // Each package in each list becomes its own non-chained context, grouped in DEBUG, INFO,
        // WARN, ERROR, FATAL order, and every context references the single output. Names are
        // trimmed and escaped, and a package listed twice yields two contexts.
        for (int i=0; i<deb.size(); i++) {
            String pkg = ((String)deb.elementAt(i)).trim();
            sb.append("  <LoggingContext name     = \"" + escapeAttribute(pkg) + "\"\n")
                .append("                  priority = \"DEBUG\"\n")
                .append("                  chained  = \"false\">\n")
                .append("    <OutputRef outputID = \"SAS\" />\n")
                .append("  </LoggingContext>\n").append("\n");
        }
        for (int i=0; i<info.size(); i++) {
            String pkg = ((String)info.elementAt(i)).trim();
            sb.append("  <LoggingContext name     = \"" + escapeAttribute(pkg) + "\"\n")
                .append("                  priority = \"INFO\"\n")
                .append("                  chained  = \"false\">\n")
                .append("    <OutputRef outputID = \"SAS\" />\n")
                .append("  </LoggingContext>\n").append("\n");
        }
          for (int i=0; i<warn.size(); i++) {
            String pkg = ((String)warn.elementAt(i)).trim();
            sb.append("  <LoggingContext name     = \"" + escapeAttribute(pkg) + "\"\n")
                .append("                  priority = \"WARN\"\n")
                .append("                  chained  = \"false\">\n")
                .append("    <OutputRef outputID = \"SAS\" />\n")
                .append("  </LoggingContext>\n").append("\n");
        }
        for (int i=0; i<error.size(); i++) {
            String pkg = ((String)error.elementAt(i)).trim();
            sb.append("  <LoggingContext name     = \"" + escapeAttribute(pkg) + "\"\n")
                .append("                  priority = \"ERROR\"\n")
                .append("                  chained  = \"false\">\n")
                .append("    <OutputRef outputID = \"SAS\" />\n")
                .append("  </LoggingContext>\n").append("\n");
        }
        for (int i=0; i<fatal.size(); i++) {
            String pkg = ((String)fatal.elementAt(i)).trim();
            sb.append("  <LoggingContext name     = \"" + escapeAttribute(pkg) + "\"\n")
                .append("                  priority = \"FATAL\"\n")
                .append("                  chained  = \"false\">\n")
                .append("    <OutputRef outputID = \"SAS\" />\n")
                .append("  </LoggingContext>\n").append("\n");
        }


        // This does not need to change
            sb.append("  <!-- OUTPUT SPECIFICATIONS - HOW/WHERE TO DISPLAY LOGS                    -->\n");
            sb.append("  <!--                                                                      -->\n");
            sb.append("  <!-- The layoutPatterns include 'percent' codes. These include:           -->\n");
            sb.append("  <!-- c: the logging context. Followed by {n}, only includes the n         -->\n");
            sb.append("  <!--    right-most parts of the logging context. For instance, if {2} is  -->\n");
            sb.append("  <!--    used for context com.ralnoro.apps.citation.util, 'citation.util' is   -->\n");
            sb.append("  <!--    included in the output.                                           -->\n");
            sb.append("  <!-- d: date/time stamp. Typically followed by {ABSOLUTE}, {DATE} or      -->\n");
            sb.append("  <!--    {ISO8601}.                                                        -->\n");
            sb.append("  <!-- m: the message.                                                      -->\n");
            sb.append("  <!-- n: newline in OS-appropriate form.                                   -->\n");
            sb.append("  <!-- p: priority \"DEBUG\" ... \"ERROR\"                                      -->\n");
            sb.append("  <!-- s: session context. Very useful for debugging multi-session code,    -->\n");
            sb.append("  <!--    but adds a long string to the output.                             -->\n");
            sb.append("  <!-- u: user name. Useful for debugging multi-user code.                  -->\n\n");
        // One file output is defined, with the id that every context references. Append is true,
        // so an existing log keeps its earlier content. The layout pattern is inserted unescaped;
        // the only caller passes a fixed pattern without quotes, '<', '>' or '&'.
        sb.append("  <Output id            = \"SAS\"\n");
        sb.append("          type          = \"File\"\n");
        sb.append("          layoutPattern = \"" + layoutPattern + "\">\n");
        sb.append("    <param name  = \"File\"\n");
        // The file name is escaped because a path may contain '&' or a double quote, which would
        // otherwise break the attribute.
        sb.append("           value = \"" + escapeAttribute(fileName) +"\" />\n");
        sb.append("    <param name  = \"Append\"\n");
        sb.append("           value = \"true\" />\n");
        sb.append("  </Output>\n");
        sb.append("\n");
        sb.append("</LoggingService>\n");
        sb.append("\n");

        return sb.toString();
    }
}
