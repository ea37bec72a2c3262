package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The file paths of an import package (the XML files of an XML library, an external file, a
 * table's file, a flow's files): kept in the substitution properties as "FilePath[n]" values,
 * each replaced by a path of the target machine that the user gives on the import wizard's
 * file page (FilePathSubstitutionPanel). The import listeners name this type through
 * getSubstitutionTypes; the promotion framework makes it with its no-argument constructor.
 */
public class FilePathSubstitutionType implements SubstitutionTypeInterface
{
    /** The name of the substitution properties of this type. */
    public static final String SUBSTITUTION_TYPE_NAME = "FilePath";

    static final ResourceBundle RESOURCES = ResourceBundle.getBundle("com.ralnoro.metadata.logical.server.Resources");

    public FilePathSubstitutionType()
    {
    }

    public String getSubstitutionTypeName()
    {
        return SUBSTITUTION_TYPE_NAME;
    }

    public String getLocalizedTypeName()
    {
        return RESOURCES.getString("FilePathSubstitutionType.TypeName.txt");
    }

    public String getPanelName()
    {
        return FilePathSubstitutionPanel.class.getName();
    }

    /** Every file path of the package needs a path on the target machine. */
    public boolean isSubstitutionRequired(SubstitutionInterface substitution)
    {
        return true;
    }

    /** A blank target path is refused (return code 2). */
    public void validate(ValidationResponse response, ImportOperationInterface operation,
        SubstitutionInterface substitution)
    {
        String target = substitution.getTargetValue();
        if (target == null || target.trim().length() == 0)
        {
            response.setReturnCode(2);
            response.setMessage(MessageFormat.format(RESOURCES.getString("FilePathSubstitutionType.NoTarget.fmt.txt"),
                new Object[] { substitution.getSourceValue() }));
        }
    }
}
