package media.picker.lib.core.config;

/**
 * Stand-in for the PictureSelector 2 gallery picker's selection settings: the one set the picker
 * screen reads, made fresh for each opening.
 */
public class SelectionConfig {

    public static SelectionConfig instance = new SelectionConfig();

    public int mimeType;
    public int themeStyleId;
    public int maxSelectNum;
    public int minSelectNum;
    public int imageSpanCount;
    public int selectionMode;
    public boolean enablePreview;
    public boolean enPreviewVideo;
    public boolean enablePreviewAudio;
    public boolean isCamera;
    public boolean zoomAnim;
    public String outputCameraPath;
    public boolean isCompress;
    public int compressMode;
    public int overrideWidth;
    public int overrideHeight;
    public boolean isGif;
    public boolean openClickSound;
    public int compressGrade;
    public int compressMaxkB;
    public int minimumCompressSize;
    public int videoSecond;

    public static SelectionConfig getCleanInstance() {
        instance = new SelectionConfig();
        return instance;
    }
}
