package com.ralnoro.metadata.promotion.visuals.connections;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 *
 * An enhanced JComboBox that supports an updated look and feel for the popup.
 * Supports metal, windows, and motif look and feel.
 *
 */
public class EnhancedComboBox extends JComboBox
{
    /**
     * The class ID for this component.
     */
    private static final String uiClassID = "EnhancedComboBoxUI";

    /**
     * A popup list with the traditional popup scroller for JComboBox.
     */
    public static final int STEPPED_POPUP_STYLE = 5;

    /**
     * A popup list whose scroller shows a horizontal scrollbar as needed.
     */
    public static final int SCROLLING_POPUP_STYLE = 6;

    private int _popupStyle;

    /**
     * Creates a <code>EnhancedComboBox</code> with a default data model.
     *
     * @see DefaultComboBoxModel
     */
    public EnhancedComboBox()
    {
        super();
        initialize();
    }

    /**
     * Creates a <code>EnhancedComboBox</code> that takes it's items
     * from an existing <code>ComboBoxModel</code>.  Since the
     * <code>ComboBoxModel</code> is provided, a combo box created
     * using this constructor does not create a default combo box model.
     * <p>
     *
     * @param aModel the <code>ComboBoxModel</code> that provides the
     *               displayed list of the combo box
     *
     * @see DefaultComboBoxModel
     */
    public EnhancedComboBox(ComboBoxModel aModel)
    {
        super(aModel);
        initialize();
    }

    /**
     * Creates a <code>EnhancedComboBox</code> that contains the
     * elements in the specified array.  By default the first item in
     * the array (and therefore the data model) becomes
     * selected.
     *
     * @param items  an array of <code>Object</code> objects
     * @see DefaultComboBoxModel
     */
    public EnhancedComboBox(Object[] items)
    {
        super(items);
        initialize();
    }

    /**
     * Creates a <code>EnhancedComboBox</code> that contains the
     * elements in the
     * specified Vector.  By default the first item in the vector
     * (and therefore the data model) becomes selected.
     *
     * @param items  the vector of items to insert into the combo box
     *
     * @see DefaultComboBoxModel
     */
    public EnhancedComboBox(Vector items)
    {
        super(items);
        initialize();
    }

    /**
     *  Sets the default popup style and installs the UI.
     */
    protected void initialize()
    {
        // The JComboBox constructor already ran updateUI while this field was still 0. That value
        // is neither style, so the UI is installed again here with the real style.
        _popupStyle = SCROLLING_POPUP_STYLE;
        updateUI();
    }

     /**
     * Shows the popup when the down arrow key is pressed; other key
     * events are handled by the superclass.
     * @see javax.swing.JComponent#processKeyEvent
     */
    @Override
    public void processComponentKeyEvent(KeyEvent e) 
    {
        // A down-arrow press never reaches the superclass; it only opens the popup when it is
        // closed.
        if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getID() == KeyEvent.KEY_PRESSED)
        {
            if(!this.isPopupVisible())
            {
                showPopup();
            }
        }

