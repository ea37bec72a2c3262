<?xml version="1.0" encoding="UTF-8"?>
<!--
  Renders the documenter's define.xml as XSL-FO for the PDF: the title, the request parameters,
  the table of the documented objects (each linked to its section), and one section for each
  table of the body, listing its fields.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <xsl:template match="/defineDoc">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-height="29.7cm" page-width="21cm"
            margin-top="1.5cm" margin-bottom="1.5cm" margin-left="1.5cm" margin-right="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="9pt">
          <fo:block font-size="14pt" font-weight="bold" space-after="8pt">
            <xsl:value-of select="defineTitle"/>
          </fo:block>
          <xsl:apply-templates select="defineParms"/>
          <fo:block font-size="11pt" font-weight="bold" space-before="10pt" space-after="4pt">Contents</fo:block>
          <fo:table table-layout="fixed">
            <fo:table-column column-width="3cm"/>
            <fo:table-column column-width="4cm"/>
            <fo:table-column column-width="5cm"/>
            <fo:table-column column-width="6cm"/>
            <fo:table-body>
              <fo:table-row font-weight="bold">
                <fo:table-cell><fo:block><xsl:value-of select="defineHeaderDatatableColumnLabel0"/></fo:block></fo:table-cell>
                <fo:table-cell><fo:block><xsl:value-of select="defineHeaderDatatableColumnLabel1"/></fo:block></fo:table-cell>
                <fo:table-cell><fo:block><xsl:value-of select="defineHeaderDatatableColumnLabel2"/></fo:block></fo:table-cell>
                <fo:table-cell><fo:block><xsl:value-of select="defineHeaderDatatableColumnLabel3"/></fo:block></fo:table-cell>
              </fo:table-row>
              <xsl:apply-templates select="defineHeaderDatatableEntry|defineHeaderJobLogEntry"/>
            </fo:table-body>
          </fo:table>
          <xsl:apply-templates select="*[@id]"/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <xsl:template match="defineParms">
    <fo:block font-size="11pt" font-weight="bold" space-after="4pt"><xsl:value-of select="parmsTableTitle"/></fo:block>
    <fo:block>Selected object: <xsl:value-of select="selectedEntity"/> (<xsl:value-of select="entityType"/>)</fo:block>
    <fo:block><xsl:value-of select="requestString"/></fo:block>
    <fo:block>Data tables included: <xsl:value-of select="includeDataTables"/></fo:block>
    <fo:block>Job logs included: <xsl:value-of select="includeJobLogs"/></fo:block>
  </xsl:template>

  <xsl:template match="defineHeaderDatatableEntry|defineHeaderJobLogEntry">
    <fo:table-row>
      <fo:table-cell><fo:block><xsl:value-of select="defineHeaderEntityType"/></fo:block></fo:table-cell>
      <fo:table-cell>
        <fo:block>
          <fo:basic-link internal-destination="{@idref}" color="blue">
            <xsl:value-of select="insideLink/@label"/>
          </fo:basic-link>
        </fo:block>
      </fo:table-cell>
      <fo:table-cell><fo:block><xsl:value-of select="defineHeaderDatasetDesc|defineHeaderJobLogDesc"/></fo:block></fo:table-cell>
      <fo:table-cell><fo:block><xsl:value-of select="outsideLink"/></fo:block></fo:table-cell>
    </fo:table-row>
  </xsl:template>

  <!-- A table of the body: its title, then each of its fields, tables within it in turn. -->
  <xsl:template match="*[@id]">
    <fo:block id="{@id}" space-before="10pt" keep-with-next="always" font-size="11pt" font-weight="bold">
      <xsl:value-of select="metadataTableTitle"/>
      <xsl:if test="not(metadataTableTitle)"><xsl:value-of select="@id"/></xsl:if>
    </fo:block>
    <xsl:apply-templates select="*[not(self::metadataTableTitle)]" mode="field"/>
  </xsl:template>

  <xsl:template match="*" mode="field">
    <xsl:choose>
      <xsl:when test="*">
        <fo:block space-before="4pt" margin-left="0.5cm" font-weight="bold"><xsl:value-of select="local-name()"/></fo:block>
        <fo:block margin-left="0.5cm"><xsl:apply-templates select="*" mode="field"/></fo:block>
      </xsl:when>
      <xsl:otherwise>
        <fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
