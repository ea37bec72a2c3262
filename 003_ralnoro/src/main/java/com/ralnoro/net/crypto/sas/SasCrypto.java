package com.ralnoro.net.crypto.sas;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
* Proprietary encryption algorithm. An example
* of a class that implements the com.ralnoro.net.crypto
* interface.
*/
public final class SasCrypto extends Crypto implements CipherInterface {
	/**
	* Property name containing optional encryption key in number-format
	* appropriate to the Crypto's RADIX.
	*/
	static public final String PROPERTYNAME_KEY = SasCrypto.class.getPackage().getName() + ".KEY";

	/**
	* Property name containing optional encryption power in number-format
	* appropriate to the Crypto's RADIX.
	*/
	static public final String PROPERTYNAME_POWER = SasCrypto.class.getPackage().getName() + ".POWER";

	/**
	* Property name containing optional encryption radix (10, 16, etc.).
	* For example, RADIX 16 would use hex numbers
	* for the KEY and POWER properties.
	*/
	static public final String PROPERTYNAME_RADIX = SasCrypto.class.getPackage().getName() + ".RADIX";

	private static final String SUPPORTED_NAME = "SASPROPRIETARY";
	private static final long INT_MASK = 0xFFFFFFFFL;
	private static final long SHORT_MASK = 0xFFFFL;
	private static final long BYTE_MASK = 0xFFL;
	
	/*
	* Default encryption power and the matching decryption power.
	*/
	private static final int encryptPower = 1083423147;
	private static final int decryptPower = 3;

	// Must always be divisible by 3!
	private static final int maxPlain = 65535;  //0xFFFF
	private static final int maxCipher = 87384; // (0x10000 + 2) * 4 / 3; 
	
	private static final int minBuffer = 1024;
	
	private byte encodeBuffer[] = new byte[minBuffer];
	private byte decodeBuffer[] = new byte[minBuffer];
	
	private int key;
	private int power;

	/**
	* Constructs a new SasCrypto, using the given parameters.
	*/
	public SasCrypto(Properties properties) {
		String radixString = properties == null ? null : properties.getProperty(PROPERTYNAME_RADIX);
		int radix = radixString == null ? 10 : Integer.parseInt(radixString);
		
		String keyString = properties == null ? null : properties.getProperty(PROPERTYNAME_KEY);
		key = keyString == null ? 1625277439 : Integer.parseInt(keyString, radix);
		
		String powerString = properties == null ? null : properties.getProperty(PROPERTYNAME_POWER);
		power = powerString == null ? 1083423147 : Integer.parseInt(powerString, radix);
	}

	/**
	* Returns the supported cipher protocol names.
	* @return the cipher protocol names.
	*/
	public String getSupportedNames() { return SUPPORTED_NAME; }
	
	/////////////////////////////////////////////////////////////////////
	//--------------- Abstract Crypto implementations -------------------
	/////////////////////////////////////////////////////////////////////

	//requires no keyExchange()
	public CipherInterface openCipher() throws CryptoException{
		return this;
	}

	public void keyExchange(InputStream sockIn, OutputStream sockOut)
	throws IOException, CryptoException {

	}

	/////////////////////////////////////////////////////////////////////
	//----------- end of Abstract Crypto implementations ----------------
	/////////////////////////////////////////////////////////////////////


	/////////////////////////////////////////////////////////////////////
	//--------------------- CipherInterface -----------------------------
	/////////////////////////////////////////////////////////////////////

	/**
	* Returns required size of buffer to contain encrypted version of
	* string of given length.
	*/
	public int getCipherTextLength(int plainLength) {
		if (plainLength == 0) return 0;
		int count = plainLength / maxPlain * maxCipher;
		return count + ((plainLength % maxPlain) + 5) / 3 * 4;
	}

	/**
	* Returns maximum size of buffer needed to contain plain-text
	* rendered by decrypting the given ciphertext bytes.
	*/
	public int getMaxPlainTextLength(int cipherLength) {
		if (cipherLength < 4) return 0;
		int count = cipherLength / maxCipher * maxPlain;
		return count + 3 * (cipherLength % maxCipher) / 4 - 5 + 3;
	}
	
	/**
	* Encrypts plainLength bytes of plainTextBytes starting at plainOffset and writes
	* the cipher text to the output stream.
	* @return the number of bytes written to the output stream.
	*/
	
