package com.ralnoro.metadata.logical.secureddata;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JPasswordField;

import org.junit.jupiter.api.Test;
import testutil.Dialogs;

/** The encryption panel of the new secured library wizard. */
class SecuredLibraryEncryptionPanelTest
{
    /** With AES2 chosen, encryption ticked off and on again opens the new key fields again. */
    @Test
    void aes2StillTakesANewKeyWhenEncryptionIsTickedAgain() throws Exception
    {
        SecuredLibraryEncryptionPanel[] panel = new SecuredLibraryEncryptionPanel[1];
        Dialogs.edt(() -> panel[0] = new SecuredLibraryEncryptionPanel(false));
        for (String box : new String[] { "Encryption type:", "AES2", "Encryption type:", "Encryption type:" })
            Dialogs.click(panel[0], box);
        for (JPasswordField key : Dialogs.all(panel[0], JPasswordField.class))
            assertTrue(key.isEnabled());
    }
}
