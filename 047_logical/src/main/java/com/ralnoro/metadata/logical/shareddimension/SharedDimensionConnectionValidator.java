package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;

/**
 * Import-time check that a shared dimension's OLAP schema connection point has a target.
 */
public class SharedDimensionConnectionValidator implements ConnectionValidatorInterface {

  /**
   * {@inheritDoc}
   * <p/>
   * <p/>
   * The connection is valid so long as it has a target
   * 
   * @see com.ralnoro.metadata.promotion.ConnectionValidatorInterface#validate(com.ralnoro.metadata.promotion.ValidationResponse,
   *      com.ralnoro.metadata.promotion.ImportOperationInterface,
   *      com.ralnoro.metadata.promotion.ConnectionPointInterface)
   */
  public void validate(ValidationResponse response, ImportOperationInterface importOperation,
    ConnectionPointInterface connection) {
    String targetID = connection.getTargetID();

    // A null or empty target ID fails; any non-empty ID passes, even one of spaces.
    if (targetID != null && !targetID.equals("")) { //$NON-NLS-1$
      // connection is good
    } else {
      // Return code 2 and a message naming the connection; a valid connection leaves the response
      // unchanged.
      response.setReturnCode(2);
      String str = RB.getStringResource("SharedDimensionConnectionValidator.MustChooseOLAPSchema.fmt");
      response.setMessage(UtilMisc.getMessage(str, connection.getName()));
    }
  }

  /**
   * {@inheritDoc} <br>
   * <br>
   * The connection type is OLAPSchemaConnectionType
   * 
   * @see com.ralnoro.metadata.promotion.ConnectionValidatorInterface#getConnectionTypeName()
   */
  public String getConnectionTypeName() {
    // Identified by the fully qualified class name of OLAPSchemaConnectionType.
    return OLAPSchemaConnectionType.class.getName();
  }

}
