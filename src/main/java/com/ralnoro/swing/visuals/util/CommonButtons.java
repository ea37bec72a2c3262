package com.ralnoro.swing.visuals.util;

import com.ralnoro.swing.visuals.RB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Creates the standard dialog buttons. Each button carries its bit of the buttons mask as its
 * "ID" client property: 1 OK, 2 Cancel, 4 Apply, 8 Help, 16 Yes, 32 No, 64 Close.
 */
public final class CommonButtons {

    public static final String RB_KEY = "CommonButtons.";

    private static final int[] IDS = { 16, 32, 1, 64, 2, 4, 8 };
    private static final String[] KEYS = { "yes.txt", "no.txt", "ok.txt", "close.txt", "cancel.txt", "apply.txt", "help.txt" };

    private CommonButtons() {
    }

    /**
     * Returns the buttons of the mask, in the order Yes, No, OK, Close, Cancel, Apply, Help.
     */
    public static AbstractButton[] createButtons(int buttons) {
        List list = new ArrayList();
        for (int i = 0; i < IDS.length; i++) {
            if ((buttons & IDS[i]) != 0) {
                JButton button = new JButton();
                Util.configureMnemonicForButton(button, RB.getStringResource(RB_KEY, KEYS[i]));
                button.putClientProperty("ID", Integer.valueOf(IDS[i]));
                list.add(button);
            }
        }
        return (AbstractButton[]) list.toArray(new AbstractButton[list.size()]);
    }
}
