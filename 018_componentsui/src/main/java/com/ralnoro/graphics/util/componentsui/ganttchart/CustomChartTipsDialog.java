package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Custom Chart Tips dialog is one of the dialogs used in the Chart Tips menu.
 */
public class CustomChartTipsDialog extends JDialog 
{
    /**
     * The resource bundle key for custom chart tips dialog objects
     */
    public final static String RB_KEY = "CustomChartTipsDialog.";
    
    /**
     * The cancel button.
     */
    JButton cancelBtn;

    /**
     * OK button.
     */
    JButton okBtn;

    /**
     * The list of variables to use for chart tips
     */
    JList variableLbx;

    /**
     * The Gantt Chart Table Data Model for the Gantt chart containing the chart tip variables.
     */
    GanttChartTableDataModel ganttModel;

    /**
     * The Gantt chart containing the chart tip variables.
     */
    GanttChart ganttChart;

    /**
     * The button that shows the selected variable in the chart tips.
     */
    JButton showBtn;
    
    /**
     * The button that hides the selected variable from the chart tips.
     */
    JButton hideBtn;

    /**
     * The previous chart tips mode (restored by the Cancel button).
     */
    int savedMode;

    /**
     * The previous chart tips variables (restored by the Cancel button).
     */
    Variable[] savedVariables;

    /**
     * Used to capture/prevent interim control updates; cleared while the
     * controls are being initialized.
     */
    boolean updateControls = false;

    /**
     * The previous chart tips sort settings (currently not used).
     */
    ClassificationVariable savedSortVariable;


    /** Creates new CustomChartTipsDialog */
    public CustomChartTipsDialog( Frame parent, GanttChart newModel )
    {
        super( parent );
        createDialog( newModel );
    }

    /**
     * Class constructor.
     */
    public CustomChartTipsDialog( Dialog parent, GanttChart newModel )
    {
        super( parent );
        createDialog( newModel );
    }

    /**
     * Instantiates a Custom dialog
     */
    private void createDialog( GanttChart newModel )
    {
        setResizable( false );
        // Because the dialog is modal, showing it blocks the caller until OK or Cancel hides it.
        setModal( true );
        ganttChart = newModel;
        // ganttModel is set only when the data model is a GanttChartTableDataModel; otherwise it
        // stays null.
        GanttChartDataModel dataModel = newModel.getDataModel(); // could be a table though
        if ( dataModel instanceof GanttChartTableDataModel )
        {
            ganttModel = (GanttChartTableDataModel)dataModel;
        }
        setTitle( RB.getStringResource( RB_KEY, "CustomChartTips.txt" ) );
        getContentPane().setLayout( new BorderLayout( 10, 10 ) );
        // Components are added before pack so the packed size covers all of them.
        initialize();
        pack();
        // Set only after the controls are built and packed.
        updateControls = true; // allow data model to be edited
    }


    /**
     * Initializes the custom dialog.
     */
    protected void initialize()
    {
        initTopPanel();
        JPanel buttonPanel   = getButtonPanel();
        getContentPane().add( buttonPanel, BorderLayout.SOUTH );
    }

