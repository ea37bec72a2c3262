package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * This TreeElement describes the behaviour of table like objects
 */
public class TableElement extends AbstractElement
{
    /**
     * Fixed at construction; it decides both whether columns may exist and whether they are
     * fetched.
     */
    private boolean m_bShowColumns;
    
    /**
     * Constructs a TableElement
     * 
     * @param bShowColumns - should columns be shown
     */
    public TableElement(boolean bShowColumns)
    {
        m_bShowColumns = bShowColumns;
    }

    // Columns
    /**
     * Can this SimpleObject have children.
     * @param obj parent
     * @return true if it can have children
     */
    public boolean areChildrenAllowed(SimpleObject obj)
    {
        // Depends only on the constructor flag, not on obj, so every table gets the same answer.
        return m_bShowColumns;
    }
    
    /**
     * Get the list of children associated with this SimpleObject
     * This method returns Columns associated to the table
     * 
     * @param obj - a SimpleObject
     * @return a list of SimpleObject children
     */
    public SimpleBrowseObject[] getChildrenOf(SimpleObject obj)
    {
        // When columns are hidden, no server call is made, matching areChildrenAllowed.
        if (!m_bShowColumns)
        {
            return new SimpleBrowseObject[0];
        }
        List l = new ArrayList();
        try
        {
            // prepare browse template
            Filter filter = new Filter();
            filter.setOMRTemplate(
                "<Templates><DataTable><Columns/></DataTable></Templates>");
            filter.setOMRFlags(16);

            // retrieve metadata
            String sPath = obj.getID() + "/" + 
                           obj.getMetadataType();
            BrowseMetadataInterface bm = 
                m_server.browseFetch(sPath, filter);

            List lColumns = (List)bm.get("Columns");

            // A missing or empty Columns association yields an empty array, never null.
            if (lColumns != null && !lColumns.isEmpty())
            {
                // build column list
                int iColumn = 0;
                for (iColumn=0; iColumn < lColumns.size(); iColumn++)
                {
                    BrowseMetadataInterface metaColumn = 
                        (BrowseMetadataInterface)lColumns.get(iColumn);

                    // create SimpleBrowseObject
                    SimpleBrowseObjectImpl smo = new SimpleBrowseObjectImpl(metaColumn);
                    l.add(smo);
                }
            }
        }
        catch (ServiceException se)
        {
            // A failed fetch is reported here and an empty array is still returned.
            MessageUtil.displayMessage(
                se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch (java.rmi.RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        return (SimpleBrowseObject[])l.toArray(
            new SimpleBrowseObject[l.size()]);
    }

    // Packages that contain that table
    /**
     * Get the list of parent associated with this SimpleObject
     * This method returns the packages containing that table
     * 
     * @param obj - a SimpleObject
     * @return a list of SimpleObject parents
     */
    public SimpleBrowseObject[] getParentsOf(SimpleObject obj)
    {
        // whenever we can't find any list of parents, we must return an empty list
        List l = new ArrayList();
        try
        {
            // prepare browse template
            Filter filter = new Filter();
            // UsedByPackages is requested under DatabaseSchema so that a schema found through
            // TablePackage already carries its packages.
            filter.setOMRTemplate(
                "<Templates><DataTable><SourceTransformations/><TablePackage/>" +
                "<TargetTransformations/></DataTable><DatabaseSchema>" +
                "<UsedByPackages/></DatabaseSchema></Templates>");
            filter.setOMRFlags(16);

            // retrieve metadata
            String sPath = obj.getID() + "/" + 
                           obj.getMetadataType();
            BrowseMetadataInterface bm = 
                m_server.browseFetch(sPath, filter);

            List lParents = null;

            // check the DataTable first
            lParents = (List)bm.get("TablePackage");

            // Only the first TablePackage entry is examined. If it is a DatabaseSchema, that
            // schema's UsedByPackages replaces the list. Otherwise the TablePackage entries
            // themselves are the parents.
            if (lParents != null && lParents.size() > 0)
            {
                // the package is the first one
                BrowseMetadataInterface metaKey = 
                    (BrowseMetadataInterface)lParents.get(0);

                // if it's a DatabaseSchema, look for the used by packages
                if ("DatabaseSchema".equals(metaKey.getNativeType()))
                {
                    lParents = (List)metaKey.get("UsedByPackages");
                }
            }

            // lParents is null when the schema has no UsedByPackages, which gives an empty result.
            if (lParents != null && !lParents.isEmpty())
            {
                // build list
                int iParent = 0;
                for (iParent=0; iParent < lParents.size(); iParent++)
                {
                    BrowseMetadataInterface metaParent = 
                        (BrowseMetadataInterface)lParents.get(iParent);

                    // create SimpleBrowseObject
                    SimpleBrowseObjectImpl smo = new SimpleBrowseObjectImpl(metaParent);
                    l.add(smo);
                }
            }
        }
        catch (ServiceException se)
        {
            MessageUtil.displayMessage(
                se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch (java.rmi.RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        // This is never null. Any failure above leaves l empty.
        return (SimpleBrowseObject[])l.toArray(
            new SimpleBrowseObject[l.size()]);
    }
}
