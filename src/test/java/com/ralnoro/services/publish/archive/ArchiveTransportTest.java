/*
 * Publishes a ResultPackage to an archive file through TransportFactory, then reads it back and
 * checks descriptions, entry order, MIME type and contents. The package holds a binary entry, a
 * text file entry and a nested package. It also checks that entries read back reject changes and
 * reject reads once the package is closed. A DatasetRetriever given only four zero bytes must
 * return no observation, and a zip without package metadata must raise TransportException.
 */
package com.ralnoro.services.publish.archive;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.TransportFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A result package published to an archive file and read back, as the report services do it. */
class ArchiveTransportTest
{
   /**
    * JUnit creates a new directory for each test and deletes it afterwards, so files from one test
    * never reach another.
    */
   @TempDir
   Path dir;

   @Test
   void packagePublishedToAnArchiveReadsBack() throws Exception
   {
      File text = dir.resolve("notes.txt").toFile();
      Files.write(text.toPath(), "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8));
      ResultPackage pkg = new ResultPackage();
      pkg.setDescription("Quarterly results");
      pkg.setAbstract("Sales by region");
      BinaryFileEntry xml = new BinaryFileEntry(new ByteArrayInputStream("<report/>".getBytes("UTF-8")), "report.xml");
      xml.setMIMEType("text/xml");
      pkg.addEntry(xml);
      pkg.addEntry(new TextFileEntry(text));
      ResultPackage nested = new ResultPackage();
      nested.setName("inner");
      nested.addEntry(new BinaryFileEntry(new ByteArrayInputStream(new byte[] { 1, 2, 3 }), "img.png"));
      pkg.addEntry(nested);

      File spk = dir.resolve("out.spk").toFile();
      TransportFactory factory = new TransportFactory();
      factory.getArchiveTransport(spk, null, null).publishResultPackage(pkg, false);

      // Writing used the three-argument getArchiveTransport; reading uses the two-argument one on
      // the same file.
      ResultPackageInterface back = factory.getArchiveTransport(spk, null).getResultPackage();
      assertEquals("Quarterly results", back.getDescription());
      assertEquals("Sales by region", back.getAbstract());
      EntryInterface[] entries = back.getEntries();
      // The entries come back in the order they were added: the binary, the text, then the nested
      // package, which counts as one entry.
      assertEquals(3, entries.length);
      BinaryFileEntryInterface binary = (BinaryFileEntryInterface) entries[0];
      assertEquals("text/xml", binary.getMIMEType());
      try (InputStream in = binary.getInputStream(null)) {
         assertEquals("<report/>", new String(in.readAllBytes(), "UTF-8"));
      }
      try (BufferedReader reader = new BufferedReader(((TextFileEntryInterface) entries[1]).getReader(null))) {
         assertEquals("first line", reader.readLine());
         assertEquals("second line", reader.readLine());
      }
      // The image is reached through the nested package's own entries, not from the top level.
      EntryInterface image = ((ResultPackageInterface) entries[2]).getEntries()[0];
      try (InputStream in = ((BinaryFileEntryInterface) image).getInputStream(null)) {
         assertArrayEquals(new byte[] { 1, 2, 3 }, in.readAllBytes());
      }
      // While the package is still open, an entry read back rejects setMIMEType with
      // IllegalStateException.
      assertThrows(IllegalStateException.class, () -> binary.setMIMEType("text/plain"));
      // After close, even getName throws, so every entry has to be read before the package is
      // closed.
      back.close();
      assertThrows(IllegalStateException.class, () -> binary.getName());
   }

   @Test
   void dataSetWithoutVariablesReadToTheEndHasNoObservation() throws Exception
   {
      // The four zero bytes are the whole input. With no variables defined, reading an observation
      // at the end of the data must return null rather than throw.
      DatasetRetriever retriever = new DatasetRetriever(new DataInputStream(new ByteArrayInputStream(new byte[4])), "UTF-8", 34, -1);
      retriever.initialize();
      retriever.readVariableDefinitions();
      assertNull(retriever.readObservation());
   }

   @Test
   void zipWithoutPackageMetadataIsNoPackage() throws Exception
   {
      File zip = dir.resolve("plain.zip").toFile();
      // A zip with one ordinary entry and nothing else: a valid zip, but without the metadata a
      // published package carries.
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
         out.putNextEntry(new ZipEntry("a.txt"));
         out.write('a');
      }
      assertThrows(TransportException.class, () -> new TransportFactory().getArchiveTransport(zip, null).getResultPackage());
   }
}
