package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.swing.visuals.util.Util;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Helpers of the property dialogs.
 */
public class GraphUtil {

    /** Gives the button the mnemonic marked in its label (the label's text is set apart). */
    public static void setMnemonic(AbstractButton button, String label) {
        int mnemonic = Util.getDisplayedMnemonic(label);
        if (mnemonic != 0) {
            button.setMnemonic(mnemonic);
            button.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(label));
        }
    }

    /** Gives the label the mnemonic marked in its text. */
    public static void setMnemonic(JLabel jlabel, String label) {
        int mnemonic = Util.getDisplayedMnemonic(label);
        if (mnemonic != 0) {
            jlabel.setDisplayedMnemonic(mnemonic);
            jlabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(label));
        }
    }
}
