package com.ralnoro.workspace;

import java.text.MessageFormat;

/**
 * A text field for a decimal number, negative ones only if allowed.
 */
public class WADecimalTextField extends WATextField
{
    private static final long serialVersionUID = 1L;

    private static WAdminResource bundle = WAdminResource.getBundle(WADecimalTextField.class);

    private final boolean m_bAllowNegative;

    public WADecimalTextField(boolean bAllowNegative)
    {
        super();
        m_bAllowNegative = bAllowNegative;
        setHorizontalAlignment(RIGHT);
    }

    public void setValue(double dValue)
    {
        setText(Double.toString(dValue));
    }

    /**
     * @return the number in the field
     * @throws IllegalDecimalException if the field does not hold an allowed number
     */
    public double getValue() throws IllegalDecimalException
    {
        String sText = getText().trim();
        try
        {
            double dValue = Double.parseDouble(sText);
            if (Double.isNaN(dValue) || Double.isInfinite(dValue) || (dValue < 0 && !m_bAllowNegative))
                throw new IllegalDecimalException(sText);
            return dValue;
        }
        catch (NumberFormatException e)
        {
            throw new IllegalDecimalException(sText);
        }
    }

    /** The text of a field that does not hold an allowed number. */
    public static class IllegalDecimalException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public IllegalDecimalException(String sText)
        {
            super(MessageFormat.format(bundle.getString("WADecimalTextField.IllegalDecimal.fmt.txt"), new Object[] {sText}));
        }
    }
}