	public int encrypt(byte plainTextBytes[], int plainOffset, int plainLength, OutputStream sockOut)
	throws IOException, CryptoException {
		if(plainLength == 0) { return 0; }
		int resultBuf = plainLength > maxPlain ? maxCipher : getCipherTextLength(plainLength);
		int cipherLength = 0;
		int loops = plainLength / maxPlain; //send multiple packets if necessary
		int processed, i;
		synchronized(encodeBuffer) {
			if(encodeBuffer.length < resultBuf) encodeBuffer = new byte[resultBuf];
			for (i = 0; i < loops; i++) {
				processed = zscode(key, power, plainTextBytes, plainOffset, maxPlain, false, encodeBuffer, 0);
				sockOut.write(encodeBuffer, 0, processed);
				cipherLength += processed;
				plainOffset += maxPlain;
				plainLength -= maxPlain;
			}
			processed = zscode(key, power, plainTextBytes, plainOffset, plainLength, false, encodeBuffer, 0);
			sockOut.write(encodeBuffer, 0, processed);
			sockOut.flush();
			cipherLength += processed;
		}
		return cipherLength;
	}

	/**
	* Reads cipherLength bytes from the stream, decrypts them and returns the number of
	* bytes written to the plainTextBytes buffer. plainTextBytes must be
	* large enough to receive the postdecrypted image of the bytes.
	*/
	public int decrypt(InputStream sockIn, int cipherLength, byte plainTextBytes[], int plainOffset) //returns resulting textLength
	throws IOException, CryptoException {
		if(cipherLength < 4) {
			return 0; //must at least contain 4-byte data
		}
		for(int i = plainOffset; i < plainTextBytes.length; i++) {
			plainTextBytes[i] = 'x'; //clear the rest of plainTextBytes
		}
		int loops = cipherLength / maxCipher;
		int plainLength = 0;
		int processed;
		int resultBuf = cipherLength > maxCipher ? maxCipher : cipherLength;
		synchronized(decodeBuffer) {
			if(decodeBuffer.length < resultBuf) decodeBuffer = new byte[resultBuf];
			for (int k = 0; k < loops; k++) {
				readFully(sockIn, decodeBuffer, 0, maxCipher);
				cipherLength -= maxCipher;
				processed = zscode(key, decryptPower, decodeBuffer, 0, maxCipher, true, plainTextBytes, plainOffset);
				plainLength += processed;
				plainOffset += processed;
			}
			readFully(sockIn, decodeBuffer, 0, cipherLength);
			processed = zscode(key, decryptPower, decodeBuffer, 0, cipherLength, true, plainTextBytes, plainOffset);
			plainLength += processed;
		}
		return plainLength;
	}
	
	public void close() throws CryptoException {}

	// Encrypts or decrypts dataLength bytes of data into result at resultOffset.
	// Returns the cipher text length when encrypting, or the plain text length
	// carried in the 4-byte header when decrypting.
	private static int zscode(
	int k, 					//key
	int e, 					//encryption or decryption power
	byte data[], 			//bytes to encrypt or decrypt
	int dataOffset,
	int dataLength,
	boolean decrypt,
	byte result[],			//where to store result
	int resultOffset
	) {
		long work1;
		long key, expBuffer, buggerNum, limit;
		key = k & INT_MASK;
		expBuffer = e & INT_MASK;
		buggerNum = (key >>> 16) >>> 8;
			
		// limit becomes the highest set bit of buggerNum (1 if none),
		// then a mask of the bits below it.
		for(limit = 1, work1 = (buggerNum >>> 1); work1 != 0; work1 >>>= 1, limit <<= 1);
		limit--;
        int i, j, pos;
        long value, copy1, resultLength;
		long[] data1 = new long[2];
		long[] data2 = new long[2];
		if (decrypt) {
			value = 0;
			for(i = 3; i >= 0; i--) {
				value = (value << 8) + (data[i + dataOffset] & BYTE_MASK);
			}
			value = zpowmod(value, expBuffer, key, data1, data2) & INT_MASK;
			resultLength = value & SHORT_MASK;
			copy1 = value & BYTE_MASK;
			i = 4 + dataOffset;
			pos = resultOffset;
		} else {
			value = ((data[dataOffset + (dataLength >>> 1)] & BYTE_MASK) << 16) + dataLength;
			value = zpowmod( value, expBuffer, key, data1, data2) & INT_MASK;
			resultLength = (dataLength + 5L) / 3L << 2;
			
			for(i = 0; i < 4; i++) {
				buggerNum = value & BYTE_MASK;
				result[i + resultOffset] = (byte)buggerNum;
				value >>= 8;
			}
			copy1 = result[resultOffset] & BYTE_MASK;
			i = dataOffset;
			pos = 4 + resultOffset;
		}
		int resultEnd = (int) resultLength + resultOffset;
		byte[] copyBuffer = new byte[4];
		while(i < dataOffset + dataLength) {
			value = decrypt ? (data[i++] & BYTE_MASK) : (limit & copy1) ;

			for (j = 0; j < 3; j++) {
				value = (value << 8) + (i < dataOffset + dataLength ? (data[i++] & BYTE_MASK) : 0);
			}
			value = zpowmod( value, expBuffer, key, data1, data2);
			for(j = 0; j < 4; j++) {
				copyBuffer[j] = (byte)(value & BYTE_MASK);
				value >>= 8;
			}
			if (!decrypt) result[pos++] = copyBuffer[3];
			if (pos < resultEnd) result[pos++] = copyBuffer[2];
			if (pos < resultEnd) result[pos++] = copyBuffer[1];
			if (pos < resultEnd) {
				copy1 = copyBuffer[0];
				result[pos++] = copyBuffer[0];
			}
		}
		return (int) resultLength;
	}
	
