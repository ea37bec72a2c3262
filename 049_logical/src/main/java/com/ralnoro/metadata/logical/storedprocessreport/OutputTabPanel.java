/*
 * Provides a wizard tab that edits two properties of a Transformation, MaxGenerations and
 * ExpirationPolicy, and, when editing an existing report (type 1), lists its stored outputs in a
 * table where a selected row can be deleted. The lifecycle methods share state through the
 * instance fields. smartPopulateStore reads the properties into fields, moveDataToView copies
 * those fields into the widgets, and dataValidate checks the widgets and captures the spinner and
 * day-of-month values. moveDataToStore then writes the properties back, building the expiration
 * XML with TimeEventInfo. The radio-button listeners keep _period in step with the chosen policy
 * and show only the options panels that policy uses.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.publicobjects.storedprocessreport.ExpirationPolicyInterface;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportOutputInterface;
import com.ralnoro.scheduler.model.DailyRecurrence;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.MonthlyRecurrence;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.Timezone;
import com.ralnoro.scheduler.model.WeeklyRecurrence;
import com.ralnoro.scheduler.visuals.swing.TimeHourMinutePanel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * A single panel handles both new and edit modes by branching on _type throughout. It listens to
 * the table's selection so the delete button can follow the selected row.
 */
class OutputTabPanel extends SmartWsDescriptionWizardTab implements ListSelectionListener
{
    // used as if-else to differentiate between new
    // stored process report (0) and edit an existing
    // report (1)
    private int _type;
    // wizard variables
    private Transformation _transformation;
    /**
     * Stays null until smartPopulateStore finds an existing MaxGenerations property in edit mode;
     * moveDataToStore creates the property when it is still null.
     */
    private Property _maxGensProperty;
    /**
     * Set only after the stored value parses as an integer. moveDataToView reads it so the spinner
     * keeps its default of 1 when the property is missing or has no value.
     */
    private boolean _maxGensValidValuePresentInProperty;
    /**
     * Holds the stored value after population and the spinner value after dataValidate;
     * moveDataToStore writes it out as a decimal string.
     */
    private int _maxGenerations;
    /**
     * Like _maxGensProperty, this is null unless found during population, and it is created on
     * first store.
     */
    private Property _expirationPolicyProperty;
    /**
     * Null before anything is loaded or clicked. Each radio listener sets it, and
     * smartPopulateStore sets it from the parsed recurrence type. moveDataToView maps null to
     * NONE.
     */
    private ExpirationPolicyInterface.Period _period;
    /**
     * Created only in edit mode. When _type is 0 this is null, as are _table and _buttonDelete.
     */
    private TableModel _tableModel;
    // view variables
    private JTable _table;
    /**
     * Backed by a SpinnerNumberModel, so getValue returns an Integer, which dataValidate casts
     * directly.
     */
    private JSpinner _spinnerMaxGenerations;
    /**
     * Exists only in edit mode. It starts disabled and is re-enabled by setEnabledStateOfButtons
     * when a row is selected and the tab is editable.
     */
    private JButton _buttonDelete;
    private JRadioButton _policy_none;
    private JRadioButton _policy_daily;
    private JRadioButton _policy_weekly;
    private JRadioButton _policy_monthly;
    private TimeHourMinutePanel _timePanel;
    private JPanel _daysOfTheWeekPanel;
    /**
     * Index 0 is Sunday through index 6 Saturday, matching the label order and the bit mapping
     * used in moveDataToView and moveDataToStore.
     */
    private JCheckBox[] _daysOfTheWeek;
    private JPanel _dayOfTheMonthPanel;
    private JComboBox _dayOfTheMonth;
    /**
     * Index into _daysOfMonth, 0 to 31. Index n stands for day n+1 and index 31 for the final
     * "Last" entry. For example, stored day 15 becomes index 14.
     */
    private int _dayOfTheMonthIndexValue;
    private int _hourValue;
    private int _minValue;
    /**
     * Starts as the ID of a freshly constructed Timezone, which also seeds the time panel. In edit
     * mode the parsed XML overrides it and moveDataToStore reads it back from the panel.
     */
    private String _timeZoneID;
    /**
     * Bit mask of selected weekdays in the layout given beside moveDataToView. It is read from a
     * WeeklyRecurrence and rebuilt from the checkboxes on store.
     */
    private int _dayMaskValue;
    /**
     * Guards the new-report defaults in moveDataToView so they are applied once and later visits
     * keep what the user chose.
     */
    private boolean _firstTimeInWizard = true;

