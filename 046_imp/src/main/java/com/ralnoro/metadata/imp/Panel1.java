/*
 * Lays out a panel where the user picks a solution directory, by typing it or through a directory
 * chooser, and a repository from a combo box, below a read-only note that explains both choices.
 * The constructor records the border flag and then runs initialize, which builds and places every
 * widget; layoutWidgets does nothing. The browse action writes the chosen path into the panel's
 * text field through the panel reference it receives when it is created. validateData and
 * doDataExchange always return true, so reading the field and the combo box is left to code that
 * holds this panel.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Panel for choosing the solution directory and the repository the
 * components are to be imported into.
 */
public class Panel1 extends WAPanel
{
	/**
	 * This constructor stores the border flag fBorder. It again calls the
	 * methods initialize() and layoutWidgets() for initializing the components
	 * and layout them on the widget respectively.
	 * 
	 * @param fBorder boolean
	 */
	public Panel1(boolean fBorder)
	{
		m_fBorder = fBorder;
		initialize();
		layoutWidgets();
	}
	
	/**
	 * This method initializes the variables.
	 */
	public void initialize() 
	{
		// The superclass setup runs before any of this panel's widgets are created.
		super.initialize();
		
		m_txtImportDir = new WATextField();
		m_lblImportDir = new JLabel("Solution Directory");
		
		// The action keeps this panel so that it can fill m_txtImportDir after the user picks a
		// directory.
		m_btnExportBrowse = new JButton(new cExportBrowseAction(this));
		m_btnExportBrowse.setLabel("Browse...");
		m_btnExportBrowse.setFocusable(true);
		
		m_comboRepos = new WAComboBox();
		m_lblRepos = new JLabel("Choose Repository");
		
		// BorderLayout puts the explanatory note in NORTH and the grid of inputs in CENTER.
		setLayout(new BorderLayout());
		String s = "i.  Choose solution folder\n    All the components will be imported from their respective\n    folders which are inside this folder\n\nii. Repository: Choose the repository where the components are to be\n    imported.";
		JTextArea lblNote = new JTextArea(s);
		lblNote.setLineWrap(true);
		lblNote.setEditable(false);
		lblNote.setBackground(Color.getColor("GRAY"));
		add(lblNote, BorderLayout.NORTH);
		WAPanel allComponent = new WAPanel(); 
		GridBagConstraints gc = new GridBagConstraints();
		GridBagLayout gl = new GridBagLayout();
		allComponent.setLayout(gl);
		allComponent.add(m_lblImportDir);
		// One constraints object is reused for every component, and each setConstraints call takes
		// the current values. Values that are not reset carry over: HORIZONTAL fill set for the
		// text field also applies to the button, and REMAINDER width set for the button also
		// applies to the spacer, the repository label and the combo box.
		gc.weightx = 1.0;
		gc.gridx = 0;
		gc.gridy = 0;
		m_txtImportDir.setEditable(true);
		gl.setConstraints(m_lblImportDir, gc);
		allComponent.add(m_txtImportDir);
		gc.fill = GridBagConstraints.HORIZONTAL;
		// The larger weight gives the text field most of the extra width, compared with 1.0 for
		// the label and the button.
		gc.weightx = 8.0;
		gc.gridx = 1;
		gc.gridy = 0;
		gl.setConstraints(m_txtImportDir,gc);
		allComponent.add(m_btnExportBrowse);
		gc.weightx = 1.0;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.gridx = 2;
		gc.gridy = 0;
		gl.setConstraints(m_btnExportBrowse,gc);
		// This blank label fills row 1 and spaces the directory row from the repository row.
		JLabel temp = new JLabel("    ");
		allComponent.add(temp);
		gc.gridx = 0;
		gc.gridy = 1;
		gl.setConstraints(temp, gc);
		allComponent.add(m_lblRepos);
		gc.weightx = 2.0;
		gc.gridx = 0;
		// Rows 2 and 3 hold no components and take no height, so the repository row sits directly
		// below the spacer.
		gc.gridy = 4;
		gl.setConstraints(m_lblRepos, gc);
		allComponent.add(m_comboRepos);
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 8.0;
		gc.gridx = 1;
		gc.gridy = 4;
		gl.setConstraints(m_comboRepos,gc);
		
		add(allComponent, BorderLayout.CENTER);
	}

	public void layoutWidgets()
	{
	}

	public boolean validateData()
	{
		return true;
	}

	public boolean doDataExchange(boolean bSaveToModel) throws MdException
	{
		return true;
	}
	
	protected static class cExportBrowseAction extends WsAbstractAction 
	{
		public void actionPerformed(ActionEvent evt)
		{
			JFileChooser fileChooser = new JFileChooser("C:\\");
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setDialogTitle("Choose the Solution Directory");
			
			// The chooser is modal over the workspace window. Only APPROVE_OPTION writes the path,
			// so cancelling keeps the text already in the field.
			int i = fileChooser.showDialog(com.ralnoro.workspace.Workspace.getWorkspace(), null);
			if(i == JFileChooser.APPROVE_OPTION)
			{
				panel.m_txtImportDir.setText(fileChooser.getSelectedFile().getPath());
			}
    }
		/**
		 * This constructor creates the browse action for the given panel.
		 * 
		 * @param panel Panel1
		 */
		public cExportBrowseAction(Panel1 panel)
		{	
			this.panel = panel;
		}
		final Panel1 panel;
	}	
	/**
	 * The initializer runs before the constructor body, which then overwrites the value with the
	 * caller's flag.
	 */
	protected boolean m_fBorder = false;
	
	// Variables used in this class:
	
	private static PluginResourceBundle bundle;
	
	
	protected WATextField m_txtImportDir;

	private JLabel m_lblImportDir;

	protected WAComboBox m_comboRepos;

	private JLabel m_lblRepos;

	protected JButton m_btnExportBrowse;
	
	private HashMap hmReposIdMap;

	static Class bundleClass;

	/**
	 * Runs once when the class is loaded and builds the resource bundle from this class.
	 */
	static 
	{
		Class class1 = bundleClass;
		if (class1 == null)
			try 
			{
				class1 = bundleClass = Class.forName("com.ralnoro.metadata.imp.Panel1");
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		bundle = new PluginResourceBundle(class1);
	}
}
