/*
 * Checks that IsUniqueIdentity flags an imported group whose name is already taken. A group named
 * R&D is stored on the MetadataStandIn server, then one import item adding a group of the same
 * name is checked against it, and the check must return 8.
 */
package com.ralnoro.metadata.logical.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/** The checks of the security import listeners, against the metadata server stand-in. */
class SecurityValidationUtilTest
{
    @Test
    void anImportedGroupMayNotTakeTheNameOfAnotherGroup() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            md.create("R&D", "IdentityGroup");
            // Writes the group to the server before the check runs; the operation below hands this
            // same store and factory to the check.
            md.store.updatedMetadataAll();
            TypeInterface type = answering(TypeInterface.class, Map.of("getMetadataType", "IdentityGroup", "getDisplayType", "Group"));
            ImportItemInterface item = answering(ImportItemInterface.class,
                Map.of("getName", "R&D", "getImportState", ImportItemInterface.STATE_ADD, "getTypeInterface", type));
            ImportOperationInterface operation = answering(ImportOperationInterface.class, Map.of("getMetadataFactory", md.factory,
                "getStore", md.store, "getRepositoryID", md.repository, "getLogger", Log.getInstance("security")));
            assertEquals(8, SecurityValidationUtil.IsUniqueIdentity(operation, List.of(item)));
        }
        finally
        {
            // Runs whether or not the assertion passes.
            md.factory.dispose();
        }
    }
}
