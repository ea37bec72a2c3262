package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.ExtendedAttributesFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

/**
 * Component to obtain the name-value pair for an extended attributes filter
 */
public class ExtendedAttributesFilterComponent extends AbstractFilterComponent
{
	private static final long serialVersionUID = 1L;
	
	protected JLabel _nameLabel;
	protected WATextField _nameTextField;
	protected JLabel _valueLabel;
	protected WATextField _valueTextField;
	
	/**
	 * Sets up the extended attributes filter panel.
	 */
	@Override
    protected void initialize()
	{
		super.initialize();
		
		// Columns set only the display width. Names are capped at 60 characters and values at 256.
		_nameTextField = new WATextField();
		_nameTextField.setColumns(40);
		_nameTextField.setMaxCharacters(60);
		_nameLabel = Util.createLabelForComponent(_nameTextField,
			RB.getStringResource("ExtendedAttributesFilterComponent.NameLabel.txt"));
		
		_valueTextField = new WATextField();
		_valueTextField.setColumns(40);
		_valueTextField.setMaxCharacters(256);
		_valueLabel = Util.createLabelForComponent(_valueTextField,
			RB.getStringResource("ExtendedAttributesFilterComponent.ValueLabel.txt"));
	}
	
	/**
	 * Lays out the widgets of this filter panel.
	 */
	@Override
    protected void layoutWidgets()
	{
		super.layoutWidgets();
		
		setLayout(new GridBagLayout());
		add(_nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			new Insets(5, 5, 0, 0), 0, 0));
		// A gridwidth of -1 is GridBagConstraints.RELATIVE, so each field runs to the next-to-last
		// cell of its row.
		add(_nameTextField, new GridBagConstraints(1, 0, -1, 1, 1.0, 1.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(5, 5, 0, 5), 0, 0));
		add(_valueLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			new Insets(10, 5, 10, 0), 0, 0));
		add(_valueTextField, new GridBagConstraints(1, 1, -1, 1, 1.0, 1.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(10, 5, 10, 5), 0, 0));
	}
	
	public String getLabel()
	{
		return RB.getStringResource("ExtendedAttributesFilterComponent.Label.txt");
	}
	
	/**
	 * Loads the data for the extended attributes filter; there is none to load.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void loadInitialData() throws ServiceException, RemoteException
	{
	}
	
	/**
	 * Sets the previous values of the dialog components based on the specified
	 * search filter.
	 * @param filter the filter to use for previous values
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
	public void setPreviousValues(SearchFilter filter) 
		throws ServiceException, RemoteException
	{
		// Any other filter type, including null, clears both fields. An ExtendedAttributesFilter
		// with a null or empty map leaves them unchanged.
		if (filter instanceof ExtendedAttributesFilter)
		{
			Map<String, String> extensions = 
				((ExtendedAttributesFilter) filter).getExtendedAttributes();
			if (extensions != null && extensions.size() > 0)
			{
				// Only the first key in the map's iteration order is shown; further pairs are
				// ignored.
				String name = extensions.keySet().iterator().next();
				if (name != null)
				{
					_nameTextField.setText(name);
					
					String value = extensions.get(name);
					_valueTextField.setText(value);
				}
			}
		}
		else
		{
			resetValues();
		}
	}
	
	/**
	 * Resets the values of the name-value fields.
	 */
	public void resetValues()
	{
		_nameTextField.setText("");
		_valueTextField.setText("");
	}
	
	/**
	 * Returns the filter for extended attributes, based on the contents of the
	 * name and value text fields.
	 * @return the extended attributes filter, or null if no name or value is given
	 * @throws ServiceException if a value is given without a name
	 * @throws RemoteException 
	 */
	public SearchFilter createFilter() throws ServiceException, RemoteException
	{
		// Both fields are trimmed. A name alone is enough, and its value may be empty.
		String name = _nameTextField.getText().trim();
		String value = _valueTextField.getText().trim();
		if (name.length() > 0)
		{
			Map<String, String> extensions = new HashMap<String, String>(1);
			extensions.put(name, value);
			
			return new ExtendedAttributesFilter(extensions);
		}
		else if (value.length() > 0)
		{
			// A value without a name is rejected, with focus moved to the name field so the user
			// can fix it.
			_nameTextField.requestFocus();
			throw new ServiceException(
				RB.getStringResource("ExtendedAttributesFilterComponent.MissingName.txt"));
		}
		
		// Both fields empty means no filter is added.
		return null;
	}
	
	/**
	 * Sets the previous values of the dialog components based on the specified
	 * search.
	 * @param search the search to use for previous values
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
	public void setPreviousValues(Search search) throws ServiceException, RemoteException
	{
		List<SearchFilter> filters = search.getFilters();
		// A null filter list, or a list with no ExtendedAttributesFilter, leaves the fields as
		// they are rather than resetting them.
		if (filters == null) { return; }
		
		for (SearchFilter filter : filters)
		{
			if (filter instanceof ExtendedAttributesFilter)
			{
				// assume there is at most 1 extended attributes filter
				setPreviousValues(filter);
				break;
			}
		}
	}
	
	@Override
    public void setEditable(boolean bEditable)
	{
		// The null checks allow this to be called before initialize has created the fields.
		if (_nameTextField != null) 
		{ 
			_nameTextField.setEditable(bEditable); 
		}
		if (_valueTextField != null)
		{
			_valueTextField.setEditable(bEditable);
		}
	}
}
