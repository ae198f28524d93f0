package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/**
 * Builds OpenCV contours from face landmark points. All state is static, so every caller reads and
 * writes the same contour list.
 */
public class FaceContourBuilder {
    /**
     * This list is never cleared here. Each call appends one more contour, so two calls leave two
     * right-eyebrow contours of 64 points each. Anything that must see only the latest face has to
     * clear or copy the list itself.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();

    //收集右侧 eyebrow
    public static ArrayList collectRightEyebrow(KeyImportVo keyImportVo) {
        // The 64 points go in index order, 0 through 63. MatOfPoint keeps that order, and OpenCV
        // treats consecutive points as connected edges of the contour, so reordering or skipping
        // an index changes the drawn or filled shape. Every Point is built before add runs. If any
        // getter in a chain returns null, the NullPointerException is thrown before anything is
        // appended, and the list keeps its earlier size. MatOfPoint stores 32-bit integer
        // coordinates, so a landmark x of 12.7 is kept as 12. Each contour also stays referenced
        // from the static list for as long as it remains there, along with its native matrix data.
        contours.add(new MatOfPoint(
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_0().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_1().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_2().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_3().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_4().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_5().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_6().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_7().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_8().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_9().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_10().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_11().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_12().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_13().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_14().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_15().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_16().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_17().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_18().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_19().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_20().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_21().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_22().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_23().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_24().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_25().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_26().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_27().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_28().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_29().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_30().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_31().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_32().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_33().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_34().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_35().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_36().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_37().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_38().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_39().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_40().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_41().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_42().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_43().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_44().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_45().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_46().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_47().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_48().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_49().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_50().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_51().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_52().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_53().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_54().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_55().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_56().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_57().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_58().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_59().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_60().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_61().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_62().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_63().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_63().getY())
        ));

        // This returns the shared static list itself, holding every contour added so far,
        // including those from earlier calls. Changes a caller makes to it are seen by all later
        // callers.
        return contours;
    }

}
