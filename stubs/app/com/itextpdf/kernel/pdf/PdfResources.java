// Stand-in for iText 7's PdfResources: a page's resources (fonts and images live in the drawing steps here).
package com.itextpdf.kernel.pdf;

public class PdfResources {
}