        else
        {
            super.processComponentKeyEvent(e);
        }
    }

    /**
     * Returns the name of the look and feel (L&F) class that renders this component.
     *
     * @return the string "EnhancedComboBoxUI"
     */
    @Override
    public String getUIClassID()
    {
        return uiClassID;
    }

    /**
     * Resets the UI property to a value from the current look
     * and feel.
     *
     * @see JComboBox#updateUI
     */
    @Override
    public void updateUI()
    {
        ComboBoxUI comboUI = null;
        ComponentUI ui;
        LookAndFeel lnf = UIManager.getLookAndFeel();

        // Picks the UI by the current look and feel rather than through UIManager's uiClassID
        // lookup. Any look and feel not listed gets the Metal variant.
        if ((Object)lnf instanceof MetalLookAndFeel)
        {
            ui = new MetalEnhancedComboBoxUI();
        }

        // The Windows look and feel is not in this JDK, and the Motif one is not exported: it is
        // matched by name.
        else if ("com.sun.java.swing.plaf.motif.MotifLookAndFeel".equals(lnf.getClass().getName()))
        {
            ui = new MotifEnhancedComboBoxUI();
        }

        else
        {
            ui = new MetalEnhancedComboBoxUI();
        }

        setUI((ComboBoxUI) ui);
    }

    protected static ComboPopup createPopup(JComboBox comboBox)
    {
        BasicComboPopup popup = new BasicComboPopup(comboBox)
        {
            /**
             * This method is called as a result of the UI painting
             * the component.
             * This method recalculates the proper location for the
             * popup and
             * shows the popup.
             */
             @Override
             public void show()
             {
                 // Plain JComboBoxes fall back to the stepped style.
                 int style = STEPPED_POPUP_STYLE;
                 if(comboBox instanceof EnhancedComboBox)
                 {
                     style = ((EnhancedComboBox)comboBox).getPopupStyle();
                 }

                 Dimension popupSize = comboBox.getPreferredSize();
                 boolean horizontalScrollBarPresent = false;

                 // A horizontal scrollbar is expected only in scrolling style, and only when the
                 // combo's preferred width exceeds its actual width.
                 if(popupSize.width > comboBox.getSize().width &&
                    style == SCROLLING_POPUP_STYLE)
                 {
                     horizontalScrollBarPresent = true;
                 }

                 // Once the scrollbar has been laid out, its height is added up front. For
                 // example, a row height giving 128 for the row count, plus a 17-pixel bar, makes
                 // 145.
                 if(horizontalScrollBarPresent &&
                    scroller.getHorizontalScrollBar().getHeight() != 0)
                 {
                     popupSize.setSize(comboBox.getSize().width,
                                       getPopupHeightForRowCount(comboBox.getMaximumRowCount())
                                       + scroller.getHorizontalScrollBar().getHeight());
                 }

                 else
                 {
                     popupSize.setSize(comboBox.getSize().width,
                                       getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
                 }

                 // An x of 0 and a y of the combo's height place the popup directly below the
                 // combo, at the combo's width.
                 Rectangle popupBounds = computePopupBounds(0,
                                                            comboBox.getBounds().height,
                                                            popupSize.width,
                                                            popupSize.height);

                 // Minimum, preferred and maximum are set equal so layout keeps the scroller at
                 // exactly this size.
                 scroller.setMaximumSize(popupBounds.getSize());
                 scroller.setPreferredSize(popupBounds.getSize());
                 scroller.setMinimumSize(popupBounds.getSize());
                 list.revalidate();

                 int selectedIndex = comboBox.getSelectedIndex();
                 // An index of -1 means nothing is selected, so any previous list selection is
                 // cleared.
                 if (selectedIndex == -1)
                 {
                     list.clearSelection();
                 }

                 else
                 {
                     list.setSelectedIndex(selectedIndex);
                     list.ensureIndexIsVisible(selectedIndex);
                 }

                 // On the first showing the scrollbar still has height 0. The popup is made
                 // visible so the bar gets laid out, and then the scroller grows by the measured
                 // bar height so the last row is not covered.
                 if(horizontalScrollBarPresent &&
                    scroller.getHorizontalScrollBar().getHeight() == 0)
                 {
                     setVisible(true);
                     Dimension dims = new Dimension(popupBounds.getSize());
                     dims.height += scroller.getHorizontalScrollBar().getHeight();

                     scroller.setMaximumSize(dims.getSize());
                     scroller.setPreferredSize(dims.getSize());
                     scroller.setMinimumSize(dims.getSize());
                     list.revalidate();
                 }

                 // The final positioning is deferred to the event queue, after the revalidations
                 // above.
                 SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                show(comboBox, popupBounds.x, popupBounds.y);
                            }
                        }
                 );
             }

            /**
             * Creates the scroller to hold the list.  Override to
             * show a horizontal scrollbar as needed when
             * getPopupStyle() == SCROLLING_POPUP_STYLE
             */
             @Override
             protected JScrollPane createScroller()
            {
                int style = STEPPED_POPUP_STYLE;
                if(comboBox instanceof EnhancedComboBox)
                {
                    style = ((EnhancedComboBox)comboBox).getPopupStyle();
                }

                // Both bars are set as needed; the stepped style keeps the superclass scroller.
                if(style == SCROLLING_POPUP_STYLE)
                {
                    JScrollPane scrollPane =
                        new JScrollPane(list,
                                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                    return scrollPane;
                }

                return super.createScroller();
            }

            /**
             * Configures the scroll pane for the popup.
             */
            @Override
            protected void configureScroller()
            {
                int style = STEPPED_POPUP_STYLE;
                if(comboBox instanceof EnhancedComboBox)
                {
                    style = ((EnhancedComboBox)comboBox).getPopupStyle();
                }

                if(style == SCROLLING_POPUP_STYLE)
                {
                    // The scroller and its bars are kept unfocusable so keyboard focus stays on
                    // the combo.
                    scroller.setFocusable(false);
                    scroller.getHorizontalScrollBar().setFocusable(false);
                    scroller.getVerticalScrollBar().setFocusable(false);
                    scroller.setBorder(null);
                }

                else
                {
                    super.configureScroller();
                }
            }
        };

        return popup;
    }

    /**
     * Returns an int constant defining the type of this popup style.
     */
    public int getPopupStyle()
    {
        return _popupStyle;
    }

    /**
     * Sets the popup popup style for this combobox.
     * Legal values are EnhancedComboBox.STEPPED_POPUP_STYLE or
     * EnhancedComboBox.SCROLLING_POPUP_STYLE; other values are ignored.
     * The default is SCROLLING_POPUP_STYLE.
     */
    public void setPopupStyle(int popupStyle)
    {
        // Values other than the two styles are ignored. An unchanged value fires no event.
        if(popupStyle == STEPPED_POPUP_STYLE  ||
           popupStyle == SCROLLING_POPUP_STYLE)
        {
            if(_popupStyle != popupStyle)
            {
                int oldValue = _popupStyle;
                _popupStyle = popupStyle;
                firePropertyChange("popupStyle", oldValue, popupStyle);
                // The style is read only when the scroller is created and configured, so the UI is
                // installed again to apply it.
                updateUI();
            }
        }
    }
}
