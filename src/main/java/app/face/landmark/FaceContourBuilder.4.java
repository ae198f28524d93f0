package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

// Collects the left eye contour points from a face landmark record into the shared list of contours.
public class FaceContourBuilder {

    /**
     * A single static list shared by every caller and every call of this class. It lives as long
     * as the class stays loaded, so contours from earlier records stay in it until some caller
     * removes them.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();

    /**
     * Builds one closed contour from 63 left eye landmarks, numbered 0 through 62 and taken in
     * that order. The order defines the polygon's outline, so reordering or skipping a point
     * changes the shape that later contour operations see. Every getter in each chain must return
     * a value. If the face, landmark, left eye group or any numbered point is null, a
     * NullPointerException is thrown while the points are being built. In that case nothing is
     * added, and the shared list keeps whatever earlier calls put in it.
     */
    public static ArrayList buildLeftEyeContour(KeyImportVo keyVo) {
        //左眼
        MatOfPoint leftEye = new MatOfPoint(
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_0().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_0().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_1().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_1().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_2().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_2().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_3().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_3().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_4().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_4().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_5().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_5().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_6().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_6().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_7().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_7().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_8().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_8().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_9().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_9().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_10().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_10().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_11().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_11().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_12().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_12().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_13().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_13().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_14().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_14().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_15().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_15().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_16().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_16().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_17().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_17().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_18().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_18().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_19().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_19().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_20().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_20().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_21().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_21().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_22().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_22().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_23().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_23().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_24().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_24().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_25().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_25().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_26().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_26().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_27().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_27().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_28().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_28().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_29().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_29().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_30().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_30().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_31().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_31().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_32().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_32().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_33().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_33().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_34().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_34().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_35().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_35().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_36().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_36().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_37().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_37().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_38().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_38().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_39().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_39().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_40().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_40().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_41().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_41().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_42().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_42().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_43().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_43().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_44().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_44().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_45().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_45().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_46().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_46().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_47().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_47().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_48().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_48().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_49().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_49().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_50().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_50().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_51().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_51().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_52().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_52().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_53().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_53().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_54().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_54().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_55().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_55().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_56().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_56().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_57().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_57().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_58().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_58().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_59().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_59().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_60().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_60().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_61().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_61().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_62().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_62().getY())
        );
        // The new contour is appended and the list is never cleared here, so it grows with every
        // call. After three calls it holds three contours, the first call's at index 0. A caller
        // wanting only this face's eye must clear the list beforehand or read just the last entry.
        contours.add(leftEye);
        // Returns the shared static list itself rather than a fresh one. Anything the caller adds,
        // removes or clears also shows up in the field and in the result of the next call. The raw
        // ArrayList return type means callers must cast elements back to MatOfPoint.
        return contours;
    }

}
