package app.face2;

import app.base.ActivityBase;

/**
 * Empty subclass; shares ActivityBase behaviour under the face2 package.
 */
public class FacePhotoBase extends ActivityBase {
}