    /**
     * Initializes the top custom dialog panel.
     */
    protected void initTopPanel()
    {
        JPanel topPanel = new JPanel();
        // The borders are nested as follows: an outer margin of 10 px with no bottom gap, then an
        // etched titled border, then 5 px inner padding.
        CompoundBorder border = new CompoundBorder(new EmptyBorder(10,10,0,10),new CompoundBorder(new TitledBorder(new EtchedBorder(1),RB.getStringResource(RB_KEY,"ShowVariables.txt")),new EmptyBorder(5,5,5,5)));
        topPanel.setBorder(border);
        topPanel.setLayout(new BorderLayout(5,5));
        variableLbx = new JList();
        DefaultListModel model = new DefaultListModel();
        variableLbx.setModel(model);
        GanttChartDataModel data = ganttChart.getDataModel();
        TableAxisModel tableAxis = ganttChart.getGraphModel().getTableAxisModel();

        if ( data instanceof GanttChartTableDataModel )
        {
            GanttChartTableDataModel tableModel = (GanttChartTableDataModel)data;
            Variable variable = tableModel.getTaskVariable();
            if (variable != null)
            {
                // This builds a label such as "Task (TASKID)" for a column named TASKID; the check
                // in initControls depends on this form.
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Task.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getDescriptionVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Description.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getDurationVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Duration.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getEarlyStartVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"EarlyStart.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getEarlyFinishVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"EarlyFinish.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getLateStartVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"LateStart.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getLateFinishVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"LateFinish.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getBaselineStartVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"BaselineStart.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getBaselineFinishVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"BaselineFinish.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getResourceStartVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"ResourceStart.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getResourceFinishVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"ResourceFinish.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getActualStartVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"ActualStart.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getActualFinishVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"ActualFinish.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getTargetVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Target.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getColorVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Color.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
            variable = tableModel.getParentVariable();
            if (variable != null)
            {
                model.addElement (new VariableItem(RB.getStringResource(RB_KEY,"Parent.txt") + " (" + //NOT_TRANSLATABLE
                        variable.getColumnName() + ")", variable )); //NOT_TRANSLATABLE
            }
        }

        // This snapshot holds only the role items, taken before any table axis columns are
        // appended. The duplicate check below compares against roles only, so two table axis
        // columns with the same column name would both be added.
        VariableItem[] items = new VariableItem[model.getSize()];
        model.copyInto(items);

        // If the table axis contains any other columns,
        // add them to the list as well.
        TableAxisColumn[] columns = tableAxis.getColumns();
        for (int i = 0; i < columns.length; i++)
        {
          boolean exists = false;
          for (int j = 0; j < items.length; j++)
          {
            // A table axis column whose column name matches a role variable is skipped, so that
            // column appears once, under its role label.
            if (columns[i].getVariable().getColumnName().equals(items[j].getId().getColumnName()))
            {
              exists = true;
              break;
            }
          }
          if (!exists)
          {
            model.addElement (new VariableItem(columns[i].getVariable().getColumnName(),
                                               columns[i].getVariable()));
          }
        }

        // Render variables as enabled/disabled
        variableLbx.setCellRenderer(new EnabledCellRenderer(this));
        variableLbx.setBorder(new EmptyBorder(0,4,0,0));

        JScrollPane scrollPanel = new JScrollPane(variableLbx);
        // Single selection means getSelectedValue names the one item that Show and Hide act on.
        variableLbx.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        topPanel.add (scrollPanel);
        variableLbx.addListSelectionListener( new CustomChartTipsDialogListSelectionListener() );

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BorderLayout(5,5));
        JPanel topButtonPanel = new JPanel(new GridLayout(0,1,5,5));
        showBtn = new JButton(RB.getStringResource(RB_KEY,"Show.txt"));
        topButtonPanel.add(showBtn);
        showBtn.addActionListener( new CustomChartTipsDialogButtonListener() );
        hideBtn = new JButton(RB.getStringResource(RB_KEY,"Hide.txt"));
        topButtonPanel.add(hideBtn);
        hideBtn.addActionListener( new CustomChartTipsDialogButtonListener() );
        buttonPanel.add(topButtonPanel,BorderLayout.NORTH);
        buttonPanel.add(new JLabel());
        topPanel.add(buttonPanel,BorderLayout.EAST);
        getContentPane().add( topPanel, BorderLayout.CENTER );
    }

    /**
     * Returns the bottom button panel containing the OK and Cancel
     * buttons.
     */
    private JPanel getButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        // A filler label takes the first of the three equal cells, so OK and Cancel sit at the
        // right at equal widths.
        GridLayout gridLayout = new GridLayout( 1, 3, 5, 5 );
        buttonPanel.setLayout( gridLayout );

