package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;

/**
 *  A base wizard panel for selecting a package (.spk) file.
 */

public abstract class AbstractFilePanel extends WsDescriptionWizardTab
{
	/**
	 *  The FILE_SEPARATOR constant
	 */
	protected static final String FILE_SEPARATOR = System.getProperty("file.separator");

	/**
	 *  The AbstractFilePanel constructor
	 *  
	 *  @param wizard the PromotionWizard that is used for the export operation.
	 */
	public AbstractFilePanel (PromotionWizardInterface wizard)
	{
		_wizard = wizard;
	}

	/**
	 * Initialize the panel
	 */
	public void initialize()
	{
		super.initialize();
		
		_currentDirectory = PromotionUtil.getCurrentDirectory();
		
		_fileText = new WATextField();
		_fileLabel = new LabelView();
		
		_browseButton = new JButton();

		Util.configureMnemonicForButton(_browseButton, RB.getStringResource("Common.Browse.txt"));
		
		_browseButton.addActionListener(new ActionListener()
		{		
			public void actionPerformed(ActionEvent e) 
			{
				onBrowse();
			}
		});

		_fileLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		_fileLabel.setWrapStyleWord(true);
		_fileLabel.setLineWrap(true);

		_fileLabel.setText(_labelText);
	}

	/**
	 *  Set the initial default file name that will be used for this panel.
	 */
	protected void setInitialFileName()
	{
		// A name stored in the wizard data wins over the previous name. The previous name is
		// static, so it is shared by every panel of this class.
		String fileName = (String)_wizard.getWizardData("PACKAGE_FILE_NAME");
		
		if (fileName != null)
		{
			_fileText.setText(fileName);
		}
		else if (_previousFileName.length() > 0)
		{
			_fileText.setText(_previousFileName);
		}
	}

	/**
	 *  Lay out the components on the panel.
	 */
	public void layoutWidgets()
	{
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 10, true, true, true);

		setLayout(layout);
		
		add(_fileLabel);

