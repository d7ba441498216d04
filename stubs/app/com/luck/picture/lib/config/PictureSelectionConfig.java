// Stand-in for PictureSelector's shared selection settings (the app only takes the instance).
package com.luck.picture.lib.config;

/**
 * Holds no settings in this stub, unlike PictureSelector's, whose instance carries the chosen
 * options.
 */
public final class PictureSelectionConfig {
    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public static PictureSelectionConfig getInstance() { return INSTANCE; }
}
