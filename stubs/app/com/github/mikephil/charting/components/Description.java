// Stands in for MPAndroidChart's Description (com.github.PhilJay, not served).
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike MPAndroidChart's.
 */
public class Description extends ComponentBase {
}