    // List that contains days of the month (whole integers),
    // plus an additional option for the last day of the month.
    // used to fill combo box in view class
    private String[] _daysOfMonth = {
		RB.getStringResource("OTP.dom.1.txt"),
		RB.getStringResource("OTP.dom.2.txt"),
		RB.getStringResource("OTP.dom.3.txt"),
		RB.getStringResource("OTP.dom.4.txt"),
		RB.getStringResource("OTP.dom.5.txt"),
		RB.getStringResource("OTP.dom.6.txt"),
		RB.getStringResource("OTP.dom.7.txt"),
		RB.getStringResource("OTP.dom.8.txt"),
		RB.getStringResource("OTP.dom.9.txt"),
		RB.getStringResource("OTP.dom.10.txt"),
		RB.getStringResource("OTP.dom.11.txt"),
		RB.getStringResource("OTP.dom.12.txt"),
		RB.getStringResource("OTP.dom.13.txt"),
		RB.getStringResource("OTP.dom.14.txt"),
		RB.getStringResource("OTP.dom.15.txt"),
		RB.getStringResource("OTP.dom.16.txt"),
		RB.getStringResource("OTP.dom.17.txt"),
		RB.getStringResource("OTP.dom.18.txt"),
		RB.getStringResource("OTP.dom.19.txt"),
		RB.getStringResource("OTP.dom.20.txt"),
		RB.getStringResource("OTP.dom.21.txt"),
		RB.getStringResource("OTP.dom.22.txt"),
		RB.getStringResource("OTP.dom.23.txt"),
		RB.getStringResource("OTP.dom.24.txt"),
		RB.getStringResource("OTP.dom.25.txt"),
		RB.getStringResource("OTP.dom.26.txt"),
		RB.getStringResource("OTP.dom.27.txt"),
		RB.getStringResource("OTP.dom.28.txt"),
		RB.getStringResource("OTP.dom.29.txt"),
		RB.getStringResource("OTP.dom.30.txt"),
		RB.getStringResource("OTP.dom.31.txt"),
		RB.getStringResource("OTP.dom.Last.txt")	
    };

    /**
     * Builds the whole widget tree up front; only the output table section depends on type. Data
     * is not loaded here; the lifecycle methods fill it in later.
     */
    public OutputTabPanel(Transformation transformation, int type, Config config)
    {
    	_transformation = transformation;
    	_type = type;
    	setName(RB.getStringResource("OTP.Tab.txt"));
    	setDescription(RB.getStringResource("OTP.Wiz.txt"));
    	// Type 1 (edit) and any other value select different help product and topic pairs.
    	if(type==1) {
            setHelpProduct("storedprocessreport");
            setHelpTopic("outputtab");
    	} else {
            setHelpProduct("newstprpt");
            setHelpTopic("outputwin");
        }

    	// Zero rows and one column, so each section added below stacks vertically in the order of
    	// the add calls.
    	AutoSizingGridLayout layout = new AutoSizingGridLayout(0
                                                             ,1
                                                             ,5
    												         ,5
    												         ,true
    												          ,true
                                                             ,true);
        setLayout(layout);

        // only display existing cache information when editing
        Timezone schedulerTZ = new Timezone();
        _timeZoneID = schedulerTZ.getID();
    	// The time zone label and the output table with its delete button are built only in this
    	// branch, so code touching _table, _tableModel or _buttonDelete must also be guarded by
    	// _type == 1.
    	if(_type == 1)
    	{
    		// output panel
    		JLabel timeStuff = new JLabel(Message.format(RB.getStringResource("OTP.Lbl.TZ.fmt.txt")
    													  ,schedulerTZ.getDisplayName()));
    		add(timeStuff);
    		JPanel tableAndButtonPanel = new JPanel();

    		AutoSizingGridLayout tAndBlayout = new AutoSizingGridLayout(1
    													                      ,2
    													                      ,5
    													                      ,5
    													                      ,true
    													                      ,true
    													                      ,true);
    		tAndBlayout.setRemainderColumn(1);
    		tableAndButtonPanel.setLayout(tAndBlayout);
    		// The model starts with an empty list; smartPopulateStore later replaces it with the
    		// report's outputs.
    		_tableModel = new TableModel();
    		_table = new JTable(_tableModel);
    		_table.setDefaultRenderer(Object.class,new UtilGui.NoHtmlTableCellRenderer());
    		// Registering this panel as the selection listener routes every selection change
    		// through valueChanged, which updates the delete button.
    		_table.getSelectionModel().addListSelectionListener(this);
    		// Single selection ensures the delete handler acts on exactly one row from
    		// getSelectedRow.
    		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    		JScrollPane scrollPane = new JScrollPane(_table);
    		scrollPane.setPreferredSize(new Dimension(300,150));
    		JPanel buttonsPanel = new JPanel();
    		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(2
    			                                                         ,1
    			                                                         ,5
    			                                                         ,5
    			                                                         ,false
    			                                                         ,true
    			                                                         ,true);
    		buttonsPanel.setLayout(buttonLayout);
    		buttonLayout.setRemainderRow(2);
    		// Disabled at creation because no row is selected yet.
    		_buttonDelete = UtilGui.createButton(RB.getStringResource("COM.Btn.Del0.txt"));
    		_buttonDelete.setEnabled(false);
    		buttonsPanel.add(_buttonDelete);
    		// Empty filler panel placed below the button, in the row that setRemainderRow(2)
    		// names.
    		buttonsPanel.add(new JPanel());
    		tableAndButtonPanel.add(scrollPane);
    		tableAndButtonPanel.add(buttonsPanel);
    		add(tableAndButtonPanel);
    	}

        // max spinner
        JPanel spinnerPanel = new JPanel();
        AutoSizingGridLayout spinnerLayout = new AutoSizingGridLayout(1
                                                                     ,2
                                                                     ,5
                                                                     ,5
                                                                     ,true
                                                                     ,false
                                                                     ,false);
        spinnerPanel.setLayout(spinnerLayout);
        // Initial value 1, minimum 1, step 1, with no practical upper bound. Values below 1 cannot
        // be entered, so MaxGenerations is always at least 1 from this tab.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(1
                                                                ,1
                                                                ,Integer.MAX_VALUE
                                                                ,1);
        _spinnerMaxGenerations = new JSpinner(spinnerModel);
        Dimension dim = _spinnerMaxGenerations.getPreferredSize();
        // Halves only the width and keeps the height; a preferred width of 80 pixels becomes 40.
        _spinnerMaxGenerations.setPreferredSize(
        	new Dimension((int)(dim.getWidth()*.50)
    				      ,(int)dim.getHeight()));
        _spinnerMaxGenerations.setToolTipText(RB.getStringResource("OTP.Tooltip.NumGen.txt"));
        JLabel lblMaxGens = UtilGui.createLabelForComponent(_spinnerMaxGenerations
        								              ,RB.getStringResource("OTP.Lbl.NumGen.txt"));
        spinnerPanel.add(lblMaxGens);
        spinnerPanel.add(_spinnerMaxGenerations);
        add(spinnerPanel);

