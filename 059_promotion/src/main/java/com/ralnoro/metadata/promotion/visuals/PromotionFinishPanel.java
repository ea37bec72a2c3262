package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * <P>
 * <tt>PromotionFinishPanel</tt> is a specialized panel that goes on the finish panel of a wizard. It's basic function
 * is to display a concluding, multiline message in the upper left portion of the panel, and to display a View Log
 * button in the lower left portion of the panel. The message and title of the log button are determined by the methods
 * in this class that return strings.
 * </p>
 */
abstract public class PromotionFinishPanel extends WsDescriptionWizardTab implements WizardPanelInterface {
  
  /**
   * The name of the panel. 
   */
  public static final String PANEL_NAME="FinishPanel";
  
  protected PromotionWizardInterface _wizard;
  protected PromotionInterface _operation;
  protected JPanel _finishPanel;
  protected JButton _logButton;
  protected LabelView _detailsLabel;

  /**
   * The constructor.
   * 
   * @param wizard The wizard in which the panel will reside.
   * @param operation The operation whose results are shown.
   */
  public PromotionFinishPanel(PromotionWizardInterface wizard,
                              PromotionInterface operation) {
    _wizard = wizard;
    _operation = operation;
  }

  /**
   * Returns the message to be displayed in the upper area of the finish panel.
   * 
   * @return A message
   */
  abstract public String getPanelDescription();

  /**
   * Returns the help topic corresponding to the panel.
   * 
   * @return A help topic.
   */
  abstract public String getHelpTopic();

  /**
   * Returns the title for the log.
   * 
   * @return A log title
   */
  abstract public String getLogTitle();

  /**
   * Returns the successful operation message.
   * 
   * @return The successful operation message.
   */
  abstract public String getSuccessMessage();

  /**
   * Returns the warning operation message.
   * 
   * @return The warning operation message
   */
  abstract public String getWarningMessage();

  /**
   * Returns the error message.
   * 
   * @return The error message
   */
  abstract public String getErrorMessage();

  /**
   * Returns the name of the panel. This is the string that will be stored in the model to identify the panel. This
   * literal should be declared final in the implementing class.
   */
  public String getPanelName() {
    // All subclasses share this name unless they override it.
    return PANEL_NAME;
  }

  /**
   * Initializes the panel.
   */
  public void initialize() {
    setDescription(getPanelDescription());
    setHelpProduct("promotion");
    setHelpTopic(getHelpTopic());

    _finishPanel = new JPanel();
    _finishPanel.setBorder(BorderFactory.createLoweredBevelBorder());

    _detailsLabel = new LabelView();
    _detailsLabel.setLineWrap(true);
    _detailsLabel.setWrapStyleWord(true);

    _logButton = new JButton();
    Util.configureMnemonicForButton(_logButton,
      RB.getStringResource("Common.ViewLog.txt"));
    _logButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The wizard must also be a WAWizardDialog for the log dialog to have an owner.
        VisualsUtil.displayPromotionLog((WAWizardDialog) _wizard, _operation, getLogTitle());
      }
    });
  }

  /**
   * Lays out the widgets in the panel.
   */
  public void layoutWidgets() {
    _finishPanel.setLayout(new GridBagLayout());
    _finishPanel.add(_detailsLabel,
      new GridBagConstraints(0, // column
        0, // row
        1, // columns
        1, // rows
        0.0, // x weight
        0.0, // y weight
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH,
        new Insets(0, 5, 0, 0),
        0,
        0));
    // A zero width and height here mean REMAINDER. With weight 1.0 in both directions, this empty
    // filler takes all spare space and holds the details label in the top-left corner.
    _finishPanel.add(new JPanel(),
      new GridBagConstraints(0, // column
        2, // row
        0, // columns
        0, // rows
        1.0, // x weight
        1.0, // y weight
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH,
        new Insets(12, 12, 12, 12), // insets
        0,
        0));
    setLayout(new GridBagLayout());
    // The bordered panel takes all the weight, so the log button below it keeps its natural size
    // at the left.
    add(_finishPanel,
      new GridBagConstraints(0, // column
        0, // row
        2, // columns
        1, // rows
        1.0, // x weight
        1.0, // y weight
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH,
        LayoutConstants.EMPTY_INSETS,
        0,
        0));
    add(_logButton,
      new GridBagConstraints(0, // column
        1, // row
        1, // columns
        1, // rows
        0.0, // x weight
        0.0, // y weight
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(5, 0, 0, 0), // insets
        0,
        0));
  }

  /**
   * Transfers data.
   */
  public boolean doDataExchange(boolean bSaveToModel) throws MdException {
    // Widgets are built only when loading the panel; a save exchange does nothing and always
    // returns true.
    if (!bSaveToModel) {
      // Components are re-created on every load, so references held from an earlier load become
      // stale.
      initialize();
      layoutWidgets();
      // Update the button states after the panel is shown
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          _wizard.getCancelButton().setEnabled(false);
          _wizard.getHelpButton().setEnabled(true);
          _wizard.getBackButton().setEnabled(false);
          _wizard.setCloseable(true);
        }
      });

      // No STATUS entry leaves the label empty. 0 selects the success text, exactly 4 the warning
      // text, and anything else, including 8 or a combined 12, the error text.
      Integer success = (Integer) _wizard.getWizardData(PromotionWizardInterface.STATUS);
      if (success != null) {
        Font fnt = _detailsLabel.getFont();
        // Monospaced keeps the style and size of the label's current font but aligns
        // column-formatted result text.
        String fontName = "Monospaced";
        fnt = new Font(fontName,
          fnt.getStyle(),
          fnt.getSize());
        _detailsLabel.setFont(fnt);

        String text = null;
        if (success.intValue() == 0)
          text = getSuccessMessage();
        else if (success.intValue() == 4)
          text = getWarningMessage();
        else
          text = getErrorMessage();

        _detailsLabel.setText(text);
      }
    }
    return true;
  }
}
