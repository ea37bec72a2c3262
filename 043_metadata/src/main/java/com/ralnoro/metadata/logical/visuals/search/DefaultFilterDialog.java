package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.information.search.SearchFilter;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Basic filter dialog. It can reach an advanced dialog through its base panel, which holds the
 * only reference to it.
 */
public class DefaultFilterDialog extends AbstractFilterDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param title the title
	 * @param dlgOwner the parent Dialog
	 */
	public DefaultFilterDialog(String title, Dialog dlgOwner)
	{
		super(title, dlgOwner);
		initializeDialog();
	}
	
	/**
	 * Performs the initialization of this dialog.
	 */
	@Override
    protected void initializeDialog()
	{
		super.initializeDialog();
		
		setHelpProduct("searchview");
		setHelpTopic("advanced");
	}
	
	/**
	 * Performs the layout of this dialog.
	 */
	@Override
    protected void layoutWidgets()
	{
		super.layoutWidgets();
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.add(_headerPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(5, 5, 5, 5), 0, 0));
		// Row 1 is left empty. The separator sits at row 2 and the base panel at row 3.
		mainPanel.add(new JSeparator(), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0), 0, 0));

		_basePanel.layoutWidgets();
		mainPanel.add(_basePanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(5, 5, 5, 5), 0, 0));

		add(mainPanel);
	}
	
	/**
	 * Returns the filters of this dialog.
	 * 
	 * @return a list of filters
	 */
	@Override
    public List<SearchFilter> getFilters()
	{
		// Returns the superclass list unchanged.
		List<SearchFilter> filters = super.getFilters();
		
		return filters;
	}
	
	/**
	 * Returns whether this dialog is displaying the advanced filters button 
	 * @return true if the advanced button is being displayed
	 */
	public boolean isDisplayingAdvancedFilters()
	{
		return _basePanel.isDisplayingAdvancedButton();
	}
	
	/**
	 * Displays the advanced filters button and uses the specified dialog as its
	 * content.
	 * @param advancedDialog the dialog to use as the advanced button content
	 */
	public void setDisplayAdvancedFilters(DefaultAdvancedFilterDialog advancedDialog)
	{
		// Whether the advanced button shows depends on the base panel; isDisplayingAdvancedFilters
		// asks it.
		_basePanel.setAdvancedFilterDialog(advancedDialog);
	}
	
	/**
	 * Returned as the abstract type, although the setter takes a DefaultAdvancedFilterDialog.
	 */
	public AbstractFilterDialog getAdvancedFilterDialog()
	{
		return _basePanel.getAdvancedFilterDialog();
	}
}
