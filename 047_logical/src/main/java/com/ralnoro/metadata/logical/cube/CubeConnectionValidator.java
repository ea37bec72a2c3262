/*
 * Checks one cube connection point during import: a non-empty target ID passes and leaves the
 * response untouched, while a null or empty one sets return code 2 and a message formatted with
 * the connection's name.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;

/**
 * This class validates a CubeConnectionType. 
 */
public class CubeConnectionValidator implements ConnectionValidatorInterface
{
   public void validate(ValidationResponse response, ImportOperationInterface importOperation,
         ConnectionPointInterface connection)
   {
      // A null or empty target ID means no OLAP schema was chosen for this cube.
      String targetID = connection.getTargetID();
      if (targetID != null && !targetID.equals(""))
      {
         return;
      }
      else
      {
         response.setReturnCode(2);
         String messageFormat = RB.getStringResource("CubeConnectionValidator.MustChooseOLAPSchema.fmt");
         response.setMessage(UtilMisc.getMessage(messageFormat, connection.getName()));
      }
   }
   
   /**
    * Reports the OLAPSchema connection type's class name, not a cube type name.
    */
   public String getConnectionTypeName()
   {
      return OLAPSchemaConnectionType.class.getName();
   }   
}
