package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/*
*  function : contour x and y points setting
*/

public class FaceContourBuilder {

    /**
     * This list is static, so every caller and every thread shares it, and nothing in this class
     * ever clears it. Each call to either builder appends one more contour, so the list keeps
     * growing for the life of the class. A caller that wants only the current face has to clear
     * the list before building. Otherwise contours from earlier faces stay in it and are drawn or
     * measured again. Each element is a MatOfPoint, which holds native OpenCV memory. That memory
     * stays reachable as long as the element is in this list.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();


    // 下唇
    public static ArrayList buildLowerLipContour(KeyImportVo keyImportVo){

        // The lower lip outline is appended as one contour of 64 points, taken in index order from
        // lower_lip_0 to lower_lip_63. OpenCV treats a contour's points as consecutive polygon
        // vertices, so this order is the drawing order. Reordering or skipping an index changes
        // the shape that is filled or measured. All 64 points are read before add runs. So if any
        // getter in the chain returns null, a NullPointerException is thrown and the list is left
        // as it was. MatOfPoint keeps integer coordinates, so fractional landmark values are cut
        // toward zero: an x of 12.7 becomes 12 and a y of 40.2 becomes 40. Calling this twice with
        // the same object adds two identical contours.
        contours.add(new MatOfPoint(

                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_0().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_1().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_2().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_3().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_4().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_5().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_6().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_7().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_8().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_9().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_10().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_11().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_12().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_13().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_14().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_15().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_16().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_17().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_18().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_19().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_20().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_21().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_22().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_23().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_24().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_25().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_26().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_27().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_28().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_29().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_30().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_31().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_32().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_33().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_34().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_35().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_36().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_37().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_38().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_39().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_40().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_41().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_42().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_43().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_44().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_45().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_46().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_47().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_48().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_49().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_50().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_51().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_52().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_53().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_54().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_55().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_56().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_57().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_58().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_59().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_60().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_61().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_62().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_63().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_63().getY())

                )
        );

        // The returned value is the shared static list itself, not a copy. It holds every contour
        // added by any earlier call, not just the lower lip. A caller that changes it changes what
        // later callers and the next builder call see. The return type is a raw ArrayList, so
        // callers must cast each element back to MatOfPoint.
        return contours;
    }

    // 上唇
    public static ArrayList buildUpperLipContour(KeyImportVo keyImportVo){

        // The upper lip outline is appended the same way: 64 points from upper_lip_0 to
        // upper_lip_63, in index order, as a single contour. Its position in the list depends only
        // on what was added before it. Suppose the list starts empty and the lower lip is built
        // first. Then the lower lip sits at index 0 and the upper lip at index 1. Reversing the
        // calls swaps those indices, so anything that picks a contour by index depends on the call
        // order. As with the lower lip, a null anywhere in the getter chain throws before add and
        // leaves the list unchanged. Coordinates are likewise stored as whole numbers.
        contours.add(new MatOfPoint(

                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_0().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_1().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_2().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_3().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_4().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_5().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_6().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_7().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_8().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_9().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_10().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_11().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_12().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_13().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_14().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_15().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_16().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_17().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_18().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_19().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_20().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_21().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_22().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_23().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_24().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_25().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_26().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_27().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_28().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_29().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_30().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_31().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_32().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_33().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_34().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_35().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_36().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_37().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_38().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_39().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_40().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_41().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_42().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_43().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_44().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_45().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_46().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_47().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_48().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_49().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_50().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_51().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_52().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_53().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_54().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_55().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_56().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_57().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_58().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_59().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_60().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_61().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_62().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_63().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_63().getY())

                )
        );

        // This returns the same shared list that buildLowerLipContour returns. After one call to
        // each builder on an empty list, the result has two elements. A caller holding the list
        // from an earlier call sees the upper lip appear in it too.
        return contours;
    }

}
