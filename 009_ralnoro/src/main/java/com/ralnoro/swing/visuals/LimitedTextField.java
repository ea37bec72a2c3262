package com.ralnoro.swing.visuals;

import javax.swing.JTextField;

/**
 * Similar to JTextField, but limits the number of characters that can be input.
 */

public class LimitedTextField extends JTextField {

    /**
     * Constructs a new text field. A default model is created, the initial string is null, and the number of columns is set to 0.
     */
     
    public LimitedTextField() {
        super();
    }

    /**
     * Constructs a new empty text field with the specified number of columns. A default model is created and the initial string is null.
     *
     * @param columns the number of columns to use to calculate the preferred width.
     */
     
    public LimitedTextField(int columns) {
        super(columns);
    }

    /**
     * Constructs a new text field that displays the specified text. A default model is created and the number of columns is 0.
     * 
     * @param text the text to be displayed, or null.
     */
     
    public LimitedTextField(String text) {
        super(text);
    }

    /**
     * Constructs a new text field initialized with the specified text and columns. A default model is created.
     * 
     * @param text the text to be displayed.
     * @param columns the number of columns to use to calculate the preferred width.
     */
    
    public LimitedTextField(String text, int columns) {
        super(text, columns);
    }

    /**
     * Creates a <code>LimitedPlainDocument</code>.
     */
     
    protected javax.swing.text.Document createDefaultModel() {
        // JTextField constructors call this, so every field built here starts with the limiting
        // document. If setDocument installs another kind, the getters report no limit and no beep,
        // and the setters do nothing.
        return new LimitedPlainDocument();
    }

    /**
     * Returns the maximum number of characters that will be input.
     * 
     * @return the maximum number of characters that will be input.
     */
     
    public int getMaxCharacters() {
        javax.swing.text.Document doc = getDocument();
        if (doc instanceof LimitedPlainDocument) {
            return ((LimitedPlainDocument) doc).getMaxCharacters();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Sets the maximum number of characters that will be input.
     * <p>
     * If the document length of this field is greater than <code>maxCharacters</code>, the excess characters will be truncated.
     * 
     * @param maxCharacters the number of characters to be input.
     */
     
    public void setMaxCharacters(int maxCharacters) {
        javax.swing.text.Document doc = getDocument();
        if (doc instanceof LimitedPlainDocument) {
            int length = doc.getLength();
            // Truncation happens before the new limit is stored and keeps the first maxCharacters
            // characters. For example, length 10 and a limit of 6 removes 4 characters starting at
            // offset 6. With a negative limit, remove throws, the exception is swallowed, and the
            // limit is still stored.
            if (length > maxCharacters) {
                try {
                    ((LimitedPlainDocument) doc).remove(maxCharacters, length - maxCharacters);
                } catch (javax.swing.text.BadLocationException ex) {
                }
            }
            ((LimitedPlainDocument) doc).setMaxCharacters(maxCharacters);
        }
    }

    /**
     * Returns <code>true</code> if input that exceeds <code>maxCharacters</code> will result in a system beep.
     * @return true if exceeding input will cause a beep.
     */
     
    public boolean isBeepEnabled() {
        javax.swing.text.Document doc = getDocument();
        if (doc instanceof LimitedPlainDocument) {
            return ((LimitedPlainDocument) doc).isBeepEnabled();
        }
        return false;
    }

    /**
     * If true, input that exceeds <code>maxCharacters</code> will result in a system beep.
     * 
     * @param beepEnabled if true, will cause a beep for exceeding input.
     */
     
     public void setBeepEnabled(boolean beepEnabled) {
        javax.swing.text.Document doc = getDocument();
        if (doc instanceof LimitedPlainDocument) {
            ((LimitedPlainDocument) doc).setBeepEnabled(beepEnabled);
        }
    }

    private static class LimitedPlainDocument extends javax.swing.text.PlainDocument {
    
        /**
         * No limit until setMaxCharacters is called; beeping is off by default.
         */
        private int maxCharacters = Integer.MAX_VALUE;
        private boolean beepEnabled;
    
        private int getMaxCharacters() {
            return maxCharacters;
        }
        private void setMaxCharacters(int maxCharacters) {
            this.maxCharacters = maxCharacters;
        }
        public void insertString(int offs, String str, javax.swing.text.AttributeSet a) throws javax.swing.text.BadLocationException {
            // A null insertion is ignored without a beep.
            if (str == null) {
                return;
            }
            // An insertion that would exceed the limit is rejected entirely, not cut short. For
            // example, with a limit of 5 and length 3, inserting "abc" gives 6 > 5, so nothing is
            // inserted.
            if ((getLength() + str.length()) > maxCharacters) {
                if (beepEnabled) {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                }
            } else {
                super.insertString(offs, str, a);
            }
        }
        private boolean isBeepEnabled() {
            return beepEnabled;
        }
        private void setBeepEnabled(boolean beepEnabled) {
            this.beepEnabled = beepEnabled;
        }
    
    }

}
