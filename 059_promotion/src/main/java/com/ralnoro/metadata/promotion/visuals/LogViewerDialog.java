/*
 * Shows a text log file in a modal dialog, colouring each line red or blue when the
 * ErrorTrackingManager classifies it as an error or a warning. initialize builds the text pane
 * and, depending on four support flags, a toolbar with save, print, find and error navigation,
 * plus matching keyboard shortcuts; layoutWidgets places these widgets. doDataExchange(false)
 * queues readLogFile, which fills the document and hands each line and its start offset to the
 * same manager. The navigation actions later ask that manager for the next or previous offset from
 * the caret. Saving copies the source file's bytes, not the pane text, so edits in the pane are
 * never written out.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextPane;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsComponentPrinter;
import com.ralnoro.workspace.WsComponentPrinterFactory;
import com.ralnoro.workspace.WsTitledPageFormat;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class LogViewerDialog extends WAStandardDialog {
	
	private static final long serialVersionUID = -4600822944957959477L;
	private static final Insets BUTTON_MARGIN = new Insets(2, 2, 2, 2);
	/**
	 * Appended to every line read, because readLine strips terminators, and installed as the
	 * document's end-of-line string after loading.
	 */
	private static final String NEW_LINE = "\n";
	
	private String _title;		
	/**
	 * When _logFile is also set, this holds only File.getName(), and reading and writing use
	 * _logFile instead.
	 */
	private String _logFileName; //The name of the file whose contents are to be viewed 
	private File _logFile;
	protected WATextPane _textArea;
	protected JScrollPane _scrollPane;
	/**
	 * Applied to the pane in initialize; changes after that go through setTextEditable.
	 */
	private boolean _editable = false;
	
	protected JToolBar _toolBar;
	protected JButton _saveButton;
	protected JButton _printButton;
	protected JButton _findButton;
	protected JButton _errorDownButton;
	protected JButton _errorUpButton;
	protected JLabel _errorCountLabel;
	
	/**
	 * The four support flags are read when initialize builds the toolbar, so they must be set
	 * before it runs; readLogFile also checks error tracking again.
	 */
	private boolean _savingSupported = true;
	private boolean _printingSupported = true;
	private boolean _errorTrackingSupported = true;
	private boolean _searchingSupported = true;
	/**
	 * When null, printFile builds a titled page format from the dialog title and the print font.
	 */
	private PageFormat _pageFormat = null;
	/**
	 * Shared by readLogFile, which classifies lines, and ErrorTrackingAction, which navigates
	 * between them.
	 */
	private ErrorTrackingManager _errorTracking;
	
	public LogViewerDialog(String title, String fileName, Dialog parent){
		super(parent,  true);
		_title = title;
		_logFileName = fileName;
		_errorTracking = new ErrorTrackingManager();
	}
	
	/**
	 * The name from the File becomes _logFileName, which saveFile needs, while the File itself is
	 * preferred for reading and copying.
	 */
	public LogViewerDialog(String title, File logFile, Dialog parent){
		this(title, logFile.getName(), parent);
		_logFile = logFile;
	}
	
	public LogViewerDialog(String title, String fileName, Frame parent){
		super(parent,  true);
		_title = title;
		_logFileName = fileName;
		_errorTracking = new ErrorTrackingManager();
	}
	
	public LogViewerDialog(String title, File logFile, Frame parent){
		this(title, logFile.getName(), parent);
		_logFile = logFile;
	}

	/**
	 * Only touches the pane when the value changes, but the pane exists only after initialize, so
	 * a change before then has no pane to update.
	 */
	public void setTextEditable(boolean editable){
		if(editable != _editable){
			_editable = editable;
			_textArea.setEditable(_editable);
		}
	}
	
	public boolean isTextEditable() {
		return _editable;
	}

	public boolean isErrorTrackingSupported(){	
		return _errorTrackingSupported;
	}
	
	public boolean isPrintingSupported(){
		return _printingSupported;
	}
	
	public boolean isSavingSupported(){
		return _savingSupported;
	}
	
	public boolean isSearchingSupported(){
		return _searchingSupported;
	}
	
	public void setPrintingSupported(boolean printing){
		_printingSupported = printing;
	}
	
	public void setSavingSupported(boolean saving){
		_savingSupported = saving;
	}
	
	public void setSearchingSupported(boolean searching){
		_searchingSupported = searching;
	}
	
	public void setErrorTrackingSupported(boolean tracking) {
		_errorTrackingSupported = tracking;
	}
	
	public ErrorTrackingManager getErrorTrackingManager(){
		return _errorTracking;
	}
	
	/**
	 * The toolbar is built and laid out only when at least one feature is enabled; otherwise
	 * _toolBar stays null.
	 */
	private boolean isToolBarDisplayable(){
		return (isSavingSupported() || isPrintingSupported() || 
				isSearchingSupported() || isErrorTrackingSupported());
	}
	
	public void setPrintingPageFormat(PageFormat format){
		_pageFormat = format;
	}

	@Override
	protected void initialize() {
        setTitle(_title);
        setResizable(true);
        setCloseButtonVisible(true);
        setHelpButtonVisible(false);
        setOKButtonVisible(false);
        setCancelButtonVisible(false);
        // The standard dialog setup runs after the button visibility settings above and before the
        // pane and toolbar are built.
        super.initialize();
        
        _textArea = new WATextPane();
        _textArea.setBehavior(WATextPane.NORMAL_BEHAVIOR);
        _textArea.setAutoSelect(false);
        _textArea.setEditable(_editable);
        _textArea.setMargin(new Insets(5, 5, 5, 5)); 
        
        JPanel textPanel = new JPanel();
        textPanel.setLayout(new BorderLayout());
        textPanel.add(_textArea);
        _scrollPane = new JScrollPane(textPanel);
        _scrollPane.setPreferredSize(new Dimension(500, 350));
        
        if(isToolBarDisplayable()){        
	        _toolBar = new JToolBar();
	        _toolBar.setFloatable(false);
	        _toolBar.setRollover(true);
        
	        if(isSavingSupported()){	        	
	        	SaveAsAction act = new SaveAsAction();
	    				
	    		// Shortcuts go in the pane's focused input map, so they work only while the text
	    		// pane has keyboard focus.
	    		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK), "save");
	    		_textArea.getActionMap().put("save",act);
	    	
	    		_saveButton = WsUIUtilities.createFlatToolButton(act);
	    		Icon saveIcon = Resources.getImageIcon(RB.getStringResource("LogViewer.Save.image"), 16);
	    		configureButton(_saveButton, saveIcon, RB.getStringResource("LogViewer.Save.txt"), null);
	    		_toolBar.add(_saveButton);
	        }
	        
	        if(isPrintingSupported()){
	        	PrintAction act = new PrintAction();
	    		
	        	_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK), "print");
	        	_textArea.getActionMap().put("print",act);
	        	
	        	_printButton = WsUIUtilities.createFlatToolButton(act);
	    		Icon printIcon = Resources.getImageIcon(RB.getStringResource("LogViewer.Print.image"), 16);
	    		configureButton(_printButton, printIcon, RB.getStringResource("LogViewer.Print.txt"), null);
	    		_toolBar.add(_printButton);
	        }
	        
	        if(isSearchingSupported()){
	        	// A separator is added only when save or print buttons already sit on the left, so
	        	// the toolbar never starts with one.
	        	if(_toolBar.getComponentCount() > 0)
	        		_toolBar.addSeparator();
	        	
	        	FindAction act = new FindAction();
        		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F,	InputEvent.CTRL_MASK), "find");
        		_textArea.getActionMap().put("find", act);
	        	
	        	// The button gets its own FindAction instance rather than the one bound to Ctrl+F;
	        	// both call find().
	        	_findButton = WsUIUtilities.createFlatToolButton(new FindAction());
	    		Icon findIcon = Resources.getImageIcon(RB.getStringResource("LogViewer.Find.image"), 16);
	    		configureButton(_findButton, findIcon, RB.getStringResource("LogViewer.Find.txt"), null);
	    		_toolBar.add(_findButton);
	        }
	        
	        if(isErrorTrackingSupported()){
	        	ErrorTrackingAction nextAct = new ErrorTrackingAction(ErrorTrackingManager.Direction.DOWN);
        		// Ctrl with '.' or '>' moves to the next error or warning; Ctrl with ',' or '<'
        		// moves to the previous one.
        		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_GREATER, InputEvent.CTRL_MASK), "find_next");
        		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, InputEvent.CTRL_MASK), "find_next");
        		_textArea.getActionMap().put("find_next", nextAct);
	        	
	    		_errorDownButton = WsUIUtilities.createFlatToolButton(nextAct);
	    		Icon downIcon = Resources.getImageIcon(RB.getStringResource("LogViewer.ErrorDown.image"), 16);
	    		configureButton(_errorDownButton, downIcon, RB.getStringResource("LogViewer.ErrorDown.Tooltip.txt"), null);
	    		_toolBar.add(_errorDownButton);
	    		
	    		ErrorTrackingAction prevAct = new ErrorTrackingAction(ErrorTrackingManager.Direction.UP);
        		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_LESS, InputEvent.CTRL_MASK), "find_prev");
        		_textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_COMMA,	InputEvent.CTRL_MASK), "find_prev");
        		_textArea.getActionMap().put("find_prev", prevAct);
        			        	
	    		_errorUpButton = WsUIUtilities.createFlatToolButton(prevAct);
	    		Icon upIcon = Resources.getImageIcon(RB.getStringResource("LogViewer.ErrorUp.image"), 16);
	    		configureButton(_errorUpButton, upIcon, RB.getStringResource("LogViewer.ErrorUp.Tooltip.txt"), null);
	    		_toolBar.add(_errorUpButton);
	    		
	    		// Stays hidden until readLogFile finds at least one error or warning and fills in
	    		// the count.
	    		_errorCountLabel = new JLabel();
	    		_errorCountLabel.setBorder(new EmptyBorder(0, 2, 0, 0));
	    		_errorCountLabel.setVisible(false);
	    		_toolBar.addSeparator();
	    		_toolBar.add(_errorCountLabel);
	        }
        }
	}
	
	/**
	 * Every call in this class passes a null name, so no mnemonic is set; empty or null tooltips
	 * are skipped.
	 */
	private void configureButton(AbstractButton button, Icon icon, String tooltip, String name){
		button.setIcon(icon);
		// Non-focusable buttons leave focus in the text pane, so its keyboard shortcuts keep
		// working after a click.
		button.setFocusable(false);
		button.setMargin(LogViewerDialog.BUTTON_MARGIN);
		if(tooltip != null && tooltip.length() > 0)			
			button.setToolTipText(tooltip);
		if(name != null)
			Util.configureMnemonicForButton(button, name);
	}
	
	/**
	 * Relies on initialize having created _scrollPane and, when enabled, _toolBar.
	 */
	protected void layoutWidgets() {
		super.layoutWidgets();
	
		WAPanel panel = new WAPanel();  
	    panel.setLayout(new GridBagLayout());
	    
	    int row = 0;
	    if(isToolBarDisplayable()){
	    	panel.add(_toolBar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
	    			GridBagConstraints.WEST, GridBagConstraints.NONE, LayoutConstants.EMPTY_INSETS, 
	    			0, 0));
	    	// With a toolbar, row becomes 1 and the scroll pane lands at grid row 2; without one,
	    	// it lands at row 1. Either way it takes all extra space.
	    	row ++;
	    }
	    
	    //text editor
	    panel.add(_scrollPane, new GridBagConstraints(0, row+1, 2, 1, 1.0, 1.0, 
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 
	    		0, 0));
	    
		setMainPanel(panel);		
	}
	
	/**
	 * Only the loading direction does work; saving to the model does nothing and always reports
	 * success.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		if(!bSaveToModel){
			// The wait cursor stays until readLogFile's finally block restores the default cursor.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The read is queued on the event thread instead of run inline, so this call returns
			// and the cursor change takes effect before the file is read.
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					readLogFile();
				}
			});
		}

		return true;
	}
	


	private void readLogFile(){
		
		BufferedReader br = null;
		try {	
			StyledDocument doc = _textArea.getStyledDocument();
			// Styles are added to the document here so the lookups by name below find them.
			initializeStyles(doc);			
			Style regStyle = doc.getStyle("regular");
			Style errorStyle = doc.getStyle("error");
			Style warnStyle = doc.getStyle("warning");
			Style currentStyle = regStyle;
			String in;
			
			FileReader fr = null;
			// A File takes precedence over a name. With neither set, fr stays null, BufferedReader
			// throws, and the catch block shows the error.
			if(_logFile != null){
				fr = new FileReader(_logFile);
			}else if(_logFileName != null){
				fr = new FileReader(_logFileName);
			}
			br = new BufferedReader(fr);
			
			int pos = 0;
			while((in = br.readLine()) != null){
				// Each line is appended at the current end of the document. For lines "ab" and
				// "cde", the first is inserted at 0 as three characters with its newline, and the
				// second at offset 3.
				pos = doc.getLength();
				StringBuilder builder = new StringBuilder();
				builder.append(in);
				builder.append(NEW_LINE);
				// When error tracking is off, currentStyle never leaves regStyle, so every line is
				// plain.
				if(isErrorTrackingSupported()){					
					// The manager gets the line's start offset along with its text, and navigation
					// later returns offsets in that same space.
					if(_errorTracking.isErrorMessage(in, pos)){
						currentStyle = errorStyle;
					}else if(_errorTracking.isWarningMessage(in, pos)){
						currentStyle = warnStyle;
					}else{
						currentStyle = regStyle;
					}
				}
				doc.insertString(pos, builder.toString(), currentStyle);	
				pos += builder.length();
			}
			// Moves back to the top after the inserts have pushed the caret to the end.
			_textArea.setCaretPosition(0);		
			// Text written out through the editor kit then uses "\n" as the line separator.
			_textArea.getDocument().putProperty(DefaultEditorKit.EndOfLineStringProperty , NEW_LINE);
			
			if(isErrorTrackingSupported()){
				int count = _errorTracking.getTotalCount();
				// With no errors or warnings the label stays hidden and both navigation buttons
				// are disabled.
				if(count > 0){
					_errorCountLabel.setText(Message.format(RB.getResources(), "LogViewer.ErrorCount.fmt.txt", Integer.valueOf(count)));
					_errorCountLabel.setVisible(true);
				}else{
					_errorUpButton.setEnabled(false);
					_errorDownButton.setEnabled(false);
				}
			}
		} catch (Exception e) {
			MessageUtil.displayMessage(e.getMessage(), RB.getStringResource("Common.Error.txt"), 
					JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
		} finally {
			try {
				if(br != null){
	            	br.close();
	            }
			} catch (IOException e) {}		
			
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	
	private void initializeStyles(StyledDocument doc){
		// "regular" inherits from the default style, and the font family is set on that parent, so
		// all three styles resolve it through inheritance.
		Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE );
        Style regular = doc.addStyle("regular", def);
        StyleConstants.setFontFamily(def, "Courier New");
        StyleConstants.setFontSize(regular, 13);

        // Error and warning inherit the family and the 13-point size from regular and override
        // only the foreground colour.
        Style s = doc.addStyle("error", regular);
        StyleConstants.setForeground(s, Color.RED);
        
        s = doc.addStyle("warning", regular);
        StyleConstants.setForeground(s, Color.BLUE);
	}
	
	private void saveFile(){
		if(_logFileName == null)
			return;
		
		// The folder of the last save is remembered under this key, with the user's home folder as
		// the first default.
		String PROP_KEY = "PartialPromotionWizards.LogFilePath";
		String startDir = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(PROP_KEY, System.getProperty("user.home"));
        String fileName = null;

		String sep = System.getProperty("file.separator");
		// Strips any directory so the dialog suggests only the base name; "/tmp/run/promo.log"
		// with "/" becomes "promo.log".
		if(_logFileName.indexOf(sep) > -1)
			fileName = _logFileName.substring(_logFileName.lastIndexOf(sep)+1);
		else
			fileName = _logFileName;
        
        FileDialog fd = new FileDialog(this, RB.getStringResource("LogViewer.Save.txt"), FileDialog.SAVE);
        fd.setFile(fileName);
        fd.setDirectory(startDir);
                
        WsUIUtilities.center(fd);
        fd.setVisible(true);
        
        // A null file means the user cancelled, so nothing is stored or written.
        if(fd.getFile() == null)
        	return;
        
        String dir = fd.getDirectory();
        // Ensures a trailing separator so the directory and file name join correctly; "/home/u"
        // becomes "/home/u/".
        if (!dir.endsWith(sep))
        	dir += sep;
        
		// Stored before writing, so the folder is remembered even if the copy then fails.
		Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(PROP_KEY, dir);
		String newFileName = dir + fd.getFile();        
        
        writeFile(newFileName);
	}
	
	/**
	 * Copies the bytes of _logFile, or of the file at _logFileName when no File was given, in
	 * 4096-byte chunks. The text in the pane is
	 * not used. FileOutputStream truncates an existing target file. Errors while closing the
	 * streams are ignored.
	 */
	private void writeFile(String fileName){
		FileInputStream inStream = null;
		FileOutputStream outStream = null;
		try {
			inStream = (_logFile != null) ? new FileInputStream(_logFile) : new FileInputStream(_logFileName);
			outStream = new FileOutputStream(fileName);

			byte[] buffer = new byte[4096];
			int bytesRead;
			// read returns -1 at end of file, and only bytesRead bytes are written; a 5000-byte
			// file is copied as 4096 bytes, then 904.
			while ((bytesRead = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, bytesRead);
			}
		} catch (IOException ex) {
			MessageUtil.displayMessage(Message.format(RB.getResources(), 
					"LogViewer.SaveError.fmt.txt", ex.getMessage()), 
					RB.getStringResource("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
		} finally{
			try {
				if(inStream != null)
					inStream.close();
				if(outStream != null)
					outStream.close();
			} catch (IOException e) {}
		}
	}
	
	private void printFile(){
		try{			
			// A separate, word-wrapping area is printed so long lines wrap on paper without
			// changing the on-screen pane.
			JTextArea txtPrint = new JTextArea();
			txtPrint.setLineWrap(true); 
			txtPrint.setWrapStyleWord(true); 	
			txtPrint.setText(_textArea.getText());
			
			Font fnt = _textArea.getFont();
			// The print font keeps the pane font's name and style but is fixed at 10 points.
			Font newFnt = new Font(fnt.getName(), fnt.getStyle(), 10);
			txtPrint.setFont(newFnt);
			// The print area then shows the pane's own document instead of the copied text.
			txtPrint.setDocument(_textArea.getDocument());
			
			PageFormat pf = null;
			if(_pageFormat != null){
				pf = _pageFormat;
			} else {
				pf = new WsTitledPageFormat(_title, newFnt);
			}
			
			WsComponentPrinter printer = WsComponentPrinterFactory.createComponentPrinter(txtPrint, pf);	
			PrinterJob printJob = PrinterJob.getPrinterJob();
			// If no printer is available the method returns without any message.
			if(!Workspace.getWorkspace().isPrinterConnected(printJob))
				return;
			
			printJob.setPrintable(printer);
			printJob.setPageable(printer);
			// Prints only if the user confirms the print dialog.
			if(printJob.printDialog()){
				printJob.print();
			}		
		}catch(Exception ex){
			MessageUtil.displayMessage(ex.getMessage(), RB.getStringResource("Common.Error.txt"), 
					JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
		}
	}
	
	private void find(){
		// The find dialog searches directly in the shared text pane.
		FindDialog dlg = FindDialog.createDialog(this, _textArea);
		dlg.setVisible(true);
	}
	
	class PrintAction extends WsAbstractAction{	
		public PrintAction(){	
			// The null text leaves these toolbar actions as icon-only buttons; configureButton
			// adds the icon and tooltip.
			this.setText(null);
		}
		
		public void actionPerformed(ActionEvent e){
			printFile();
		}
	}
	
	class SaveAsAction extends WsAbstractAction{		
		public SaveAsAction(){
			this.setText(null);
		}
		
		public void actionPerformed(ActionEvent e){
			saveFile();
		}
	}
	

	class FindAction extends WsAbstractAction{
		public FindAction(){
			this.setText(null);
		}
		
		public void actionPerformed(ActionEvent e){
			find();
		}
	}
	
	class ErrorTrackingAction extends WsAbstractAction{
		private ErrorTrackingManager.Direction _dir;
		
		public ErrorTrackingAction(ErrorTrackingManager.Direction dir){
			_dir = dir;
		}
		
		/**
		 * Searches from the caret; -1 means nothing in that direction, and the caret stays where
		 * it was.
		 */
		public void actionPerformed(ActionEvent e){
			int index = -1;
			int currentPosition = _textArea.getCaretPosition();
			switch(_dir){
				case UP:
					index = _errorTracking.getPreviousErrorOrWarning(currentPosition);
					break;
				case DOWN:
					index = _errorTracking.getNextErrorOrWarning(currentPosition);
					break;
			}
			if(index != -1)
				_textArea.setCaretPosition(index);
		}
	}
}