        buttonPanel.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );

        JLabel filler = new JLabel();
        // cancel button
        cancelBtn = new JButton( RB.getStringResource( RB_KEY, "Cancel.txt" ) );
        // The Ok Button
        okBtn = new JButton( RB.getStringResource( RB_KEY, "OK.txt" ) );


        buttonPanel.add( filler );
        buttonPanel.add( okBtn );
        buttonPanel.add( cancelBtn );


        CustomChartTipsDialogButtonListener listener = new CustomChartTipsDialogButtonListener();
        okBtn.addActionListener( listener );

        cancelBtn.addActionListener( listener );
        return buttonPanel;
    }


    /**
     * Sets the visiblity of the Custom chart tips dialog.  If the dialog becomes
     * visible, the controls need to be initialized.
     */
    public void setVisible( boolean visible )
    {
        if( visible )
        {
            // This must run before super.setVisible, because a modal dialog's setVisible(true)
            // does not return until the dialog is hidden.
            initControls();
        }
        super.setVisible( visible );
    }


    /**
     * Initializes the custom dialog controls.
     */
    protected void initControls()
    {
        // The previous flag value is restored afterwards rather than forced to true. During
        // construction it is false and stays false until createDialog sets it.
        boolean tempUpdate = updateControls;
        updateControls = false; // don't change values during interim updates

        // The state is saved at every showing, so Cancel returns the chart to how it was when the
        // dialog was last opened, not when it was constructed.
        saveChart(); // for Cancel
        // Mark each variable that is currently a chart tip variable as visible
        DefaultListModel model = (DefaultListModel)variableLbx.getModel();
        // Items keep their flags between showings and start out visible, so all are cleared first.
        // Then only the matches below are turned back on.
        for (int i=0; i<model.getSize(); i++)
        {
            ((VariableItem)model.getElementAt(i)).setVisible(false);
        }
        // When there are no tip variables and the mode is not 11400, every item stays hidden.
        Variable[] tipVariables = (ganttModel == null) ? null : ganttModel.getDataTipVariables();
        if (tipVariables != null)
        {
            for (int i=0; i<model.getSize(); i++)
            {
                VariableItem item = (VariableItem)model.getElementAt(i);
                for (int j=0; j<tipVariables.length; j++)
                {
                    // Matching is by column name, not by Variable identity.
                    if (tipVariables[j].getColumnName().equals(item.getId().getColumnName()))
                    {
                        item.setVisible(true);
                        break;
                    }
                }
            }
        }
        else if ((ganttModel != null) && (ganttModel.getDataTipVariablesMode() == 11400))
        {
            // Show only the role variables, not the extra table axis columns
            for (int i=0; i<model.getSize(); i++)
            {
                VariableItem item = (VariableItem)model.getElementAt(i);
                // Role items are labelled "<role text> (<column>)", which is always longer than
                // the column name, so they never equal it; extra table axis columns are labelled
                // with the bare column name. This comparison therefore picks out only the role
                // items.
                if (!item.toString().equals(item.getId().getColumnName()))
                    item.setVisible(true);
            }
        }
        updateControls = tempUpdate;
    }

    /**
     * Enables the Show and Hide buttons according to the selected variable.
     */
    public void toggleShowHide()
    {
        // With nothing selected, both buttons are disabled. Otherwise exactly one is enabled, the
        // opposite of the item's current state.
        VariableItem currentItem = (VariableItem)variableLbx.getSelectedValue();
        if (currentItem == null)
        {
            showBtn.setEnabled(false);
            hideBtn.setEnabled(false);
            return;
        }
        boolean visible = currentItem.isVisible();
        showBtn.setEnabled(!visible);
        hideBtn.setEnabled(visible);
    }

    /**
     * Restores the old chart tips
     */
    protected void restoreChart()
    {
        // This writes back both values from the last saveChart call.
        if (ganttModel == null)
            return;
        ganttModel.setDataTipVariablesMode(savedMode);
        ganttModel.setDataTipVariables(savedVariables);
    }

    /**
     * Saves the old chart tips
     */
    protected void saveChart()
    {
        if (ganttModel == null)
            return;
        savedMode = ganttModel.getDataTipVariablesMode();
        savedVariables = ganttModel.getDataTipVariables();
    }


    /**
     * The item to appear in the chart tips list
     */
    class VariableItem
    {
        private String name;
        private Variable id;
        /**
         * Items start visible until initControls sets their real state.
         */
        private boolean visible = true;

        /**
         * Creates a new instance of VariableItem
         */
        public VariableItem(String text, Variable newId)
        {
            name = text;
            id = newId;
        }

        /**
         * Returns the id for this item (a variable)
         */
        public Variable getId()
        {
            return(id);
        }

        /**
         * Sets whether the variable represented by this object should be a chart tips variable.
         */
        public void setVisible(boolean visible)
        {
            this.visible = visible;
        }
        
        /**
         * Returns true if the variable represented by this object should be a chart tips variable.
         */
        public boolean isVisible()
        {
            return(visible);
        }

        /**
         * Returns the variable name.
         */
        public String toString()
        {
            return(name);
        }

        /**
         * Returns the variable name.
         */
        public String getName()
        {
            return(name);
        }
    }

    /**
     * Renders disabled chart tip variables.
     */
    static class EnabledCellRenderer extends DefaultListCellRenderer
    {
        private final CustomChartTipsDialog dialog;

        public EnabledCellRenderer(CustomChartTipsDialog dialog)
        {
            this.dialog = dialog;
            setBackground(UIManager.getColor("List.textBackground"));
            setForeground(UIManager.getColor("List.textForeground"));
        }

        /**
         * Renders the specified list cell so that disabled variables are shown in a disabled font.
         */
        public Component getListCellRendererComponent (JList list, Object value, int index, boolean isSelected, boolean hasFocus)
        {
            // The super call resets text, colours and font from the list on every call. The italic
            // override must follow it, and italic does not build up across calls.
            super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
            boolean visible = false;
            if (value != null)
            {
                visible = ((VariableItem)value).isVisible();
            }

            // If the variable isn't visible, render it in italic.
            if (!visible)
            {
                Font oldFont = getFont();
                // OR-ing in ITALIC keeps any existing bold style.
                int style = oldFont.getStyle() | Font.ITALIC;
                Font newFont = new Font (oldFont.getName(), style, oldFont.getSize());
                setFont(newFont);

                // Selected cells keep the selection colours so the selection stays visible.
                if (!isSelected)
                {
                    setBackground(UIManager.getColor("List.background"));
                    setForeground(UIManager.getColor("Label.disabledForeground"));
                }
            }
            if (value != null)
            {
                setText(value.toString());
            }
            return this;
        }
    }

    /**
     * This inner class implements the list selection listener for the custom chart tips list.
     * It updates the Show and Hide buttons for the selected variable.
     */
    class CustomChartTipsDialogListSelectionListener implements ListSelectionListener
    {
        public void valueChanged( ListSelectionEvent evt )
        {
            toggleShowHide();
        }
    }

    /**
     * This is the action listener for all the button controls on the custom chart tips dialog.
     */
    class CustomChartTipsDialogButtonListener implements ActionListener
    {
        /**
         * Action performed on a button (Cancel, OK, Show, Hide).
         */
        public void actionPerformed( ActionEvent evt )
        {
            // The cast assumes this listener is only registered on JButtons.
            JButton source = (JButton)evt.getSource();

            if ( source == cancelBtn )
            {
                // Cancel puts back the mode and variables captured by saveChart before hiding.
                restoreChart();
                setVisible( false );
            }
            else if ( source == okBtn )
            {
                setVisible( false );
            }
            else if ( (source == hideBtn) || (source == showBtn) )
            {
                VariableItem currentItem = (VariableItem)variableLbx.getSelectedValue();
                if (currentItem == null) 
                    return;
                // The change is written to the chart model at once, which is why OK only hides the
                // dialog and Cancel must restore.
                currentItem.setVisible(source == showBtn ? true : false);
                toggleShowHide();
                // The item's flag changed without a list model event, so the list is repainted
                // explicitly to restyle the cell.
                variableLbx.repaint();
                // Tip variables are collected in list order, not in the order they were shown.
                Vector dataTips = new Vector();
                for (int i=0; i<variableLbx.getModel().getSize(); i++)
                {
                    VariableItem item = (VariableItem)variableLbx.getModel().getElementAt(i);
                    if ((item != null) && (item.isVisible()))
                    {
                        dataTips.addElement(item.getId());
                    }
                }
                Object[] array = dataTips.toArray();
                Variable[] dataTipVars = new Variable[array.length];
                for (int i=0; i<array.length; i++)
                {
                    dataTipVars[i] = (Variable)array[i];
                }
                // When every item is hidden, null is stored rather than an empty array.
                if (dataTipVars.length < 1)
                {
                    dataTipVars = null; // tips should be manual but no variables then none
                }
                if (ganttModel == null)
                    return;
                ganttModel.setDataTipVariables(dataTipVars);
                // Any Show or Hide sets mode 11401, after the variables, so later showings read
                // the explicit list rather than the mode branch.
                ganttModel.setDataTipVariablesMode(11401);

            }
        }
    }

}
