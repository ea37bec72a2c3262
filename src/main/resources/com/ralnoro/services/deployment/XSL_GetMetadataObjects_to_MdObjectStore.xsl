<?xml version="1.0" encoding="utf-8"?>
<!-- Turns the answer of a GetMetadataObjects request into the Metadata document that an
     MdObjectStore is filled from: the objects found, under one Metadata element. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/">
    <Metadata>
      <xsl:copy-of select="//GetMetadataObjects/Objects/*"/>
    </Metadata>
  </xsl:template>
</xsl:stylesheet>
