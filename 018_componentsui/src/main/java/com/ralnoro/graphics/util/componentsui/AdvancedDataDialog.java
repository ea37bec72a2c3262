package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableModel;

/**
 * A dialog for mapping graph data roles to data columns. The dialog includes a
 * selection box called the role combo box listing the roles of the graph. Selecting
 * a role updates the dual list selector below the role combo box. The dual list
 * selector enables the selection of one or more table columns for the selected role.
 * <p>
 * The dual list selector has two list boxes, four move buttons, and two labels. The
 * left list holds the available column names, the right list holds the column names
 * assigned to the selected role.
 * <ul>
 * <li>Use the right arrow button to move the selected column name from the available
 * list box to the selected list box.</li>
 * <li>Use the left arrow button to move the selected column name from the selected
 * list box back to the available list box.</li>
 * <li>To move all items of one of the list boxes, use the double arrow buttons. They
 * are enabled only for roles that accept multiple columns.</li>
 * <li>To change the selected role, use one of the other roles offered in the drop-down
 * <b>Role:</b> list box.</li>
 * </ul>
 */
public class AdvancedDataDialog extends JDialog
        implements ItemListener, PropertyChangeListener {

    /**
     * This is the resource key prefix for all strings of this dialog.
     */
    public static final String RB_KEY = "AdvancedDataDialog.";

    /**
     * The main graph corresponding to this dialog.
     */
    protected Graph chart;

    /**
     * Contains all the available roles for this graph
     */
    protected JComboBox roleCombo;

    /**
     * Model for the available column names
     */
    protected DefaultListModel availableListModel;

    /**
     * Model for the selected column names
     */
    protected DefaultListModel selectedListModel;
    /**
     * Determines if multiple selections are allowed for a given role
     */
    protected boolean multipleAllowed = true;
    /**
     * Dual list selector component
     */
    protected VariableDualListSelector dualListSelector;
    /**
     * Available columns list box
     */
    protected JList sourceList;
    /**
     * Determines whether to update graph.
     */
    protected boolean updateChart = true;
    /**
     * Selected columns list box
     */
    protected JList targetList;
    /**
     * Item displayed when role does not have a column
     */
    protected String noneString;
    /**
     * Item displayed when a required role does not have a column
     */
    protected String automaticString;
    /**
     * Moves all left items to the right
     */
    protected JButton selectAllRightBtn;
    /**
     * Moves all right items to the left
     */
    protected JButton selectAllLeftBtn;
    /**
     * Moves the selected right list item to the left
     */
    protected javax.swing.JButton leftBtn;
    /**
     * Moves the selected left list item to the right
     */
    protected JButton rightBtn;
    /**
     * The table model (a dataset in SAS terms) holding the data and column information
     */
    protected TableModel table;

    /**
     * Statistic applied to the response variable of the selected role.
     */
    protected int responseStatistic;

    /**
     * This creates the modal dialog owned by a dialog. The statistic is later applied to whatever
     * column the role is given.
     */
    public AdvancedDataDialog( Dialog newParent, TableModel tableModel, int responseStatistic ) {
        super( newParent );
        this.responseStatistic = responseStatistic;
        createDialog( tableModel );
    }

    /**
     * This creates the modal dialog owned by a frame. The statistic is later applied to whatever
     * column the role is given.
     */
    public AdvancedDataDialog( Frame newParent, TableModel tableModel, int responseStatistic ) {
        super( newParent );
        this.responseStatistic = responseStatistic;
        createDialog( tableModel );
    }

    private void createDialog( TableModel tableModel ) {

        // Initialize properties of the dialog
        setModal( true );
        table = tableModel;
        // The size must be set before setDefaultValues, because the selector reads the dialog
        // width and height while it builds. With 300 by 350 those sums use these numbers, not
        // zero.
        setSize( 300, 350 );
        setResizable( false );
        noneString = RB.getStringResource( RB_KEY, "None.txt" );
        automaticString = RB.getStringResource( RB_KEY, "Automatic.txt" );
        setTitle( RB.getStringResource( RB_KEY, "DialogTitle.txt" ) );
        setDefaultValues();
    }

    /**
     * Sets the graph whose data roles this dialog edits and loads its roles into the
     * role combo box.
     * 
     * @param graph the graph to which the data elements will be assigned
     */
    public void setGraph( Graph graph ) {
        // The roles are reloaded right away, which replaces any set through setRoles.
        chart = graph;
        initData();
    }

    public void setDefaultValues() {
        getContentPane().setLayout( new BorderLayout( 5, 5 ) );
        JPanel rolePanel = new JPanel();
        rolePanel.setBorder( new EmptyBorder( 10, 10, 5, 10 ) );
        JLabel roleLabel = new JLabel( RB.getStringResource( RB_KEY, "Role.txt" ) );
        roleCombo = new JComboBox();
        // The listener is attached before any roles are added. Adding the first role to an empty
        // combo box selects it, which fires itemStateChanged and fills the lists.
        roleCombo.addItemListener( this );
        rolePanel.setLayout( new BorderLayout( 20, 5 ) );
        rolePanel.add( roleLabel, BorderLayout.WEST );
        rolePanel.add( roleCombo );
        getContentPane().add( rolePanel, BorderLayout.NORTH );

        // Create the dual list selector
        dualListSelector = new VariableDualListSelector( this );
        availableListModel = new DefaultListModel();
        selectedListModel = new DefaultListModel();
        // These are the same model objects held in the fields, so propertyChange and
        // updateVariableList see what the buttons moved.
        dualListSelector.setModel( availableListModel );
        dualListSelector.setTargetModel( selectedListModel );
        dualListSelector.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );
        getContentPane().add( dualListSelector );

        // Get pointers to the various controls in the dual list selector
        sourceList = dualListSelector.getSourceComponent();
        targetList = dualListSelector.getTargetComponent();
        selectAllRightBtn = dualListSelector.getAllRightButton();
        selectAllLeftBtn = dualListSelector.getAllLeftButton();
        leftBtn = dualListSelector.getLeftButton();
        rightBtn = dualListSelector.getRightButton();

        // Update the graph when the list of items changed
        dualListSelector.addPropertyChangeListener( this );
    }

    /**
     * Updates the data in the graph, based on the data roles and set table model.
     * 
     * @param evt the property change event
     */
    public void propertyChange( PropertyChangeEvent evt ) {
        // This flag guards against reentry. While it is false, list-change events are ignored, so
        // lists being rebuilt or adjusted here are never applied to the graph halfway.
        if( !updateChart ) { return; }
        updateChart = false;

        // If the listItems property has changed, the variable assignments have changed
        // and the graph should be updated.
        if( evt.getPropertyName().equals( "listItems" ) ) {
            GraphDataRole selectedRole = (GraphDataRole)roleCombo.getSelectedItem();

            // If "None" items are still in either ListModel, remove them
            availableListModel.removeElement( noneString );
            availableListModel.removeElement( automaticString );
            selectedListModel.removeElement( noneString );
            selectedListModel.removeElement( automaticString );

            // Update the graph
            // If there are no selected items...
            if( selectedListModel.isEmpty() || selectedListModel.getSize() <= 0 ) {
                // An empty selection clears the role's variable. The placeholder is added
                // afterwards only for display, and it is stripped again on the next change.
                selectedRole.setVariable( chart, (Variable)null );
                // No data defined for this category

                // Add a selected item to the list indicating
                // that the category uses no data
                if( selectedRole.isRequired() )
                    selectedListModel.addElement( automaticString );
                else selectedListModel.addElement( noneString );
            }

            // There are variables in the selected list
            else {
                // If the current role allows multiple data variables then
                // apply the selected list box items to the data role
                if( multipleAllowed ) {
                    // copyInto keeps the list order, so columns are assigned to the role in the
                    // order shown.
                    String[] array = new String[selectedListModel.getSize()];
                    selectedListModel.copyInto( array );
                    selectedRole.setVariable( chart, array );
                }
                // If the current role allows only one data variable then
                // move the previously selected item back over to the available list
                // and apply the remaining first item to the data role.
                else {
                    // For a single-column role, moving a second column right leaves two items. The
                    // older one at index 0 goes back to the available list, and the newly appended
                    // one is kept. For example, ["A"] plus "B" gives ["A","B"], then "A" returns
                    // to the available list and "B" is applied. Only one surplus item is handled.
                    if( selectedListModel.getSize() > 1 ) {
                        availableListModel.addElement( selectedListModel.elementAt( 0 ) );
                        selectedListModel.removeElementAt( 0 );
                    }
                    selectedRole.setVariable( chart, (String)selectedListModel.elementAt( 0 ) );
                }
            }

            // Apply the appropriate response statistic or frequency settings for the role chosen.
            selectedRole.setStatistic( chart, selectedRole.getVariable( chart ),
                    responseStatistic );

            // If there were no available variables add a "None" string
            if( availableListModel.isEmpty() || availableListModel.getSize() < 1 )
                availableListModel.addElement( noneString );
        }
        updateChart = true;
    }

    /**
     * Sets the role combo box with the specified list of data roles. All previous values
     * in the role combo box will be removed.
     * 
     * @param validRoles new list of valid data roles
     */
    public void setRoles( GraphDataRole[] validRoles ) {
        // With no combo box or a null array, the current roles are left unchanged.
        if( roleCombo == null || validRoles == null ) { return; }
        roleCombo.removeAllItems();
        for( int i = 0; i < validRoles.length; i++ )
            roleCombo.addItem( validRoles[i] );
    }

    /**
     * Updates the variable lists for the selected data role.
     * 
     * @param evt the item state changed event fired whenever the role combo box selection
     *            changes
     */
    public void itemStateChanged( ItemEvent evt ) {
        Object source = evt.getSource();
        // The combo box fires both a deselect and a select event per change, so the lists may be
        // rebuilt twice. Each rebuild reads the currently selected role.
        if( source == roleCombo ) {
            // Updates the variable list box with the data columns, and assigns
            // the appropriate selected list associated to the respective data role.
            updateVariableList();
        }
    }

    /**
     * Gets a list of the graph data roles for the role combo box.
     */
    public void initData() {
        // Without a graph, or when it yields no roles, the combo box keeps its current items.
        if( chart == null ) { return; }
        GraphDataRole[] roles = GraphDataInfo.getGraphDataRoles( chart );
        if( roles == null ) { return; }
        roleCombo.removeAllItems();
        for( int i = 0; i < roles.length; i++ )
            roleCombo.addItem( roles[i] );
    }

    /**
     * Populates the variable list box with the current data roles and table columns. The
     * resulting series of lists consists of items already assigned to the current data
     * role and available items that are not assigned but which could be assigned.
     */
    public void updateVariableList() {
        // Without a table model there are no columns to list, so the lists stay as they are.
        if( table == null ) { return; }
        // This keeps propertyChange from applying the lists while they are cleared and refilled.
        // Line 386 restores it.
        updateChart = false;
        GraphDataRole selectedRole = (GraphDataRole)roleCombo.getSelectedItem();
        if( selectedRole == null ) { return; }

        // These are the properties it must have to be considered
        Class variableType = selectedRole.getVariableClass();

        // Clear all items in list model
        availableListModel.removeAllElements();
        selectedListModel.removeAllElements();

        // Assure that only Number variables are available to
        // the analysis roles
        for( int i = 0; i < table.getColumnCount(); i++ ) {
            // Get the column class
            Class type = table.getColumnClass( i );

            // If the column class type is appropriate for this role,
            // add this table column to the list of available items.
            if( variableType != AnalysisVariable.class
                    && variableType != AnalysisVariableList.class
                    || Number.class.isAssignableFrom( type ) )

                availableListModel.addElement( table.getColumnName( i ) );

            // Roles taking a list of variables allow multiple selections,
            // all others a single one
            if( variableType == AnalysisVariableList.class
                    || variableType == ClassificationVariableList.class
                    || variableType == PlotVariableList.class
                    || variableType == VariableList.class ) {
                multipleAllowed = true;
                sourceList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
            } else {
                multipleAllowed = false;
                sourceList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            }

            // Enable/disable elements
            selectAllLeftBtn.setEnabled( multipleAllowed );
            selectAllRightBtn.setEnabled( multipleAllowed );
        }

        // Apply the current role variable to the selected list
        String[] selectedVariables = selectedRole.getColumnNames( chart );

        // If the current role has already defined variables
        if( selectedVariables != null ) {
            // Each assigned column is moved from the available list to the selected list. A name
            // not in the available list, such as a non-numeric column on an analysis role, is
            // still shown as selected.
            for( int i = 0; i < selectedVariables.length; i++ ) {
                // Remove from the available list box and add to the selected list box
                availableListModel.removeElement( selectedVariables[i] );
                selectedListModel.addElement( selectedVariables[i] );
            }

            // Enable buttons
            leftBtn.setEnabled( true );
            // The right button is enabled only while something is left to move.
            rightBtn.setEnabled( availableListModel.size() > 0 );
        }

        // No currently selected variables
        else {
            // The placeholder in the selected list is not something to move back, so the left
            // button starts disabled.
            rightBtn.setEnabled( true );
            leftBtn.setEnabled( false );
            if( selectedRole.isRequired() ) selectedListModel.addElement( automaticString );
            else selectedListModel.addElement( noneString );
        }
        // If there were no available variables add a "None" string
        if( availableListModel.isEmpty() || availableListModel.getSize() < 1 )
            availableListModel.addElement( noneString );
        updateChart = true;
    }

    /**
     * Sets the response column statistic for the roles.
     */
    protected void setResponseStatistic( int responseStatistic ) {
        this.responseStatistic = responseStatistic;
    }

    /**
     * A custom dual list selector.
     */
    static class VariableDualListSelector extends JPanel implements ActionListener {

        Image rightArrowIcon, leftArrowIcon; // images for buttons
        Image doubleLeftArrowIcon, doubleRightArrowIcon;
        JButton rightBtn, leftBtn, doubleRightBtn, doubleLeftBtn;
        VarList leftLbx, rightLbx;
        JLabel availableLbl, selectedLbl;
        JPanel buttonPanel, leftPanel, rightPanel;
        private final AdvancedDataDialog dialog;

        /**
         * Creates the selector for the given dialog.
         */
        public VariableDualListSelector( AdvancedDataDialog dialog ) {
            // The dialog must be stored before the init calls, because initButtons and initLists
            // read its size.
            this.dialog = dialog;

            // Create a 5 pixel space around the contents of the list selector
            setBorder( new EmptyBorder( 5, 5, 5, 5 ) );

            // Initialize the arrow button images
            initImages();

            // Initialize all the move buttons
            initButtons();

            // Initialize list labels
            initLabels();

            // Initialize the variable list boxes
            initLists();

            // Set layout using available/selected panels and button panel
            setLayout( new BorderLayout( 5, 5 ) );
            add( leftPanel, BorderLayout.WEST );
            add( rightPanel, BorderLayout.EAST );
            add( buttonPanel );
        }

        /**
         * Sets the model to be used for the source list box.
         * 
         * @param model model containing items to be selected from
         */
        public void setModel( ListModel model ) {
            leftLbx.setModel( model );
        }

        /**
         * Sets the model to be used for the target list box.
         * 
         * @param model model containing selection items
         */
        public void setTargetModel( ListModel model ) {
            rightLbx.setModel( model );
        }

        /**
         * returns the source list box.
         */
        public JList getSourceComponent() {
            return leftLbx;
        }

        /**
         * returns the target list box.
         */
        public JList getTargetComponent() {
            return rightLbx;
        }

        /**
         * returns the double move arrow button which moves all items to the right.
         */
        public JButton getAllRightButton() {
            return doubleRightBtn;
        }

        /**
         * returns the double move arrow button which moves all items to the left.
         */
        public JButton getAllLeftButton() {
            return doubleLeftBtn;
        }

        /**
         * returns the left item select list button.
         */
        public JButton getLeftButton() {
            return leftBtn;
        }

        /**
         * returns the right item select list button.
         */
        public JButton getRightButton() {
            return rightBtn;
        }

        /**
         * Creates the list boxes and the panels holding them.
         */
        protected void initLists() {
            leftLbx = new VarList( this );
            rightLbx = new VarList( this );

            // The target list stays single-select. updateVariableList later switches the source
            // list between single and multiple selection per role.
            leftLbx.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            rightLbx.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

            JScrollPane leftScrollPane = new JScrollPane( leftLbx );
            JScrollPane rightScrollPane = new JScrollPane( rightLbx );

            // Each list gets half of what remains after the button column and 40 pixels of borders
            // and gaps. For example, with width 300 and a 30-pixel button, (300 - 30 - 40) / 2 =
            // 115.
            double listBoxWidth = ( dialog.getWidth()
                    - doubleRightBtn.getPreferredSize().getWidth() - 40. ) / 2.;
            // This width becomes the preferred width through VarList.getPreferredSize, which fixes
            // the size of the WEST and EAST panels.
            leftLbx.setSize( (int)listBoxWidth, leftLbx.getHeight() );
            rightLbx.setSize( (int)listBoxWidth, rightLbx.getHeight() );

            // create panel for left list box
            leftPanel = new JPanel( new BorderLayout( 5, 5 ) );
            leftPanel.add( availableLbl, BorderLayout.NORTH );
            leftPanel.add( leftScrollPane );

            // create panel for right list box
            rightPanel = new JPanel( new BorderLayout( 5, 5 ) );
            rightPanel.add( selectedLbl, BorderLayout.NORTH );
            rightPanel.add( rightScrollPane );
        }

        protected void initLabels() {
            availableLbl = new JLabel( RB.getStringResource( RB_KEY, "Available.txt" ) );
            selectedLbl = new JLabel( RB.getStringResource( RB_KEY, "Selected.txt" ) );
        }

        /**
         * Creates the buttons and places them in a panel.
         */
        protected void initButtons() {
            rightBtn = new JButton( new ImageIcon( rightArrowIcon ) );
            leftBtn = new JButton( new ImageIcon( leftArrowIcon ) );
            doubleLeftBtn = new JButton( new ImageIcon( doubleLeftArrowIcon ) );
            doubleRightBtn = new JButton( new ImageIcon( doubleRightArrowIcon ) );
            // GridLayout with 4 rows and 0 columns stacks the four buttons in a single column.
            JPanel centerPanel = new JPanel( new java.awt.GridLayout( 4, 0, 5, 5 ) );
            centerPanel.add( rightBtn );
            centerPanel.add( leftBtn );
            centerPanel.add( doubleRightBtn );
            centerPanel.add( doubleLeftBtn );

            buttonPanel = new JPanel();
            buttonPanel.setLayout( new javax.swing.BoxLayout( buttonPanel,
                    javax.swing.BoxLayout.Y_AXIS ) );

            // Center the buttons vertically between two rigid areas
            buttonPanel.add( javax.swing.Box.createRigidArea( new Dimension( 1, ( dialog
                    .getHeight() - ( rightBtn.getPreferredSize().height + 10 ) * 6 ) / 2 ) ) );
            buttonPanel.add( centerPanel );
            buttonPanel.add( javax.swing.Box.createRigidArea( new Dimension( 1, ( dialog
                    .getHeight() - ( rightBtn.getPreferredSize().height + 10 ) * 6 ) / 2 ) ) );

            // The component can listen for the common event
            rightBtn.addActionListener( this );
            leftBtn.addActionListener( this );
            doubleRightBtn.addActionListener( this );
            doubleLeftBtn.addActionListener( this );
        }

        /**
         * This method handles all the actions for the left, right, and double push
         * buttons.
         */
        public void actionPerformed( ActionEvent evt ) {
            JButton source = (JButton)evt.getSource();
            // The casts require DefaultListModel models, which setDefaultValues installs.
            DefaultListModel leftMdl = (DefaultListModel)leftLbx.getModel();
            DefaultListModel rightMdl = (DefaultListModel)rightLbx.getModel();

            // Move single selections to right
            if( source == rightBtn ) {
                Object selectedValue = leftLbx.getSelectedValue();
                // getSelectedValue returns only the first selected item, so this button moves one
                // item even in multiple-selection mode. An empty selection returns before any
                // event fires.
                if( selectedValue == null ) { return; } // cannot add null to list
                leftMdl.removeElement( selectedValue );
                rightMdl.addElement( selectedValue );
                if( leftMdl.size() <= 0 ) {
                    rightBtn.setEnabled( false );
                    doubleRightBtn.setEnabled( false );
                }
                leftBtn.setEnabled( true );
                // The double-left button is enabled only for roles that allow several columns.
                doubleLeftBtn.setEnabled( dialog.multipleAllowed );
            }

            // Move single selections to left
            else if( source == leftBtn ) {
                Object selectedValue = rightLbx.getSelectedValue();
                if( selectedValue == null ) { return; } // cannot add null to list
                rightMdl.removeElement( selectedValue );
                leftMdl.addElement( selectedValue );
                if( rightMdl.size() <= 0 ) {
                    leftBtn.setEnabled( false );
                    doubleLeftBtn.setEnabled( false );
                }
                rightBtn.setEnabled( true );
                doubleRightBtn.setEnabled( dialog.multipleAllowed );
            }

            // Move all items into right list
            else if( source == doubleRightBtn ) {
                // Items are taken from index 0 each time, so their order is kept in the other
                // list.
                while( leftMdl.getSize() > 0 ) {
                    rightMdl.addElement( leftMdl.elementAt( 0 ) );
                    leftMdl.removeElementAt( 0 );
                }
                // After the loop the left list is always empty, so the right buttons are always
                // disabled here.
                if( leftMdl.size() <= 0 ) {
                    rightBtn.setEnabled( false );
                    doubleRightBtn.setEnabled( false );
                }
                leftBtn.setEnabled( true );
                doubleLeftBtn.setEnabled( dialog.multipleAllowed );
            }

            // Move all items into left list
            else if( source == doubleLeftBtn ) {
                while( rightMdl.getSize() > 0 ) {
                    leftMdl.addElement( rightMdl.elementAt( 0 ) );
                    rightMdl.removeElementAt( 0 );
                }
                if( rightMdl.size() <= 0 ) {
                    leftBtn.setEnabled( false );
                    doubleLeftBtn.setEnabled( false );
                }
                rightBtn.setEnabled( true );
                doubleRightBtn.setEnabled( dialog.multipleAllowed );
            }

            // With null for both old and new values the event is not suppressed as unchanged, so
            // the dialog's propertyChange runs after every move.
            firePropertyChange( "listItems", null, null );
        }

        /**
         * Loads in all the appropriate arrow graphic icons for the arrow buttons.
         */
        protected void initImages() {
            rightArrowIcon = com.ralnoro.visuals.Resources.getImage( "RightArrow.gif" );
            leftArrowIcon = com.ralnoro.visuals.Resources.getImage( "LeftArrow.gif" );
            doubleLeftArrowIcon = com.ralnoro.visuals.Resources
                    .getImage( "DoubleLeftArrow.gif" );
            doubleRightArrowIcon = com.ralnoro.visuals.Resources
                    .getImage( "DoubleRightArrow.gif" );
        }

        /**
         * List whose preferred width is its current width while the preferred height
         * stays the one computed by the list.
         */
        static class VarList extends JList {
            private final VariableDualListSelector selector;

            /**
             * Class constructor
             */
            VarList( VariableDualListSelector selector ) {
                this.selector = selector;
            }

            /**
             * Returns the preferred size of the list: the current width together with the
             * list's own preferred height.
             */
            public Dimension getPreferredSize() {
                // The width comes from setSize, not from the list contents. Long column names
                // therefore scroll instead of widening the panel.
                return new Dimension( getSize().width, super.getPreferredSize().height );
            }
        }
    }
}
