package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromptingTypeInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Wizard panel that lists the connection types found in the wizard's CONNECTION_PANELS data,
 * worded for either paste or import.
 */
public class ImportConnectionIntroPanel extends WsDescriptionWizardTab implements WizardPanelInterface
{
    public static final String   PANEL_NAME           = "ConnectionIntroPanel";
    private static final String  PANEL_TITLE          = RB.getStringResource("ImportConnectionIntroPanel.Title.txt");
    private static final String  BEGINNING_DASH       = RB.getStringResource("ImportConnectionIntroPanel.BeginningDash.txt");

    private ImportWizardInterface _wizard;
    private LabelView            _introLabel;
    private LabelView            _selectionsLabel;
    private JPanel               _connectionPanel;


    /**
     * initialize() must run first because it creates the labels and _connectionPanel that
     * layoutWidgets() adds. It also reads _wizard, so the field is assigned before either call.
     */
    public ImportConnectionIntroPanel(ImportWizardInterface wizard)
    {
        this._wizard = wizard;
        initialize();
        layoutWidgets();
    }

    public String getPanelTitle()
    {
        return PANEL_TITLE;
    }

    public String getPanelName()
    {
        return PANEL_NAME;
    }

    public void initialize()
    {
        //helpProductId
        setHelpProduct("promotion");

        //panel description
        setDescription(RB.getStringResource("ImportConnectionIntroPanel.Desc.txt"));

        //label texts, chosen below
        String panelLabel;
        String guideLabel;

        //set panel label depending on paste or import
        if(_wizard instanceof PasteSpecialWizard)
        {
            // Only a PasteSpecialWizard gets the paste help topic and wording; every other wizard
            // gets the import versions.
            setHelpTopic("pastespec_aboutmetadatawin");
            panelLabel = RB.getStringResource("ImportConnectionIntroPanel.PastePanelsDisplayed.txt");
            guideLabel = RB.getStringResource("ImportConnectionIntroPanel.PasteGuide.txt");
        }
        else
        {
            setHelpTopic("imp_aboutmetadatawin");
            panelLabel = RB.getStringResource("ImportConnectionIntroPanel.ImportPanelsDisplayed.txt");
            guideLabel = RB.getStringResource("ImportConnectionIntroPanel.ImportGuide.txt");
        }

        //label preferred size
        Dimension dim = new Dimension(400, -1);

        //panel listing the connection types, filled in doDataExchange
        _connectionPanel = new JPanel();

        _introLabel = new LabelView();
        _introLabel.setLineWrap(true);
        _introLabel.setWrapStyleWord(true);
        _introLabel.setPreferredSpanSize(dim);
        _introLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        _introLabel.setVerticalTextPosition(SwingConstants.TOP);
        _introLabel.setText(panelLabel);

        _selectionsLabel = new LabelView();
        _selectionsLabel.setLineWrap(true);
        _selectionsLabel.setWrapStyleWord(true);
        _selectionsLabel.setPreferredSpanSize(dim);
        _selectionsLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        _selectionsLabel.setVerticalTextPosition(SwingConstants.TOP);
        _selectionsLabel.setText(guideLabel);
    }


    public void layoutWidgets()
    {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(
                    0, 1, 5, 10, true, true, true);

        setLayout(layout);

        add( _introLabel);

        AutoSizingGridLayout connectionLayout = new AutoSizingGridLayout(
                    0, 1, 0, 0, true, true, true);
        // A left inset of 20 pixels indents the connection list under the intro label.
        _connectionPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        _connectionPanel.setLayout(connectionLayout);
        add( _connectionPanel);

        add( _selectionsLabel);
        // The empty panel takes the last grid cell after the guide label.
        add( new JPanel());
    }


    /**
     * Hook method for data-aware dialogs, wizards, and panels. If saveToModel
     * is <code>true</code>, this method should flush UI values to the object
     * model. If <code>false</code>, it should set the UI values from the
     * object model.
     * <p>
     * This hook method should be called prior to the UI becoming visible.
     *
     * @param bSaveToModel  <code>true</code> to save UI values to the model,
     *          <code>false</code> to load the UI from the model
     * @return boolean value indicating whether data exchange occurred
     *          successfully
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        //if loading data into panel
        if(bSaveToModel == false)
        {
            //get rid of component from prior listings
            _connectionPanel.removeAll();

            //get the connection types to render
            List promptingTypes = (List)((AbstractPromotionWizard)_wizard).getWizardData("CONNECTION_PANELS");
            // Missing wizard data counts as zero types, which leaves only the two labels with an
            // empty list between them.
            int size = (promptingTypes == null) ? 0 : promptingTypes.size();

            //loop through prompting types
            for(int i = 0; i < size; i++)
            {
                //create localized text for label
                PromptingTypeInterface promptingType = (PromptingTypeInterface)promptingTypes.get(i);
                String typeName = promptingType.getLocalizedTypeName();

                // Types with a null or empty localized name are skipped, so no line with a bare
                // dash appears.
                if(typeName != null && typeName.length() > 0)
                {
                    //add in text indicating the type this type is dependent upon if it's dependent
                    if(promptingType instanceof DependentConnectionTypeInterface)
                    {
                        ConnectionTypeInterface dependentType = ((DependentConnectionTypeInterface)promptingType).getDependentType();

                        // Without a dependent type the plain localized name is shown.
                        if(dependentType != null)
                            typeName = Message.format(RB.getResources(), "ImportConnectionIntroPanel.DependsOn.fmt.txt", typeName, dependentType.getLocalizedTypeName());
                    }

                    _connectionPanel.add(new JLabel(BEGINNING_DASH+typeName));
                }
            }
        }

        // This always reports success and a save (true) changes nothing. Each load starts from
        // removeAll(), so repeated loads never duplicate entries.
        return true;
    }

}
