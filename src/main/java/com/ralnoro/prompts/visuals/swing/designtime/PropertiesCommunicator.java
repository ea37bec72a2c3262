package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.services.user.UserContextInterface;

import javax.swing.JFrame;

/**
 * What the prompt designer hands to the editors it opens: whether their components may be
 * changed, the user's context, the frame their dialogs belong to, and whether the name of a
 * password prompt shows that its macro variable holds a password.
 */
public class PropertiesCommunicator
{
    private boolean _componentsEnabled = true;
    private UserContextInterface _userContext;
    private JFrame _defaultParentFrame;
    private boolean _appendPasswordToPromptName;

    public boolean isComponentsEnabled()
    {
        return _componentsEnabled;
    }

    public void setComponentsEnabled(boolean enabled)
    {
        _componentsEnabled = enabled;
    }

    public void setUserContext(UserContextInterface userContext)
    {
        _userContext = userContext;
    }

    public JFrame getDefaultParentFrame()
    {
        return _defaultParentFrame;
    }

    public void setDefaultParentFrame(JFrame frame)
    {
        _defaultParentFrame = frame;
    }

    public void setAppendPasswordToPromptName(boolean append)
    {
        _appendPasswordToPromptName = append;
    }
}
