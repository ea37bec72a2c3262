package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * A page of the column standardization wizard: a header with the page's title and its step
 * ("step n of m"), above the contents panel that the page fills. The page reads and writes the
 * wizard's state through its data provider.
 */
public abstract class AbstractCSTTab extends WAPropertyTab {

	protected CSTDataProviderInterface _dataProvider;
	protected Logger _logger;

	private final WAPanel _contentsPanel = new WAPanel();
	private boolean _contentsCreated = false;

	public AbstractCSTTab(CSTDataProviderInterface dataProvider) {
		_dataProvider = dataProvider;
		_logger = dataProvider.getLogger();
	}

	/** The title of the page, shown in its header. */
	protected abstract String getTabHeader();

	/** The step of the page, shown under its title. */
	protected abstract String getTabStatus();

	/** Creates the page's controls in the contents panel. */
	protected abstract void initContentPanel();

	protected WAPanel getContentsPanel() {
		return _contentsPanel;
	}

	/**
	 * The page is built when it first joins the wizard's window, once the subclass is fully
	 * constructed.
	 */
	public void addNotify() {
		super.addNotify();
		if (!_contentsCreated) {
			_contentsCreated = true;
			JLabel header = new JLabel(getTabHeader());
			header.setFont(header.getFont().deriveFont(Font.BOLD));
			JPanel headerPanel = new JPanel(new BorderLayout());
			headerPanel.add(header, BorderLayout.NORTH);
			headerPanel.add(new JLabel(getTabStatus()), BorderLayout.SOUTH);
			headerPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 8, 4));
			// a grid bag: the header in row 0 and the contents in row 1 span two columns, so that
			// a page may add its own controls below them (FinalReportTab's log button at 1,2)
			setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.gridwidth = 2;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;
			add(headerPanel, c);
			c.gridy = 1;
			c.fill = GridBagConstraints.BOTH;
			c.weighty = 1.0;
			add(_contentsPanel, c);
			initContentPanel();
		}
	}
}
