/*
 * Lets the user pick an import solution folder and a target repository, then passes both to the
 * wizard dialog. When the tab is loaded for display, doDataExchange fills the repository combo
 * from MetadataUtil and builds a map from lower-cased name to id. validateData checks the folder
 * and the selection. onNext then uses that map to store the path, the chosen id and name, and the
 * "Foundation" id as wizard data, and onBack removes the path and id entries. The parent dialog is
 * captured during the first data exchange, so onNext and onBack depend on that call having run
 * first.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class Tab1 extends WsDescriptionWizardTab {
	private WAWizardDialog m_parent = null;

	protected Panel1 myPanel1;

	String reposid = "";

	String reposname = "";

	protected Workspace m_workspace;

	protected HashMap hmLibInfo = new HashMap();

	private OpRequestUI m_request;

	private Map[] m_aIDMaps;

	StringBuffer m_sbMessages;

	List m_dataList = new Vector();

	private boolean job_flag = false;

	private HashMap hmReposIdMap;

	private static PluginResourceBundle bundle;

	private PluginResourceBundle m_eda_bundle;

	static {
		bundle = new PluginResourceBundle(Tab1.class);
	}

	public Tab1() {
		super();

		setHelpTopic("selecttablesbyapplicationareawindow");
		myPanel1 = new Panel1(false);
		m_workspace = Workspace.getWorkspace();

		reposid = m_workspace.getDefaultRepositoryId();

		initialize();

	}

	// Initialize the components on the Panel
	public void initialize() {

		setLayout(new GridBagLayout());

		add(this.myPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, 18,
				1, new Insets(0, 0, 0, 0), 0, 0));

	}

	// Data Exchange between Model and the Form on the Panel
	public boolean doDataExchange(boolean bSaveToModel) throws MdException {

		if (this.m_parent == null) {
			// This is done here and not in the constructor because Swing only knows the top-level
			// ancestor after the tab has been added to a window.
			this.m_parent = ((WAWizardDialog) getTopLevelAncestor());
		}

		if (!bSaveToModel) {
			// The combo is rebuilt on each load but not on save, so the repository list is
			// refreshed every time the tab is shown.
			initializeCombo();
		}

		return true;
	}

	private void initializeCombo() {
		List lstReposList = new Vector();
		this.hmReposIdMap = new HashMap();
		try {

			lstReposList = MetadataUtil.getRepositories();
		} catch (Exception e) {
			// If this fails, lstReposList stays an empty Vector, so the combo ends up empty and
			// validateData later stops at "Choose a repository".
			UIHelper.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer().append("ERROR: ")
					.append(e.getMessage()).toString());
		}

		Iterator iter = lstReposList.iterator();

		int i = 0;
		String strReposName = null;
		String strReposId = null;
		this.myPanel1.m_comboRepos.removeAllItems();
		this.hmReposIdMap.clear();
		while (iter.hasNext()) {
			CMetadata repository = (CMetadata) iter.next();
			strReposName = repository.getName();
			this.myPanel1.m_comboRepos.addItem(strReposName);
			// Keys are lower-cased so getReposId matches names in any case. Two names that differ
			// only in case both appear in the combo, but the later id overwrites the earlier one.
			this.hmReposIdMap.put(strReposName.toLowerCase(), repository
					.getId());
			i++;
		}

	}

	// Validing the data on the Panel
	public boolean validateData() {
		String solutionPath = this.myPanel1.m_txtImportDir.getText();
		if (solutionPath.equalsIgnoreCase("")) {
			MessageUtil.displayMessage("Choose the import solution folder",
					"Error", 0);
			return false;
		}
		if (this.myPanel1.m_comboRepos.getSelectedItem() == null) {
			MessageUtil.displayMessage("Choose a repository", "Error", 0);
			return false;
		}
		if (this.myPanel1.m_comboRepos.getSelectedItem().toString().equalsIgnoreCase("Foundation")) {
			// Only a return value of 0 lets the user continue. Only this Foundation branch also
			// runs the panel's own validation.
			int nChoice = UIHelper.confirm(new StringBuffer().append(
					"You have selected \"").append(
					this.myPanel1.m_comboRepos.getSelectedItem().toString()).append(
					"\" repository. Are you sure?").toString());
			if (nChoice != 0)
				return false;
			return this.myPanel1.validateData();
		}
		return true;
	}

	// OnNext Wizard tab functionality
	public void onNext() {
		String solutionPath = this.myPanel1.m_txtImportDir.getText();

		// Predefined cursor 3 is the AWT wait cursor. Setting the cursor to null afterwards
		// returns the dialog to its inherited cursor.
		this.m_parent.setCursor(Cursor.getPredefinedCursor(3));

		super.onNext();
		this.m_parent.setCursor(null);

		this.m_parent.addWizardData("SOLUTIONPATH", solutionPath);
		String s = (String) this.myPanel1.m_comboRepos.getSelectedItem();
		String reposId = getReposId(s);
		// The Foundation id is stored whatever the selection is. It is null if no repository has
		// that name in any case.
		String FoundationReposId = getReposId("Foundation".toLowerCase());

		this.m_parent.addWizardData("fullreposid", reposId);
		this.m_parent.addWizardData("Foundation", FoundationReposId);
		this.m_parent.addWizardData("fullreposname", s);
	}

	private String getReposId(String reposName) {
		// For example, "Foundation" is looked up under the key "foundation". An unknown name
		// returns null.
		return (String) this.hmReposIdMap.get(reposName.toLowerCase());
	}

	// onBack Wizard tab functionality
	public void onBack() {
		super.onBack();

		this.m_parent.removeWizardData("SOLUTIONPATH");

		this.m_parent.removeWizardData("fullreposid");
		this.m_parent.removeWizardData("Foundation");
	}

	public String createFinishString() {
		return " ";
	}

	// Subroutine to Read the content from a given files
	public String From(String filePath) throws IOException {
		String lineSep = System.getProperty("line.separator");
		BufferedReader br = new BufferedReader(new FileReader(filePath));
		String nextLine = "\n    ";
		StringBuffer sb = new StringBuffer();

		try {
			// Each line's own terminator is replaced by the platform separator, and a separator
			// also follows the last line. An empty file gives "".
			while ((nextLine = br.readLine()) != null) {
				sb.append(nextLine);

				sb.append(lineSep);
			}
		} finally {
			br.close();
		}

		return sb.toString();
	}
}
