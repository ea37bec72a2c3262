package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.ResponsibilitiesModel;
import com.ralnoro.services.information.search.ResponsibilitiesFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

/**
 * This class allows the user to enter Responsibility Filter data.
 */

public class ResponsibilitiesFilterComponent
        extends AbstractFilterComponent
{
    private static final long serialVersionUID = 1L;
    // GUI Widgets
    protected JLabel _rpPartyNameLabel;
    protected ComboBox _rpNames;
    protected DefaultComboBoxModel<String> _rpNameModel;
    protected JLabel _rpPartyRoleLabel;
    protected ComboBox  _rpRoles;
    protected DefaultComboBoxModel<String> _rpRoleModel;

    // Filter Data
    protected String _rpName = null;
    protected String _rpRole = null;

    // ResponsibilitiesFilter
    protected ResponsibilitiesFilter _rFilter = null;

    /**
     * Constructor
     */
    public ResponsibilitiesFilterComponent() {
        super();
    }

    /**
     * Initialize GUI widgets.
     */
    @Override
    protected void initialize() {
        super.initialize();

        _rpNames = new ComboBox();
        _rpPartyNameLabel = Util.createLabelForComponent(_rpNames,
                RB.getStringResource("ResponsibilitiesFilterComponent.NameLabel.txt"));
        _rpNameModel = new DefaultComboBoxModel<String> ();
        
        _rpRoles = new ComboBox();
        _rpPartyRoleLabel = Util.createLabelForComponent(_rpRoles,
                RB.getStringResource("ResponsibilitiesFilterComponent.RoleLabel.txt"));
        
        _rpRoleModel = new DefaultComboBoxModel<String> ();
    }

    /**
     * Layout the GUI widgets for this panel/dialog.
     */
    @Override
    protected void layoutWidgets() {
        super.layoutWidgets();

        setLayout(new GridBagLayout());
        add(_rpPartyNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(_rpNames, new GridBagConstraints(1, 0, GridBagConstraints.RELATIVE, 1, 1.0,
                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        add(_rpPartyRoleLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 10, 0), 0, 0));
        add(_rpRoles, new GridBagConstraints(1, 1, GridBagConstraints.RELATIVE, 1, 1.0,
                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 5, 10, 5), 0, 0));
    }

    /**
     * Returns the component's label, which is its name.
     */
    public String getLabel() {
        return RB.getStringResource("ResponsibilitiesFilterComponent.Label.txt");
    }

    /**
     * Create a ResponsibilitiesFilter from the selected user name and role.
     */
    public SearchFilter createFilter() 
    		throws ServiceException, RemoteException {

        // Both selections are display labels from the combos and are mapped through
        // getRoleForLabel before being put into the filter.
        String name = ResponsibilitiesModel.getRoleForLabel(
        		(String)_rpNames.getSelectedItem());
        String role = ResponsibilitiesModel.getRoleForLabel(
        		(String)_rpRoles.getSelectedItem());
        
        // An empty name counts as no user; the blank first entry gives one. A role alone throws.
        // Neither one clears both combos and returns null, meaning no responsibilities filter.
        if (name == null || name.length() <=0 ) {
            // Role selected without a user name
            // is not allowed
            if (role != null && role.length() > 0) {
    			throw new ServiceException(
    				RB.getStringResource("ResponsibilitiesFilterComponent.NoUserName.txt"));

            } else {
                // Name not selected
                _rpRoles.setSelectedIndex(-1);
                _rpNames.setSelectedIndex(-1);
                // Clear the filter
                _rFilter = null;
            }
        } else {
            // Create a new ResponsibilitiesFilter object
            // with the given values.
            _rFilter = new ResponsibilitiesFilter(name, role);
        }
        // Null whenever no user name is chosen, so callers must accept a null filter.
        return _rFilter;
    }

    /**
     * Load data into GUI widgets.
     */
    public void loadInitialData() 
    	throws ServiceException, RemoteException {

        // Populate the User names and roles
        populateUserNamesandRoles();
        // Set the model
        _rpNames.setModel(_rpNameModel);
        // Set the label
        _rpPartyNameLabel.setLabelFor(_rpNames);

        // Set the selected index to -1
        // or to previous value
        if (_rpName != null) {
            // The model is installed first because setSelectedIndex indexes into the combo's
            // current model. A stored name that is no longer listed gives -1, which leaves nothing
            // selected.
            _rpNames.setSelectedIndex(getSelectedIndex(_rpNameModel, _rpName));
        } else {
            _rpNames.setSelectedIndex(-1);
        }
        
        // Set the model
        _rpRoles.setModel(_rpRoleModel);
        // Set the label
        _rpPartyRoleLabel.setLabelFor(_rpRoles);
        
        // Set the selected index to -1
        // or to previous value
        if (_rpRole != null) {
            // Same rule as the name: a role missing from the refreshed list leaves the combo
            // empty.
            _rpRoles.setSelectedIndex(getSelectedIndex(_rpRoleModel, _rpRole));
        } else {
            _rpRoles.setSelectedIndex(-1);
        }
    }

    /**
     * Fill the user name and role models from the metadata server.
     */
    private void populateUserNamesandRoles() 
    	throws ServiceException, RemoteException {

    	// With no metadata server the models are left as they are, including any earlier entries.
    	ServerInterface server = Factory.getInstance().getMetadataServerInterface();
        if (server == null) {
            return;
        }

        // First populate the user name
        // Remove all elements
        if (_rpNameModel.getSize() != 0) {
            // Cleared first so that repeated refreshes do not duplicate entries.
            _rpNameModel.removeAllElements();
        }

        // Add an empty value
        _rpNameModel.addElement("");
        // The blank entry stays at index 0. Choosing it yields an empty name, which createFilter
        // treats as no user, so real names start at index 1.
        List<String> users = ResponsibilitiesModel.getUserNames(server);
        for (String user : users) {
            _rpNameModel.addElement(user);
        }

        // Next get the roles
        // Remove all elements
        if (_rpRoleModel.getSize() != 0) {
            _rpRoleModel.removeAllElements();
        }
        // Add an empty value
        _rpRoleModel.addElement("");
        // Role labels also follow a blank entry at index 0.
        String roles [] = ResponsibilitiesModel.getRoleLabels();
        for (int i = 0; i < roles.length; i++) {
            _rpRoleModel.addElement(roles[i]);
        }
    }

    /**
     * Reload any data for this data component and restore the
     * previous filter values.
     */
    @Override
    public void refreshData() 
    	throws ServiceException, RemoteException {

        // removeAllElements drops the combo selection, so the last built filter is applied again
        // to restore it.
        populateUserNamesandRoles();
        if (_rFilter != null) {
            this.setPreviousValues(_rFilter);
        }
    }

    /**
     * Reset any values which were set for this data component.
     */
    @Override
    public void resetValues() {
        _rpRoles.setSelectedIndex(-1);
        _rpNames.setSelectedIndex(-1);
        // Clear the filter
        _rFilter = null;
    }

    /**
	 * Pre-populate values for this filter component based on the given search
	 * filter.
     */
    public void setPreviousValues(SearchFilter filter) 
    	throws ServiceException, RemoteException {
    	
        // Any other filter type, and null, resets both fields and the stored filter.
        if (filter instanceof ResponsibilitiesFilter) {
            String userName = ResponsibilitiesModel.getLabelForRole(
            		((ResponsibilitiesFilter)filter).getReponsiblePartyName());

            String role = ResponsibilitiesModel.getLabelForRole(
            		((ResponsibilitiesFilter)filter).getReponsiblePartyRole());
            
            // Set User
            int nameIndex = -1;
            if (userName != null && userName.length() != 0) {
                // getIndexOf returns -1 for a label not in the model, which leaves no user
                // selected.
                nameIndex = _rpNameModel.getIndexOf(userName);
                _rpNames.setSelectedIndex(nameIndex);
            } else {
                _rpNames.setSelectedIndex(nameIndex);
            }
            
            // Set Role
            if (role != null && role.length() != 0) {
                // If no user name selected
                // clear the role selection
                if (nameIndex == -1) {
                    // A role is shown only with a user, matching the rule in createFilter that a
                    // role needs a user.
                    _rpRoles.setSelectedIndex(-1);
                } else {
                    // Get the index of role
                    int index  = this._rpRoleModel.getIndexOf(role);
                    _rpRoles.setSelectedIndex(index);
                }
            } else {
                _rpRoles.setSelectedIndex(-1);
            }
            
            // This only seeds a filter when none exists yet. It is built from the label strings
            // returned by getLabelForRole.
            if (_rFilter == null && userName != null) {
                _rFilter = new ResponsibilitiesFilter(userName, role);
            }
            
        } else {
            this.resetValues();
        }

    }

    /**
     * Get the index of the specified string.
     *
     * @param dataModel
     * @param item
     * @return int - index
     */
    @SuppressWarnings("rawtypes")
	private int getSelectedIndex(DefaultComboBoxModel dataModel, String item) {
        // This is a linear equals search that returns the first match. Null elements are skipped,
        // and a null item matches nothing, so the result is -1.
        Object sObject = item;
        int c  = dataModel.getSize();
        for(int i = 0; i < c; i++) {
            Object obj  = dataModel.getElementAt(i);
            if ( obj != null && obj.equals(sObject) ) {
                return i;
            }
        }
        return -1;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.visuals.search.AbstractFilterComponent#setPreviousValues(com.ralnoro.services.information.search.Search)
	 */
	public void setPreviousValues(Search search) 
	throws ServiceException, RemoteException {

        // A null filter list leaves the current selections unchanged.
        List<SearchFilter> filters  = search.getFilters();
        if(filters == null) {
            return;
        }

        for(SearchFilter filter: filters) {

            // Only the first ResponsibilitiesFilter in the search is applied.
            if (filter instanceof ResponsibilitiesFilter) {
                setPreviousValues(filter);
                break;
            }
        }
    }

    /**
     * Set the editable state, so that the appropriate widgets
     * will be lit up or zoned out, depending on whether the user
     * can select an option.
     */
    @Override
	public void setEditable(boolean bEditable) {
        // The null checks allow a call before initialize has created the combos.
        if(_rpRoles != null) {
            _rpRoles.setEnabled(bEditable);
        }
        if(_rpNames != null) {
            _rpNames.setEnabled(bEditable);
        }
    }
}
