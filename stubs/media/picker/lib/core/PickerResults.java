package media.picker.lib.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import media.picker.lib.core.model.MediaItem;

/**
 * Stand-in for the PictureSelector 2 gallery picker's result reader: the picked files that
 * PictureSelectorActivity put in its result.
 */
public class PickerResults {

    public static final String EXTRA_SELECTED = "selectList";

    @SuppressWarnings("unchecked")
    public static List<MediaItem> getSelectedMedia(Intent data) {
        return (ArrayList<MediaItem>) data.getSerializableExtra(EXTRA_SELECTED);
    }
}
