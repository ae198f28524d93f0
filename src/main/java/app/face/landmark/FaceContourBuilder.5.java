package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/**
 * 器官轮廓构建 负责将VO中的数据构建成轮廓
 */
public class FaceContourBuilder {
    /**
     * This list is static and shared by every caller, and nothing in this class ever clears it.
     * Each call to collectLeftEyelid appends one more contour. Calling it twice with the same
     * input leaves two identical contours, at indexes 0 and 1. ArrayList is not synchronized, so
     * callers on different threads must coordinate their access. The MatOfPoint entries hold
     * native OpenCV memory and stay referenced for as long as the list keeps them.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();

    /**
     * Builds one contour from the 63 left eyelid landmarks, numbered 0 to 62, and appends it to
     * the shared list. The return value is that same shared list, not a fresh one. It holds every
     * contour added so far, and this call's contour is at index contours.size() - 1. The raw
     * ArrayList type lets callers read elements as MatOfPoint only through a cast.
     */
    public static ArrayList collectLeftEyelid(KeyImportVo keyImportVo) {
        // The Point arguments are all evaluated before add runs. If getFace, getLandmark,
        // getLeft_eye_eyelid or any numbered point getter returns null, a NullPointerException is
        // thrown and the list is left unchanged. The points must stay in index order, because
        // OpenCV drawing and filling routines join each point to the next and the last back to the
        // first. Reordering them would make the outline cross itself. MatOfPoint stores
        // coordinates as 32-bit integers, so fractional parts are cut off toward zero when the
        // contour is built. For example, x = 12.7 is stored as 12 and y = -0.5 is stored as 0.
        contours.add(new MatOfPoint(
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_0().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_1().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_2().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_3().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_4().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_5().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_6().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_7().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_8().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_9().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_10().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_11().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_12().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_13().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_14().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_15().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_16().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_17().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_18().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_19().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_20().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_21().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_22().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_23().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_24().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_25().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_26().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_27().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_28().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_29().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_30().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_31().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_32().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_33().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_34().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_35().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_36().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_37().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_38().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_39().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_40().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_41().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_42().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_43().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_44().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_45().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_46().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_47().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_48().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_49().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_50().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_51().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_52().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_53().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_54().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_55().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_56().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_57().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_58().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_59().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_60().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_61().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_62().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_62().getY())));

        // Callers that want only this call's contour must take the last element. Iterating the
        // whole list also picks up contours added by earlier calls.
        return contours;

    }

}
