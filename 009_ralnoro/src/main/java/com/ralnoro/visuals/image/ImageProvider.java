package com.ralnoro.visuals.image;

import com.ralnoro.visuals.image.decoder.DefaultDecoder;
import com.ralnoro.visuals.image.decoder.ImageDecoder;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * This class provides a convenient interface for applications to
 * retrieve images in a variety of formats.
 *
 */

public class ImageProvider { 
    protected ImageProperties imgProps;
    protected Image img;
    protected ImageProducer mImgSrc;
    protected ColorModel imgColorModel;
    protected Object imgData;
    protected InputStream iStream;
    protected String contentType;

    protected String fileName;
    protected URL url;

    /**
     * Constructs an <code>ImageProvider</code>.
     */

    public ImageProvider(InputStream iStrm) throws IOException {
	// Both content-type probes read ahead and reset, so the stream must support mark.
	// guessContentTypeFromStream returns null on a stream without mark support.
	if (!iStrm.markSupported()) {
	    iStream = new BufferedInputStream(iStrm);
	} else {
	    iStream = iStrm;
	}

	contentType = URLConnection.guessContentTypeFromStream(iStream);
                 
	if (contentType == null) {
	    // check for a JPEG image: SOI marker followed by an APP1 marker
	    iStream.mark(10);
	    int c1=iStream.read();
	    int c2=iStream.read();
	    int c3=iStream.read();
	    int c4=iStream.read();
	    iStream.reset();
	    // Only a JPEG that starts SOI then APP1 is caught here. Other unrecognized streams keep a
	    // null content type.
	    if (c1==0xff && c2==0xd8 && c3==0xff && c4==0xe1) {
		contentType = "image/jpg";
	    }
	}

    }

    /**
     * Constructs an <code>ImageProvider</code> from a filname
     */
    public ImageProvider(String fileName) throws IOException {
	this(new RAFileWrapper(fileName));
	// When fileName is set, getImage lets the toolkit load the image straight from that path.
	this.fileName = fileName;
    }

    /**
     * Constructs an <code>ImageProvider</code> from a URL
     */

    public ImageProvider(URL iUrl) throws IOException {
	this(new RAFileWrapper(iUrl.openStream(), 
			       iUrl.getFile()));
	url = iUrl;
    }

    /**
     * Release any system dependent resources by closing the 
     * Input Stream.
     *<p>
     * @exception IOException If an I/O error occurs
    */
    public void finalizer() throws IOException {
	// Closes the stream the decoders read from. Nothing can be decoded after this call.
	iStream.close();
    }

    /**
     * Returns the image data as an <code>ImageProducer</code>
     * object.
     * 
     * <p>
     * @return   imgSrc      MemoryImageSource if decoding is successful
     * @exception ImageException If the image cannot be decoded
     * @exception IOException If an I/O error occurs
    */

    public ImageProducer getImageSource() throws IOException, ImageException {
	ImageDecoder imgDecoder = 
	    ImageDecoder.getImageDecoder(contentType, iStream); 
	imgProps = imgDecoder.getImageProperties();
	Debug.println("Image Properties: " + imgProps);
	// Setup the memory image source
	int imgXSize = imgProps.getXSize();
	int imgYSize = imgProps.getYSize();
	ColorModel cModel = imgDecoder.getColorModel(imgProps);
	imgData = imgDecoder.getImageData(imgProps);
	// Image data is either byte[] or int[] and therefore call the
	// appropriate constructor of the MemoryImageSource
	if (imgData instanceof byte[]) {
	    // Byte rows may be padded, so the unpacked scan line size is the row stride. Int data
	    // holds one int per pixel, so its stride is the width.
	    int unpackedScanLineSize = imgProps.getUnpackedScanLineSize();
	    mImgSrc = new MemoryImageSource(imgXSize, imgYSize,
					    cModel, (byte[])imgData, 
					    0, unpackedScanLineSize);
	} else {
	    mImgSrc = new MemoryImageSource(imgXSize, imgYSize,
					    cModel, (int[])imgData, 0,
					    imgXSize);
	}
					    
	return (mImgSrc);
    }

    /**
     * Returns the image data as an <code>Image</code>
     * object. This is the most suitable for drawing on a 
     * <code>Graphics</code> context
     * <p>
     * @return   img      Image if decoding is successful
     * @exception ImageException If the image cannot be decoded
     * @exception IOException If an I/O error occurs
    */

    public Image getImage() throws IOException, ImageException {
	// The first result is cached, so later calls return the same Image.
	if (img != null) return img;

	// A type the platform recognizes goes to the toolkit. In that case mImgSrc is never built.
	if (contentType != null) {
	    // Content type already recognized, let the toolkit decode it
	    if (fileName != null) {
		img = Toolkit.getDefaultToolkit().getImage(fileName);
	    } else if (url != null) {
		img = Toolkit.getDefaultToolkit().getImage(url);
	    } else {
		img = DefaultDecoder.getImage(iStream);
	    }
	    return img;
	}

	// Only unrecognized streams reach this point. The guess chooses the decoder used by
	// getImageSource.
	contentType = ImageDecoder.guessContentType(iStream);
 
	// A source already built by an earlier getImageSource call is reused rather than decoded
	// again.
	if (mImgSrc == null) {
	    mImgSrc = getImageSource();
	}

	img = Toolkit.getDefaultToolkit().createImage(mImgSrc);

	return img;
    }
}
