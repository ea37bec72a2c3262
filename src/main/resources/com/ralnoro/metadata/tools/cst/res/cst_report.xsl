<?xml version="1.0" encoding="UTF-8"?>
<!-- The column standardization report: StandardizationReport's XML (report / group / column, a
     column's attributes named by their metadata attribute names) as an HTML page. The texts come
     in as parameters from the tool's resources. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:param name="title"/>
  <xsl:param name="subtitle"/>
  <xsl:param name="groupDetails"/>
  <xsl:param name="groupDetails_parameter"/>
  <xsl:param name="groupDetails_value"/>
  <xsl:param name="groupDetails_groupName"/>
  <xsl:param name="groupDetails_searchCriteria"/>
  <xsl:param name="groupDetails_totalCount"/>
  <xsl:param name="groupDetails_includedColumnCount"/>
  <xsl:param name="groupDetails_updatedColumnCount"/>
  <xsl:param name="columnDetails"/>
  <xsl:param name="columnDetails_colId"/>
  <xsl:param name="columnDetails_tableName"/>
  <xsl:param name="columnDetails_libName"/>
  <xsl:param name="columnDetails_colType"/>
  <xsl:param name="columnDetails_colLength"/>
  <xsl:param name="columnDetails_sasLibName"/>
  <xsl:param name="columnDetails_colMetadataId"/>
  <xsl:param name="columnDetails_sortOrder"/>
  <xsl:param name="columnDetails_description"/>
  <xsl:param name="columnDetails_objType"/>
  <xsl:param name="columnDetails_sasFormat"/>
  <xsl:param name="columnDetails_isNullable"/>
  <xsl:param name="columnDetails_summaryRole"/>
  <xsl:param name="columnDetails_sasColumnName"/>
  <xsl:param name="columnDetails_sasInformat"/>
  <xsl:param name="columnDetails_DatabaseSchemaName"/>
  <xsl:param name="columnDetails_ExternalTableName"/>
  <xsl:param name="Note"/>

  <xsl:template match="/report">
    <html>
      <head><title><xsl:value-of select="$title"/></title></head>
      <body>
        <h1><xsl:value-of select="$title"/></h1>
        <h2><xsl:value-of select="$subtitle"/></h2>
        <xsl:apply-templates select="group"/>
        <p><xsl:value-of select="$Note"/></p>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="group">
    <h3><xsl:value-of select="$groupDetails"/></h3>
    <table border="1" cellspacing="0" cellpadding="3">
      <tr><th><xsl:value-of select="$groupDetails_parameter"/></th><th><xsl:value-of select="$groupDetails_value"/></th></tr>
      <tr><td><xsl:value-of select="$groupDetails_groupName"/></td><td><xsl:value-of select="@name"/></td></tr>
      <tr><td><xsl:value-of select="$groupDetails_totalCount"/></td><td><xsl:value-of select="@count"/></td></tr>
      <tr><td><xsl:value-of select="$groupDetails_includedColumnCount"/></td><td><xsl:value-of select="@includedcount"/></td></tr>
      <tr><td><xsl:value-of select="$groupDetails_updatedColumnCount"/></td><td><xsl:value-of select="@updatecount"/></td></tr>
    </table>
    <h3><xsl:value-of select="$columnDetails"/></h3>
    <table border="1" cellspacing="0" cellpadding="3">
      <tr>
        <xsl:for-each select="column[1]/@*">
          <th><xsl:call-template name="label"/></th>
        </xsl:for-each>
      </tr>
      <xsl:for-each select="column">
        <tr>
          <xsl:for-each select="@*">
            <td><xsl:value-of select="."/></td>
          </xsl:for-each>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>

  <!-- The heading of a column attribute: its text among the parameters, else its name. -->
  <xsl:template name="label">
    <xsl:choose>
      <xsl:when test="name() = 'table' or name() = 'PhysicalTableName' or name() = 'SASTableName'"><xsl:value-of select="$columnDetails_tableName"/></xsl:when>
      <xsl:when test="name() = 'library'"><xsl:value-of select="$columnDetails_libName"/></xsl:when>
      <xsl:when test="name() = 'SASLibraryName'"><xsl:value-of select="$columnDetails_sasLibName"/></xsl:when>
      <xsl:when test="name() = 'ColumnId'"><xsl:value-of select="$columnDetails_colId"/></xsl:when>
      <xsl:when test="name() = 'Id'"><xsl:value-of select="$columnDetails_colMetadataId"/></xsl:when>
      <xsl:when test="name() = 'SASColumnType'"><xsl:value-of select="$columnDetails_colType"/></xsl:when>
      <xsl:when test="name() = 'SASColumnLength'"><xsl:value-of select="$columnDetails_colLength"/></xsl:when>
      <xsl:when test="name() = 'SortOrder'"><xsl:value-of select="$columnDetails_sortOrder"/></xsl:when>
      <xsl:when test="name() = 'Desc'"><xsl:value-of select="$columnDetails_description"/></xsl:when>
      <xsl:when test="name() = 'MetadataObjectType'"><xsl:value-of select="$columnDetails_objType"/></xsl:when>
      <xsl:when test="name() = 'SASFormat'"><xsl:value-of select="$columnDetails_sasFormat"/></xsl:when>
      <xsl:when test="name() = 'SASInformat'"><xsl:value-of select="$columnDetails_sasInformat"/></xsl:when>
      <xsl:when test="name() = 'IsNullable'"><xsl:value-of select="$columnDetails_isNullable"/></xsl:when>
      <xsl:when test="name() = 'SummaryRole'"><xsl:value-of select="$columnDetails_summaryRole"/></xsl:when>
      <xsl:when test="name() = 'SASColumnName'"><xsl:value-of select="$columnDetails_sasColumnName"/></xsl:when>
      <xsl:when test="name() = 'SchemaName'"><xsl:value-of select="$columnDetails_DatabaseSchemaName"/></xsl:when>
      <xsl:when test="name() = 'ExternalTableName'"><xsl:value-of select="$columnDetails_ExternalTableName"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="name()"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
