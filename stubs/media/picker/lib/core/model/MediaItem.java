package media.picker.lib.core.model;

import java.io.Serializable;

/**
 * Stand-in for the PictureSelector 2 gallery picker's picked file: its path and mime type.
 */
public class MediaItem implements Serializable {

    public final String path;
    public final String pictureType;

    public MediaItem(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
