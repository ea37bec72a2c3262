package com.ralnoro.net.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An open cipher: it encrypts plain text onto a stream and decrypts cipher text read from one.
 */
public interface CipherInterface {

   /**
    * Exchanges keys with the peer, when the cipher needs it, before any data is sent.
    */
   void keyExchange(InputStream in, OutputStream out) throws IOException, CryptoException;

   /**
    * Returns the length of the cipher text for a plain text length.
    */
   int getCipherTextLength(int plainLength);

   /**
    * Returns the largest plain text length that a cipher text length can hold.
    */
   int getMaxPlainTextLength(int cipherLength);

   /**
    * Encrypts plain text bytes and writes the cipher text.
    *
    * @return the number of cipher text bytes written
    */
   int encrypt(byte[] plainText, int offset, int length, OutputStream out) throws IOException, CryptoException;

   /**
    * Reads cipher text and decrypts it into a buffer.
    *
    * @return the number of plain text bytes
    */
   int decrypt(InputStream in, int cipherLength, byte[] plainText, int offset) throws IOException, CryptoException;

   /**
    * Releases what the cipher holds.
    */
   void close() throws CryptoException;
}
