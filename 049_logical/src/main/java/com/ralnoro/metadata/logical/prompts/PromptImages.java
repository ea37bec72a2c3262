package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.visuals.Resources;

import javax.swing.ImageIcon;

/**
 * Class used to hold images used by the Platform for various purposes.
 */
class PromptImages
{

    /**
     * Retrieves the Prompt icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getDefinitionIcon16()
    {
        // On-demand.
        if (_definitionIcon16 == null) {
            // Loaded on first request and cached in a static field, so one icon is shared by every
            // type and caller. The image path comes from the resource bundle; 16 matches the 16x16
            // size these getters promise.
            _definitionIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.Prompt_16.image"), 16); //$NON-NLS-1$
        }

        return _definitionIcon16;
    }

    /**
     * Retrieves the Prompt New icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getDefinitionNewIcon16()
    {
        // On-demand.
        if (_definitionNewIcon16 == null) {
            // Same lazy caching; this is the icon PromptDefinitionType returns for code 2.
            _definitionNewIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.NewPrompt_16.image"), 16); //$NON-NLS-1$
        }

        return _definitionNewIcon16;
    }

    /**
     * Retrieves the Prompt Update icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getDefinitionUpdateIcon16()
    {
        // On-demand.
        if (_definitionUpdateIcon16 == null) {
            // Returned by PromptDefinitionType for icon code 3.
            _definitionUpdateIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.UpdatePrompt_16.image"), 16); //$NON-NLS-1$
        }

        return _definitionUpdateIcon16;
    }

    /**
     * Retrieves the Prompt Group icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getGroupIcon16()
    {
        // On-demand.
        if (_groupIcon16 == null) {
            // Plain group icon, used by PromptGroupType for code 1 and any unrecognised code.
            _groupIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.PromptGroup_16.image" ), 16); //$NON-NLS-1$
        }

        return _groupIcon16;
    }

    /**
     * Retrieves the PromptGroup New icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getGroupNewIcon16()
    {
        // On-demand.
        if (_groupNewIcon16 == null) {
            // Returned by PromptGroupType for icon code 2.
            _groupNewIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.NewPromptGroup_16.image"), 16); //$NON-NLS-1$
        }

        return _groupNewIcon16;
    }

    /**
     * Retrieves the PromptGroup Update icon resource at 16x16 pixels.
     * The resource is an <code>ImageIcon</code>.
     * @return The image resource.
     */
    static ImageIcon getGroupUpdateIcon16()
    {
        // On-demand.
        if (_groupUpdateIcon16 == null) {
            // Returned by PromptGroupType for icon code 3.
            _groupUpdateIcon16 = Resources.getImageIcon(
                    RB.getStringResource("ImagesPrompt.UpdatePromptGroup_16.image"), 16); //$NON-NLS-1$
        }

        return _groupUpdateIcon16;
    }

    //***************************************************************************
    //
    // Fields
    //
    //***************************************************************************
    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _definitionIcon16;

    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _definitionNewIcon16;

    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _definitionUpdateIcon16;

    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _groupIcon16;

    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _groupNewIcon16;

    /**
     * Image cached locally. Lazy-instantiated.
     */
    private static ImageIcon _groupUpdateIcon16;
}
