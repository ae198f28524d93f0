package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/**
 * Static helper that turns imported landmark coordinates into OpenCV contours, collected in one
 * list shared by the whole process.
 */
public class FaceContourBuilder {
    /**
     * Shared by every caller and every call: this class never clears or replaces the list, so it
     * grows by one contour per call. Anything that draws or measures "the" eyebrow must read the
     * last element or clear the list first. ArrayList is not synchronized, so calls from more than
     * one thread need outside locking.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();

    /**
     * Adds the left eyebrow contour, built from the 64 left eyebrow landmarks, to the shared contour list.
     *
     * @param vo the imported face data holding the landmarks
     * @return the shared contour list
     */
    public static ArrayList addLeftEyebrowContour(KeyImportVo vo){
        // All 64 points are built before add runs. If the face, landmark, eyebrow or any single
        // point getter yields null, the NullPointerException leaves the list unchanged rather than
        // holding a partial contour. MatOfPoint keeps points in the order given, so indices 0 to
        // 63 are the vertex order of the outline. Reordering or skipping an index changes the
        // traced shape. Each call allocates a new native-backed Mat, and the static list holds it
        // until it is removed and released.
        contours.add(new MatOfPoint(new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_0().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_0().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_1().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_1().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_2().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_2().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_3().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_3().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_4().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_4().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_5().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_5().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_6().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_6().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_7().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_7().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_8().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_8().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_9().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_9().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_10().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_10().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_11().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_11().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_12().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_12().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_13().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_13().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_14().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_14().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_15().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_15().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_16().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_16().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_17().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_17().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_18().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_18().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_19().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_19().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_20().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_20().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_21().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_21().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_22().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_22().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_23().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_23().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_24().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_24().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_25().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_25().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_26().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_26().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_27().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_27().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_28().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_28().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_29().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_29().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_30().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_30().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_31().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_31().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_32().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_32().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_33().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_33().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_34().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_34().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_35().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_35().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_36().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_36().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_37().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_37().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_38().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_38().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_39().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_39().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_40().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_40().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_41().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_41().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_42().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_42().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_43().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_43().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_44().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_44().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_45().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_45().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_46().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_46().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_47().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_47().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_48().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_48().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_49().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_49().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_50().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_50().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_51().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_51().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_52().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_52().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_53().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_53().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_54().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_54().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_55().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_55().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_56().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_56().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_57().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_57().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_58().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_58().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_59().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_59().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_60().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_60().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_61().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_61().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_62().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_62().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_63().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_63().getY())));

        // Returns the static list itself, not a copy. Anything the caller adds, removes or clears
        // changes what every later call and reader sees. After three calls the list holds three
        // contours, and the newest is at index 2. The raw return type drops the element type, so
        // callers must cast to MatOfPoint.
        return contours;
    }

}
