package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.awt.Font;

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
			setLayout(new BorderLayout());
			add(headerPanel, BorderLayout.NORTH);
			add(_contentsPanel, BorderLayout.CENTER);
			initContentPanel();
		}
	}
}
