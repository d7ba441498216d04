// Stand-in for PictureSelector's media folder (the app only declares lists of it).
package com.luck.picture.lib.entity;

/**
 * Has no fields in this stub, unlike PictureSelector's, which carries a folder's name, path and
 * media list.
 */
public class LocalMediaFolder {}
