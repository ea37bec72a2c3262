/*
 * Base for trees whose rows mix category nodes and other nodes: category nodes render in bold and
 * without an icon unless showCategoryIcons is set, and other nodes render plain with their own
 * icon. getUIClassID registers CategoryTreeUI under its own UIManager key the first time it finds
 * the key missing, so Swing builds the category UI for these trees.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.models.tree.CategoryTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;

public abstract class AbstractCategoryTree extends AbstractBaseTree
{
    private static final String UICLASSID = "CategoryTreeUI";

    private boolean m_bShowCategoryIcons;

    public AbstractCategoryTree()
    {
        super();

        m_bShowCategoryIcons = false;
    }

    public AbstractCategoryTree( ITreeModel treemodel )
    {
        super( treemodel );
        
        m_bShowCategoryIcons = false;
        // With a model given, the root row is hidden and handles are shown for the top-level rows
        // instead.
        setRootVisible( false );
        setShowsRootHandles( true );
    }

    public String getUIClassID()
    {
        // The class is loaded once through loadClass and cached in categoryTreeUIClass, and its
        // name is stored under the key only while the key is absent.
        if ( UIManager.get( UICLASSID ) == null )
        {
            UIManager.put( UICLASSID, ( categoryTreeUIClass == null ? ( categoryTreeUIClass = loadClass( "com.ralnoro.workspace.visuals.tree.CategoryTreeUI" ) ): categoryTreeUIClass ).getName() );
        }

        return UICLASSID;
    }    

    public boolean getShowCategoryIcons()
    {
        return m_bShowCategoryIcons;
    }

    public void setShowCategoryIcons( boolean showicons )
    {
        m_bShowCategoryIcons = showicons;
    }

    protected TreeCellRenderer createTreeCellRenderer() 
    {
        return new cCategoryTreeCellRenderer();        
    }
    
    protected TreeCellEditor createTreeCellEditor( TreeCellRenderer treecellrenderer )
    {
        return super.createTreeCellEditor( treecellrenderer );
    }   

    static Class categoryTreeUIClass;

    static Class loadClass( String s )
    {
        try
        {
            return Class.forName( s );
        }
        catch ( ClassNotFoundException cnfe )
        {
            // A missing UI class is rethrown as an unchecked error with the original exception as
            // its cause, because getUIClassID cannot throw checked exceptions.
            throw ( NoClassDefFoundError ) new NoClassDefFoundError().initCause( cnfe );
        }
    }

    /**
     * Renderer that expects every value to be an ITreeNode and the tree to be an
     * AbstractCategoryTree; any other type makes the casts fail.
     */
    protected class cCategoryTreeCellRenderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
        {
            // The base call sets the selection colors and state first; the text, font and icon are
            // then replaced.
            super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );
            setText( ( (ITreeNode) value ).getName() );

            Icon icon = ( (ITreeNode) value ).getIcon();

            // The font is set on every call because one renderer component is reused for all rows,
            // so plain must be restored after a bold category row.
            if ( value instanceof CategoryTreeNode )
            {
                setFont( getFont().deriveFont( Font.BOLD ) );

                if ( false == ( (AbstractCategoryTree) tree ).getShowCategoryIcons() )
                {
                    icon = null;
                }
            }
            else
            {
                setFont( getFont().deriveFont( Font.PLAIN ) );
            }

            setIcon( icon );
            // The disabled icon is set to the same icon, so a disabled tree shows the node's icon
            // as well.
            setDisabledIcon( icon );

            return this;
        }
    }
}
