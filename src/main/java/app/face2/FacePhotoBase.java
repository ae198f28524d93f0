package app.face2;

import com.aldavex.magiccastle.foundation.app.BaseActivity;

/**
 * Empty subclass; shares BaseActivity behaviour under the face2 package. AppApplication posts one
 * as the start event.
 */
public class FacePhotoBase extends BaseActivity {
}
