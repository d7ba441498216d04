// Stand-in for iText 7's io.source.ByteArrayOutputStream: the JDK's byte buffer stream.
package com.itextpdf.io.source;

public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}