		JPanel filePanel = new JPanel();
		AutoSizingGridLayout fileLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);

		fileLayout.setRemainderColumn(1);
		filePanel.setLayout(fileLayout);

		filePanel.add(_fileText);
		filePanel.add(_browseButton);

		add(filePanel);
	}

	/**
	 * Set the previous file name that was specified for this panel
	 */
	public static void setPreviousFileName(String fileName)
	{
		_previousFileName = fileName;
	}

	/**
	 * Get the previous file name that was specified for this panel
	 */
	public static String getPreviousFileName()
	{
		return _previousFileName;
	}

	/**
	 *  Set the text of the panel
	 */
	public abstract void setText(String text);

	/**
	 *  Set the current directory based on the name of the file.
	 *
	 *  @param fileName The given file name
	 */
	protected void setCurrentDirectory(String fileName)
	{
		if (fileName == null)
		{
			return;
		}

		// Reset the current directory.

		int index = fileName.lastIndexOf(FILE_SEPARATOR);

		// A name with no separator leaves the shared current directory unchanged.
		if (index > -1)
		{
			String parentPath = fileName.substring(0, index);
			PromotionUtil.setCurrentDirectory(parentPath);
		}
	}

	/**
	 * Get to the selected file name.
	 * @return the full qualified name of the file
	 */
	public String getSelectedFileName()
	{
		String fileName = _fileText.getText().trim();

		if (fileName.length() == 0)
		{
			return null;
		}

		// If the file name does not contain the file separator, then use the current directory

		if (fileName.indexOf(FILE_SEPARATOR) < 0)
		{
			// A bare name is resolved against the shared current directory at call time, not
			// against _currentDirectory.
			fileName = PromotionUtil.getCurrentDirectory() + FILE_SEPARATOR + fileName;
		}
		else
		{
			// the file separator is in the name. reject this if it ends with that.

			if (fileName.endsWith(FILE_SEPARATOR))
			{
				// A trailing separator names a directory, not a package file.
				return null;
			}
		}

		// if the file does not end with .spk add it

		if (!fileName.endsWith(".spk") && !fileName.endsWith(".spk".toUpperCase()))
		{
			fileName = fileName + ".spk";
		}

		return fileName;
	}

	/**
	 *  Get the currently selected directory.  There are various tests for file name.
	 *
	 *  @return the full qualified name of the directory specified.
	 */
	public String getSelectedDirectory()
	{
		String fileName = _fileText.getText().trim();

		if (fileName.length() == 0)
		{
			return null;
		}

		// if the file name ends with the separator, then do nothing

		if (fileName.endsWith(FILE_SEPARATOR))
		{
			return fileName;
		}

		// if the file name ends in .spk, then strip it off

		if (fileName.endsWith(".spk") || fileName.endsWith(".spk".toUpperCase()))
		{
			// For example, "/tmp/out.spk" gives "/tmp". A bare "out.spk" has no separator and
			// falls through to the directory test.
			int index = fileName.lastIndexOf(FILE_SEPARATOR);

			if (index > -1)
			{
				return fileName.substring(0, index);
			}
		}

		// test for the directory

		String dir = fileName + FILE_SEPARATOR;
		// A relative path here is resolved against the process working directory, not the current
		// directory in PromotionUtil.
		File directory = new File(dir);

		if (directory.exists() && directory.isDirectory())
		{
			return dir;
		}

		int index = fileName.lastIndexOf(FILE_SEPARATOR);

		if (index == -1)
		{
			// A bare name that is not an existing directory gives null, and onBrowse then falls
			// back to the shared current directory.
			return null;
		}
		else
		{
			return fileName.substring(0, index);
		}
	}

	/**
	 *  Files are browsed when this method is called.
	 */
	private void onBrowse()
	{
		String defaultPath = getSelectedDirectory();
		
		if (defaultPath == null)
		{
			defaultPath = PromotionUtil.getCurrentDirectory();
		}
			
		JFileChooser chooser = new JFileChooser(defaultPath);

		chooser.setApproveButtonText(RB.getStringResource("FilePanel.OK.txt"));
		chooser.setDialogTitle(RB.getStringResource("FilePanel.Browse.txt"));
		// Only files can be chosen; the filter still lists directories so the user can navigate
		// through them.
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		chooser.addChoosableFileFilter(new BrowseFilter());

		int rc = chooser.showOpenDialog(this);

		if (rc == JFileChooser.APPROVE_OPTION)
		{
			File selectedFile = chooser.getSelectedFile();

			if (selectedFile != null)
			{
				String path = selectedFile.getPath();	
		
				// The chosen path is stored as picked; the .spk suffix is added later by
				// getSelectedFileName when it is missing.
				_fileText.setText(path);
			}
		}
	}

	/**
	 *  The filter used to determine the files to display in the chooser
	 */
	private class BrowseFilter extends FileFilter
	{
		/**
		 *	Determine whether the file should be accepted
		 */
		public boolean accept(File f)
		{
			if (f.isDirectory())
			{
				return true;
			}

			// The name is lowercased, so any case of ".spk" is listed.
			String name = f.getName().toLowerCase();
			return name.endsWith(".spk");
		}

		/**
		 *  The optional description
		 */
		public String getDescription()
		{
			return RB.getStringResource("FilePanel.Filter.Description.txt");
		}

	}

	/**
	 *  The WizardPromotion used by this panel
	 */
	protected PromotionWizardInterface _wizard = null;

	/**
	 *  The file label on the panel
	 */
	protected LabelView _fileLabel = null;

	/**
	 *  The text field for the file
	 */
	protected WATextField _fileText = null;

	/**
	 *  Button used to browse files.
	 */
	protected JButton _browseButton = null;

	/**
	 * The current directory at the time the panel was initialized
	 */
	protected String _currentDirectory = null;

	/**
	 *  The message that is displayed to the user for this panel.
	 */
	protected String _labelText = null;

	/**
	 *  The file name that is currently being used.
	 */
	protected String _fileName = null;

	/**
	 * The file name previously specified for this panel
	 */
	static String _previousFileName = "";
}