        // splitter stuff
        
        add(new JSeparator(SwingConstants.HORIZONTAL));
        add(new JLabel(RB.getStringResource("OTP.Lbl.ExpratnPol.txt")));
        JPanel expirationPeriodPanel = new JPanel();
        AutoSizingGridLayout expirationPeriodLayout = new AutoSizingGridLayout(1
                                                ,3
                                                ,5
                                                ,5
                                                ,true
                                                ,false
                                                ,true);
        expirationPeriodLayout.setRemainderColumn(3);//don't let the options panel get messed up
        expirationPeriodPanel.setLayout(expirationPeriodLayout);
        
        _policy_none = UtilGui.createRadioButton(RB.getStringResource("OTP.Lbl.None.txt"));
        _policy_none.setToolTipText(RB.getStringResource("OTP.Tooltip.None.txt"));

        _policy_daily = UtilGui.createRadioButton(RB.getStringResource("OTP.Lbl.Dly.txt"));
        _policy_daily.setToolTipText(RB.getStringResource("OTP.Tooltip.Dly.txt"));

        _policy_weekly = UtilGui.createRadioButton(RB.getStringResource("OTP.Lbl.Wkly.txt"));
        _policy_weekly.setToolTipText(RB.getStringResource("OTP.Tooltip.Wkly.txt"));

        _policy_monthly = UtilGui.createRadioButton(RB.getStringResource("OTP.Lbl.Mnthly.txt"));
        _policy_monthly.setToolTipText(RB.getStringResource("OTP.Tooltip.Mnthly.txt"));