    /**
    * Computes value to the power e, modulo modulus, keeping intermediate
    * results within 32 bits.
    */
	private static long zpowmod(
	long value,
	long e,
	long modulus,
	long data[],
	long data2[]
	) {
		long r = 1;
		long a = value;
		if(e == 0) return r;
        while(true) {
			if(a > Integer.MAX_VALUE) {
				if((e & 1) != 0) {
					r = zmod4(r, a, modulus, data, data2);
					if(e == 1) return r & INT_MASK;
				}
				a = zmod4(a, a, modulus, data, data2);
			} else {
				if((e & 1) != 0) {
					r = r > Integer.MAX_VALUE ? zmod4(r, a, modulus, data, data2) : (r * a) % modulus;
					if(e == 1){
						return r & INT_MASK;
					}
				}
				a = (a * a) % modulus;
			} 
            e /= 2;
		}
    }

	private static long zmod4(
	long value,
	long e,
	long modulus,
	long ls[],
	long tmp[]
	) {
		long quo, divisor;
		int i, scaler;
		for(i = 0; i < ls.length; i++){
			ls[i] = 0;
		}
		for(i = 0; i < tmp.length; i++){
			tmp[i] = 0;
		}
		value &= INT_MASK;
		e &= INT_MASK;
		modulus &= INT_MASK;
		zprod4(value, e, ls); // 64-bit product as two 32-bit words
		ls[0] &= INT_MASK;
		ls[0] %= modulus;

		// shift modulus and the product left until the modulus' top bit is set
		for(scaler = 0; (modulus & 0x80000000L) == 0; scaler++) {
			ls[0] <<= 1;
			ls[0] &= INT_MASK;
			if((ls[1] & 0x80000000L) != 0) {
				ls[0]++;
				ls[0] &= INT_MASK;
			}
			ls[1] <<= 1;
			ls[1] &= INT_MASK;
			modulus = (modulus & INT_MASK) << 1;
		}
		
		for(i = 0; i < 2; i++) {
			
			quo = ls[0];
			if(i == 1) quo = (((quo << 16) & INT_MASK) + (ls[1] >>> 16)) & INT_MASK;
			divisor = (modulus >>> 16) & INT_MASK;
			quo /= divisor;
			
			if(i == 0) quo <<= 16;
			zprod4(quo & INT_MASK, modulus, tmp);
			
			if(tmp[1] > ls[1]) {
				ls[0]--;
				ls[0] &= INT_MASK;
			}
			
			ls[1] -= tmp[1];
			ls[1] &= INT_MASK;
			ls[0] -= tmp[0];
			ls[0] &= INT_MASK;
			while((ls[0] & 0x80000000L) != 0L) {
				ls[1] += modulus;
				ls[1] &= INT_MASK;
				if(ls[1] < modulus) {
					ls[0]++;
					ls[0] &= INT_MASK;
				}
			}
		}
		return ls[1] >>> scaler & INT_MASK;
	}

    private static void zprod4(long num1, long num2, long val[]) {
        long al1, al2, ah1, ah2, al, ah, a, a1, a2, a3, a4;
        ah2 = (num2 & INT_MASK) >>> 16;
        a2 = ((num2 & INT_MASK) -  ( (ah2 << 16) & INT_MASK)) & INT_MASK;
        ah1 = (num1 >>> 16);
        a1 = num1 - ( (ah1 << 16) & INT_MASK);
        al = a1 * a2;
        al1 = a1 * ah2;
        al2 = ah2 * ah1;
        ah = ah1 * a2;
        al1 &= INT_MASK;
        al2 &= INT_MASK;
        ah &= INT_MASK;
        al &= INT_MASK;
        a = ah + al1;
        a &= INT_MASK;
        if (a < al1) { 
            al2 += 65536;
        }
        a2 = al2 & INT_MASK;
        a3 = (a & INT_MASK) >>> 16;
        a = a - ((a3 << 16) & INT_MASK);
        a4 = (a << 16) & INT_MASK;
        a = al + a4;
        a &= INT_MASK;
        if (a < a4)  a2++;
        val[0] = (a2 & INT_MASK) + a3;
        val[1] = a;
        val[0] &= INT_MASK;
        val[1] &= INT_MASK;
    }
	
    private static void readFully(InputStream sockIn, byte b[], int offset, int len) throws IOException {
		int n = 0;
		do {
			int count = sockIn.read(b, offset + n, len - n);
			if (count < 0)
				throw new EOFException();
			n += count;
		} while (n < len);
	} 
}
