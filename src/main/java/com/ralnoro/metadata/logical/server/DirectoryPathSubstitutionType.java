package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The directory paths of an import package (a cube's or a library's physical path, a stored
 * process' source code directory): kept in the substitution properties as "DirPath[n]" values,
 * each replaced by a path of the target machine that the user gives on the import wizard's
 * directory page (DirectoryPathSubstitutionPanel). The import listeners name this type through
 * getSubstitutionTypes; the promotion framework makes it with its no-argument constructor.
 */
public class DirectoryPathSubstitutionType implements SubstitutionTypeInterface
{
    /** The name of the substitution properties of this type. */
    public static final String SUBSTITUTION_TYPE_NAME = "DirPath";

    static final ResourceBundle RESOURCES = ResourceBundle.getBundle("com.ralnoro.metadata.logical.server.Resources");

    public DirectoryPathSubstitutionType()
    {
    }

    public String getSubstitutionTypeName()
    {
        return SUBSTITUTION_TYPE_NAME;
    }

    public String getLocalizedTypeName()
    {
        return RESOURCES.getString("DirectoryPathSubstitutionType.TypeName.txt");
    }

    public String getPanelName()
    {
        return DirectoryPathSubstitutionPanel.class.getName();
    }

    /** Every directory path of the package needs a path on the target machine. */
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
            response.setMessage(MessageFormat.format(RESOURCES.getString("DirectoryPathSubstitutionType.NoTarget.fmt.txt"),
                new Object[] { substitution.getSourceValue() }));
        }
    }
}