        // Grouping makes the four policy buttons mutually exclusive. Until one is clicked or set
        // none is selected, which dataValidate rejects.
        ButtonGroup bg = new ButtonGroup();
        bg.add(_policy_none);
        bg.add(_policy_daily);
        bg.add(_policy_weekly);
        bg.add(_policy_monthly);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(4, 1, 5, 5));
        buttonPanel.add(_policy_none);
        buttonPanel.add(_policy_daily);
        buttonPanel.add(_policy_weekly);
        buttonPanel.add(_policy_monthly);
        expirationPeriodPanel.add(buttonPanel);
        expirationPeriodPanel.add(new JSeparator(SwingConstants.VERTICAL));
        
        JPanel optionsPanel = new JPanel();
        AutoSizingGridLayout optionsPanelLayout = new AutoSizingGridLayout(3
        										,1
        										,5
        										,5
        										,false
        										,false
        										,false);
        optionsPanel.setLayout(optionsPanelLayout);
        // enableTimePanels hides and shows the three children of this panel, and this setting
        // governs how the layout treats those hidden children.
        optionsPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);

        // days of the week panel
        _daysOfTheWeekPanel = new JPanel();
        AutoSizingGridLayout daysOfTheWeekLayout = new AutoSizingGridLayout(2
                                                                             ,4
                                                                             ,5
                                                                             ,5
                                                                             ,false
                                                                             ,false
                                                                             ,false);
        _daysOfTheWeekPanel.setLayout(daysOfTheWeekLayout);
        // Seven checkboxes, Sunday first. They are added to a 2 by 4 grid, so one cell is left
        // empty.
        _daysOfTheWeek = new JCheckBox[7];
        _daysOfTheWeek[0] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Sun.txt"));
        _daysOfTheWeek[1] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Mon.txt"));
        _daysOfTheWeek[2] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Tue.txt"));
        _daysOfTheWeek[3] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Wed.txt"));
        _daysOfTheWeek[4] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Thu.txt"));
        _daysOfTheWeek[5] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Fri.txt"));
        _daysOfTheWeek[6] = UtilGui.createCheckBox(RB.getStringResource("OTP.Lbl.Sat.txt"));
        for(int i=0;i<7;i++)
        {
            _daysOfTheWeekPanel.add(_daysOfTheWeek[i]);
        }
        optionsPanel.add(_daysOfTheWeekPanel);

    	// day of the month panel
        _dayOfTheMonthPanel = new JPanel();
    	AutoSizingGridLayout dayOfTheMonthLayout = new AutoSizingGridLayout(1
                                                                             ,2
                                                                             ,5
                                                                             ,5
                                                                             ,false
                                                                             ,false
                                                                             ,false);
        _dayOfTheMonthPanel.setLayout(dayOfTheMonthLayout);
        // The combo box holds 32 entries, so the selected index stays in the 0 to 31 range that
        // moveDataToStore expects.
        _dayOfTheMonth = new JComboBox<>(_daysOfMonth);
        JLabel lblDOM = UtilGui.createLabelForComponent(_dayOfTheMonth
        		                                       ,RB.getStringResource("OTP.Lbl.DOM.txt"));
        _dayOfTheMonthPanel.add(lblDOM);
        _dayOfTheMonthPanel.add(_dayOfTheMonth);
        optionsPanel.add(_dayOfTheMonthPanel);
        
        // Hour and minute start at 0, and the panel is seeded with the zone ID computed above.
        _timePanel = new TimeHourMinutePanel(0,0,1, _timeZoneID);
        optionsPanel.add(_timePanel);
        expirationPeriodPanel.add(optionsPanel);
        add(expirationPeriodPanel);
        // Must run last, because the listeners refer to the radio buttons and, in edit mode, to
        // the delete button and table created above.
        createListeners();
    }

    /**
     *  Listeners
     */
    private void createListeners()
    {
    	// The delete listener is attached only in edit mode because the button does not exist
    	// otherwise.
    	if(_type == 1)
        {
        	_buttonDelete.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent event)
        		{
                            // A result of -1 means nothing is selected; the guard keeps
                            // getTableEntryElementAt from being called with an invalid row.
                            int selected = _table.getSelectedRow();
        		    if (selected != -1)
                            {
        			// Uses the view row directly as the model index. The table installs no sorter,
        			// so the two indexes coincide.
        			StoredProcessReportOutputInterface sproi = _tableModel.getTableEntryElementAt(selected);
					
        		        // ask for confirmation
        		        String msg;
        		        try
                                {
                                    // A valid entry's confirmation text includes its generation
                                    // number; an invalid entry gets a generic message. A failure
                                    // while reading either aborts before any prompt is shown.
                                    if(sproi.isValid())
                                    {
                                        msg = Message.format(RB.getResources()
                                                  ,"OTP.ConfDel.msg.fmt.txt"
                                                  ,Long.toString(sproi.getGeneration()));
                                    }
                                    else
                                    {
                                        msg = RB.getStringResource("OTP.ConfDel.msg.txt");
                                    }
                                }
        		        catch(Exception e)
        		        {
        		            UtilGui.displayExceptionError(e);
        		            return;
        		        }

        		        // Deletion goes ahead only when the user answers Yes; No or closing the
        		        // dialog leaves everything unchanged.
        		        boolean ret = (MessageUtil.displayMessage(msg
                                                              ,RB.getStringResource("COM.ConfDel.DlgTitle.txt")
                                                              ,JOptionPane.WARNING_MESSAGE
                                                              ,JOptionPane.YES_NO_OPTION)) == JOptionPane.YES_OPTION;

        		        if (ret)
                                {
                                    try
                                    {
                                        // The remote delete runs before the table is touched. If
                                        // it throws, the error is shown and the row stays, so the
                                        // table never drops an entry that still exists.
                                        sproi.delete();
                                    }
                                    catch(Exception e)
                                    {
                                        msg = Message.format(RB.getResources()
                                          ,"OTP.DelExcpOccurd.msg.fmt.txt"
                                          ,e.toString());
                                        MessageUtil.displayMessage(msg);
                                        return;
                                    }
        			    // After a successful delete the entry is removed from the model and the
        			    // whole table is redrawn. The buttons are then re-evaluated, because the
        			    // selection may have moved or vanished.
        			    _tableModel.removeTableEntry(sproi);
        			    _tableModel.fireTableDataChanged();
        			    setEnabledStateOfButtons();
        			}
        		    }
        		}
        	 });
        }

        // Each radio listener records the matching period and adjusts panel visibility. These fire
        // on user clicks, while moveDataToView sets _period and visibility itself when it selects
        // a button in code.
        _policy_none.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _period = ExpirationPolicyInterface.Period.NONE;
                enableTimePanels(_policy_none);
            }
        });

        _policy_daily.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _period = ExpirationPolicyInterface.Period.DAILY;
                enableTimePanels(_policy_daily);
            }
        });
        
        _policy_weekly.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _period = ExpirationPolicyInterface.Period.WEEKLY;
                enableTimePanels(_policy_weekly);
            }
        });
        
        _policy_monthly.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _period = ExpirationPolicyInterface.Period.MONTHLY;
                enableTimePanels(_policy_monthly);
            }
        });
    }
    
    /**
     * Compares by reference against the four policy buttons. NONE hides all options. Weekly shows
     * the day checkboxes, monthly shows the day-of-month combo, and daily shows neither. Every
     * policy other than NONE also shows the time panel.
     */
    private void enableTimePanels(JRadioButton button) {
        if (button == _policy_none) {
            _timePanel.setVisible(false);
            _daysOfTheWeekPanel.setVisible(false);
            _dayOfTheMonthPanel.setVisible(false);
        } else {
            if (button == _policy_weekly) {
                _daysOfTheWeekPanel.setVisible(true);
                _dayOfTheMonthPanel.setVisible(false);
            } else if (button == _policy_monthly) {
                _daysOfTheWeekPanel.setVisible(false);
                _dayOfTheMonthPanel.setVisible(true);
            } else if (button == _policy_daily) {
                _daysOfTheWeekPanel.setVisible(false);
                _dayOfTheMonthPanel.setVisible(false);
            }
            _timePanel.setVisible(true);
        }   
    }

    /**
     *  Model change methods
     */
    // this does the following:
    // in edit, reads the MaxGenerations and ExpirationPolicy
    // properties and the existing output of the report;
    // in add, adds a placeholder cache name list property.
    protected void smartPopulateStore() throws MdException, RemoteException
    {
        // Edit mode loads both properties and the output list. New mode only adds a placeholder
        // property. Any other type value does nothing.
        if(_type == 1)
        {
            // get max gens property
            _maxGensProperty = UtilMetadata.getProperty(_transformation,"MaxGenerations",null);
            // if we have a property and value
            if(_maxGensProperty != null)
            {
                // A present property with a null value leaves _maxGenerations at 0 and the valid
                // flag false.
                String value = _maxGensProperty.getDefaultValue();
                if(value != null)
                {
                    try
                    {
                        // A value such as "5" sets _maxGenerations to 5. A value like "five"
                        // throws MdException with a formatted message, which stops population.
                        _maxGenerations = Integer.parseInt(value);
                        _maxGensValidValuePresentInProperty = true;
                    }
                    catch(NumberFormatException nfe)
                    {
                        String msg = Message.format(RB.getStringResource("COM.badMaxGen.fmt.txt")
                                                    ,value);
                        throw new MdException(msg);
                    }
                }
            }

        	_expirationPolicyProperty = UtilMetadata.getProperty(_transformation,"ExpirationPolicy",null);
            // Reset before parsing so a missing property leaves it null, which moveDataToView
            // later treats as NONE.
            _period = null;
        	if(_expirationPolicyProperty != null)
        	{
        		String xml = _expirationPolicyProperty.getDefaultValue();
                        // Null or empty XML means no expiration and sets NONE. Otherwise hour,
                        // minute, zone and recurrence are taken from the parsed TimeEventInfo.
                        if ((xml != null) && (xml.length() != 0)) {
                            TimeEventInfo tei = new TimeEventInfo();
                            
                            try {
                                // Scheduler parse failures are rethrown as MdException carrying
                                // only the original message.
                                tei.initFromXML(xml);
                            }
                            catch (SchedulerException e) {
                                    throw new MdException(e.getMessage());
                            }
                            
                            try {
                                // Hour and minute come back as strings. Each must parse as an
                                // integer or population fails with a message naming the bad value.
                                _hourValue = Integer.parseInt(tei.getHours());
                            }
                            catch(NumberFormatException nfe) {
                                String msg = Message.format(RB.getStringResource("COM.InvHr.msg.txt")
                                                           ,tei.getHours());
                                throw new MdException(msg);
                            }
                            try {
                                _minValue = Integer.parseInt(tei.getMinutes());
                            }
                            catch(NumberFormatException nfe) {
                                String msg = Message.format(RB.getStringResource("COM.InvMin.msg.txt")
                                                           ,tei.getMinutes());
                                throw new MdException(msg);                        
                            }
                            _timeZoneID = tei.getTimezoneId();
            
                            // The recurrence's runtime class picks the period. For any other
                            // recurrence type, _period stays null and is later shown as NONE.
                            IRecurrenceInfo ir = tei.getRecurrence();
                            if(ir instanceof DailyRecurrence) {
                                _period = ExpirationPolicyInterface.Period.DAILY;
                            } else if(ir instanceof WeeklyRecurrence) {
                                _period = ExpirationPolicyInterface.Period.WEEKLY;
                                WeeklyRecurrence wr = (WeeklyRecurrence)ir;
                                // Kept as a raw mask; moveDataToView splits it into the seven
                                // checkboxes.
                                _dayMaskValue = wr.getDaysToRun();
                            } else if(ir instanceof MonthlyRecurrence) {
                                _period = ExpirationPolicyInterface.Period.MONTHLY;
                                MonthlyRecurrence mr = (MonthlyRecurrence)ir;
                                // A positive day of month maps to index day minus one, for example
                                // day 1 to index 0. A zero or negative day falls through to the
                                // day-of-week checks.
                                int domValue = mr.getDayOfMonth();
                                if(domValue>0) {
                                    _dayOfTheMonthIndexValue = domValue - 1;	
                                } else if(mr.getDayOfWeek()==128) {
                                    // last day of the month
                                    _dayOfTheMonthIndexValue = 31;	
                                } else {
                                    // Any other day-of-week value is rejected with an error that
                                    // quotes it, and population stops.
                                    String msg = Message.format(
                                                RB.getStringResource("COM.InvDOW.fmt.txt")
                                                ,new Integer(mr.getDayOfWeek()));
                                    throw new MdException(msg);
                                }	
                            }
                        } else {
                            _period=ExpirationPolicyInterface.Period.NONE;
                        }
        	}

            try {
                // Outputs are loaded only when the smart object implements
                // StoredProcessReportInterface; otherwise the table stays empty. Any failure here
                // is wrapped in MdException.
                MetadataInterface mi = UtilPlatformServices.getSmartObject(_transformation);
                if (mi instanceof StoredProcessReportInterface) {
                    StoredProcessReportInterface spri = (StoredProcessReportInterface) mi;
                    List<StoredProcessReportOutputInterface> sourceList = spri.getAllOutput();            
                    // The table works on its own list copy, so deleting rows removes entries from
                    // the copy and not from the list returned by getAllOutput.
                    List<StoredProcessReportOutputInterface> targetList = new ArrayList<>(sourceList.size());
                    targetList.addAll(sourceList);
                    _tableModel.setData(targetList);
                }
            } catch (Exception e) {
                throw new MdException(e);
            }
        }
        else if(_type == 0)
        {
        	// add a placeholder cache name list property
        	Property property = 
        	UtilMetadata.addPropertyToObject(_transformation
        				                     ,"##CACHE_NAME_LIST##"
        				                     ,""
        				                     ,"SPRCache");
        	property.setPropertyName("");
        }
    }

    // this does the following:
    // in edit, populate the view from the model
    public void moveDataToView() throws MdException, RemoteException
    {
        // Edit mode copies every loaded field into the widgets. New mode only applies first-visit
        // defaults.
        if(_type == 1)
        {
            // max gens
            if(_maxGensValidValuePresentInProperty)
                _spinnerMaxGenerations.setValue(new Integer(_maxGenerations));
            
        	// populate the table with interfaces
            _tableModel.fireTableDataChanged();
            
            // No loaded policy selects None, which is why a missing or unrecognized
            // ExpirationPolicy appears as None in the editor.
            if (_period==null) {
                _period = ExpirationPolicyInterface.Period.NONE;
                _policy_none.setSelected(true);
                enableTimePanels(_policy_none);
            } else {
                switch (_period) {
                    case NONE    :
                        _policy_none.setSelected(true);
                        enableTimePanels(_policy_none);
                        break;
                    case DAILY   :
                        _policy_daily.setSelected(true);
                        enableTimePanels(_policy_daily);
                        break;
                    case WEEKLY  :
                        _policy_weekly.setSelected(true);
                        enableTimePanels(_policy_weekly);
                        // day mask bits: Monday=1 ... Saturday=0x20, Sunday=0x40
                        _daysOfTheWeek[0].setSelected((_dayMaskValue & 0x40) > 0);
                        _daysOfTheWeek[1].setSelected((_dayMaskValue & 1) > 0);
                        _daysOfTheWeek[2].setSelected((_dayMaskValue & 2) > 0);
                        _daysOfTheWeek[3].setSelected((_dayMaskValue & 4) > 0);
                        _daysOfTheWeek[4].setSelected((_dayMaskValue & 8) > 0);
                        _daysOfTheWeek[5].setSelected((_dayMaskValue & 0x10) > 0);
                        _daysOfTheWeek[6].setSelected((_dayMaskValue & 0x20) > 0);
                        break;
                    case MONTHLY :
                        _policy_monthly.setSelected(true);
                        enableTimePanels(_policy_monthly);
                        // Index 31 selects the final "Last" entry; indexes 0 to 30 select days 1
                        // to 31.
                        _dayOfTheMonth.setSelectedIndex(_dayOfTheMonthIndexValue);
                        break;
                }
                // Time fields are pushed only for timed policies. If the panel refuses the stored
                // zone ID, an error names it, and the panel keeps whatever zone it already had.
                if (_period != ExpirationPolicyInterface.Period.NONE) {
                    _timePanel.setHour(_hourValue);
                    _timePanel.setMinute(_minValue);
                    if (!_timePanel.setTimezone(_timeZoneID)) {
                        UtilGui.displayError(
                                        Message.format(RB.getStringResource("OTP.TZErr.fmt.txt")
                                                                            ,_timeZoneID));
                    }
                }
            }            
        } else if(_firstTimeInWizard) {
            // Runs once in new mode: the spinner starts at 1 and all option panels are hidden
            // until a policy is picked.
            _spinnerMaxGenerations.setValue(1);//default for first time in wiz
            enableTimePanels(_policy_none);//default for first time in wiz
            _firstTimeInWizard=false;//change this to false so valeus are remembered for next time in wiz.
        }
    }
    
    /**
     * Returns false, after showing an error, when no policy is selected or weekly has no day
     * checked. It also copies the month index and spinner value into fields, so it needs to run
     * before moveDataToStore for those values to reflect the view.
     */
    protected boolean dataValidate() throws RemoteException {
        if(!((_policy_none.isSelected()) || (_policy_daily.isSelected()) ||
                    (_policy_weekly.isSelected()) || (_policy_monthly.isSelected()) )) {
            UtilGui.displayError(RB.getStringResource("OTP.NoEPSel.msg.txt"));
            return false;
        }
        if (_policy_weekly.isSelected()) {
            boolean someBoxSelected = false;
            for (int i=0;i<7;i++) {
                if (_daysOfTheWeek[i].isSelected()) {
                    someBoxSelected = true;
                }
            }
            if (!someBoxSelected) {
                UtilGui.displayError(RB.getStringResource("OTP.NoDaySel.msg.txt"));                
                return false;
            }
        }
        
        if (_policy_monthly.isSelected()) {
            // The month index is captured only for the monthly policy. Under other policies the
            // field keeps its previous value, which moveDataToStore ignores.
            _dayOfTheMonthIndexValue = _dayOfTheMonth.getSelectedIndex();
        }
        
        try
        {
            // The spinner model only produces Integers of at least 1, so the success path always
            // stores a positive count.
            _maxGenerations = ((Integer)_spinnerMaxGenerations.getValue()).intValue();
            return true;
        }
        catch(NumberFormatException nfe)
        {
            UtilGui.displayError(RB.getStringResource("OTP.invMaxGen.txt"));
            _spinnerMaxGenerations.requestFocus();
            return false;
        }
    }

    // this does the following:
    // in edit, update the model from the view
    // complete model initialization on sprt add
    public void moveDataToStore() throws MdException, RemoteException
    {
    	// max generations to keep property
    	if(_maxGensProperty == null)
    		_maxGensProperty = UtilMetadata.addPropertyToObject(_transformation,"MaxGenerations",null,null);
        // The count is written even when unchanged, so after storing, the property always holds a
        // plain integer string.
        _maxGensProperty.setDefaultValue(Integer.toString(_maxGenerations));

    	if(_expirationPolicyProperty == null)
    		_expirationPolicyProperty = UtilMetadata.addPropertyToObject(_transformation,"ExpirationPolicy",null,null);
    	
        // Empty XML is what NONE stores, and an empty value is read back as NONE by
        // smartPopulateStore.
        String xml = "";
        TimeEventInfo tei = null;
        // Hour, minute and zone are read from the time panel for timed policies only. The cached
        // fields then match what is written.
        if(_period != ExpirationPolicyInterface.Period.NONE)
        {
            tei = new TimeEventInfo();
            _hourValue = _timePanel.getHour();
            tei.setHours(String.valueOf(_hourValue));
            _minValue = _timePanel.getMinutes();
            tei.setMinutes(String.valueOf(_minValue));
            _timeZoneID = _timePanel.getTimezone();
            tei.setTimezoneId(_timeZoneID);
        }
        // Each timed case attaches its recurrence to tei. NONE leaves tei null, and the check
        // below keeps generateXML from being called on it.
        switch (_period)
        {
            case NONE    : xml = "";
                           break;
            case DAILY   : DailyRecurrence dr = new DailyRecurrence();
                           tei.setRecurrence(dr);
                           break;
            case WEEKLY  : WeeklyRecurrence wr = new WeeklyRecurrence();
                           // Rebuilt from scratch so days the user unchecked drop out. Sunday and
                           // Tuesday, for example, give 0x40 | 2 = 0x42.
                           _dayMaskValue = 0;
                           if (_daysOfTheWeek[0].isSelected()) {
                                _dayMaskValue |= 0x40;
                           }
                           if (_daysOfTheWeek[1].isSelected()) {
                                _dayMaskValue |= 1;                        
                           }
                           if (_daysOfTheWeek[2].isSelected()) {
                                _dayMaskValue |= 2;                        
                           }
                           if (_daysOfTheWeek[3].isSelected()) {
                                _dayMaskValue |= 4;                        
                           }
                           if (_daysOfTheWeek[4].isSelected()) {
                                _dayMaskValue |= 8;                        
                           }
                           if (_daysOfTheWeek[5].isSelected()) {
                                _dayMaskValue |= 0x10;                        
                           }
                           if (_daysOfTheWeek[6].isSelected()) {
                                _dayMaskValue |= 0x20;                        
                           }
                           
                           wr.setDaysToRun(_dayMaskValue);
                           tei.setRecurrence(wr);
                           break;
            case MONTHLY : MonthlyRecurrence mr = new MonthlyRecurrence();
                           // Index 31, the "Last" entry, takes the branch that smartPopulateStore
                           // recognizes when reading back. Any other index stores day index plus
                           // one, so index 14 becomes day 15.
                           if (_dayOfTheMonthIndexValue == 31) {
                                // last day of the month
                                mr.setRecurringDay(128,6);
                           } else {
                                // this is the day of month and is all set.
                                mr.setDayOfMonth(_dayOfTheMonthIndexValue + 1);//because list starts with 0
                           }

                           tei.setRecurrence(mr);
                           break;
        }
        if (_period != ExpirationPolicyInterface.Period.NONE) {
            xml = tei.generateXML();
        }
    	// The property is always overwritten, so choosing None clears any earlier schedule.
    	_expirationPolicyProperty.setDefaultValue(xml);
    }
    
    /**
     *  Table Model
     */
    static class TableModel extends AbstractTableModel
    {
    	/**
    	 * Starts empty so row count and rendering work before any data is loaded.
    	 */
    	private List<StoredProcessReportOutputInterface> _data = new ArrayList<>(0);

    	void clear()
    	{
    		_data.clear();
    	}

    	/**
    	 * Keeps the caller's list itself, not a copy, so later removals change that list.
    	 */
    	private void setData(List<StoredProcessReportOutputInterface> data)
    	{
    	    _data = data;
    	}
    	
        private StoredProcessReportOutputInterface getTableEntryElementAt(int row)
        {
            return _data.get(row);
        }

        /**
         * Uses List.remove, which removes the first element equal to the argument and does nothing
         * if none matches.
         */
        private void removeTableEntry(StoredProcessReportOutputInterface di)
        {
            _data.remove(di);
        }

        /**
         * Matches by reference rather than equals, returning the zero-based row or -1 when the
         * object is not in the list.
         */
        int locateRowFor(StoredProcessReportOutputInterface matchOP)
        {
            int i=0;
            for (StoredProcessReportOutputInterface di : _data)
            {
                if (di == matchOP)
                {
                    return i;
                }
                ++i;
            }
            return -1;
        }

        public int getColumnCount()
        {
            return 4;
        }

        public int getRowCount()
        {
            return _data.size();
        }

        /**
         * Column 0 holds generation numbers and the others display text; an out-of-range column
         * gets null.
         */
        public Class<?> getColumnClass(int c)
        {
            switch (c)
            {
                case 0  : return Long.class;
                case 1  : return String.class;
                case 2  : return String.class;
                case 3  : return String.class;
                default : return null;
            }
        }

        public String getColumnName(int c)
        {
            switch (c)
            {
                case 0  : return RB.getStringResource("OTP.Lbl.Date.Nmbr.txt");
                case 1  : return RB.getStringResource("OTP.Lbl.CrtnTime.Hdr.txt");
                case 2  : return RB.getStringResource("OTP.Lbl.ExprTime.Hdr.txt");
                case 3  : return RB.getStringResource("OTP.Lbl.UserName.Hdr.txt");
                default : return " ";
            }
        }

        /**
         * Each cell is computed on demand from the remote output object, so repaints may call the
         * server. Remote and service failures are turned into their text and shown in the cell, so
         * they are not thrown.
         */
        public Object getValueAt(int row, int col)
        {   
            StoredProcessReportOutputInterface sproi = _data.get(row);
            try
            {                
                // Invalid outputs show only a formatted message with their name in column 0, and
                // every other column is blank.
                if(sproi.isValid())
                {
                    switch (col)
                    {
                        case 0  : return new Long(sproi.getGeneration());
                        // Creation and expiration dates share one formatter. A null expiration
                        // date shows a fixed "no expiration" text instead.
                        case 1  : return UtilMisc.SAS_DATE_FORMAT.format(sproi.getCreationDate());
                        case 2  :
                            Date date = sproi.getExpirationDate();
                            if (date == null)
                            {
                                return RB.getStringResource("OTP.NoExprTime.txt");
                            }
                            else
                            {
                                return UtilMisc.SAS_DATE_FORMAT.format(date);
                            }
                        case 3  :
                            // A resolved identity shows its display name. Otherwise the raw
                            // creator string is shown, except that "PublicUser" is replaced by
                            // localized text.
                            IdentityInterface ii = sproi.getCreatorIdentity();
                            if (ii != null)
                            {
                                return ii.getEffectiveDisplayName();
                            }
                            else
                            {
                                String creator = sproi.getCreator();
                                if (creator.equals("PublicUser"))
                                {
                                    return RB.getStringResource("OTP.PubUser.txt");
                                }
                                else
                                {
                                    return creator;
                                }
                            }
                        default : return "";
                    }
                }
                else
                {
                    String s;
                    switch (col)
                    {
                        case 0  :
                            s = Message.format(RB.getStringResource("OTP.BadGen.fmt.txt")
                                              ,sproi.getName());
                            break;
                        default : return "";
                    }
                    return s;                    
                }
            }
            catch(RemoteException re)
            {
                return re.toString();
            }
            catch(ServiceException se)
            {
                return se.toString();
            }
        }
    }
    // delete button enabling
    public void valueChanged(ListSelectionEvent e)
    {
        // Ignores intermediate events while a selection is still being dragged, so the button
        // updates once per settled selection.
        if (e.getValueIsAdjusting()) return;
    	setEnabledStateOfButtons();
    }

    void setEnabledStateOfButtons()
    {
        // Delete is enabled only when a row is selected and the tab reports itself editable.
        // Clearing the selection, for example after a delete, disables it.
        boolean editingPermitted = isEditable();
        int selectedRow = _table.getSelectedRow();
        boolean enableEditDelete = selectedRow >= 0 && editingPermitted;
        _buttonDelete.setEnabled(enableEditDelete);
    }

    /**
     * Exposes the model to callers in the same package; it is null when the panel was built in new
     * mode.
     */
    TableModel getModel()
    {
        return _tableModel;
    }

}
