package media.picker.lib.core;

/**
 * Stand-in for the PictureSelector 2 gallery picker's screen animations: the platform's fade.
 */
public class PickerAnimations {

    public static int enterAnim = android.R.anim.fade_in;
}
